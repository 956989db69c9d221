/*
 * Tests DateFormatter and LabelItem. Times from today or yesterday become "Today" or "Yesterday",
 * older times a full weekday date, and timestamps may be given in seconds or in milliseconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

    /**
     * Starting at noon keeps a few days' offset from landing near midnight, so the computed day
     * does not drift.
     */
    private static long noonDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    @Test
    public void timestampsNameTodayYesterdayOrTheFullDate() {
        assertEquals("Today", DateFormatter.formatTimestamp(noonDaysAgo(0)));
        // Yesterday is passed in seconds while today was passed in milliseconds, so both units
        // must be recognised.
        assertEquals("Yesterday", DateFormatter.formatTimestamp(noonDaysAgo(1) / 1000));
        long march5 = new GregorianCalendar(2020, Calendar.MARCH, 5, 12, 0).getTimeInMillis();
        assertEquals("Thursday, Mar 05, 2020", DateFormatter.formatTimestamp(march5 / 1000));
        // A raw seconds value whose expected output is asserted here.
        assertEquals("Friday, Jan 01, 1999", DateFormatter.formatTimestamp(915192000L));
    }

    @Test
    public void formatDateTakesSecondsOrMilliseconds() {
        long march5 = new GregorianCalendar(2020, Calendar.MARCH, 5, 12, 0).getTimeInMillis();
        assertEquals("Mar 05, 2020", DateFormatter.formatDate(march5, DateFormatter.DatePattern.IMAGE_VIEW_DATE));
        // The same instant in milliseconds and in seconds gives the same date.
        assertEquals("Mar 05, 2020", DateFormatter.formatDate(march5 / 1000, DateFormatter.DatePattern.IMAGE_VIEW_DATE));
    }

    @Test
    public void labelItemFormatsItsTimestampUnlessGivenALabel() {
        // The timestamp constructor formats its time, while the string constructor uses the label
        // as given.
        assertEquals("Today", new LabelItem(0, noonDaysAgo(0)).getLabel());
        assertEquals("A", new LabelItem(3, "A").getLabel());
    }
}
