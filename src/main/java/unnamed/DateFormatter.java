/*
 * Formats timestamps as text with a fixed set of SimpleDateFormat patterns in the default locale.
 * Both formatDate and formatTimestamp guess the unit of a value from its count of decimal digits.
 * formatTimestamp turns both its input and the current time into local midnights before
 * describeDay compares them. Today and yesterday come from string resources, with English
 * fallbacks; older days use the IMAGE_DETAILS pattern, and any failure gives an empty string or
 * "Unknown".
 */
package unnamed;

import com.pelledex.videoplayer.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public enum DatePattern {
        IMAGE_VIEW("MMM dd, yyyy hh:mm:ss a"),
        IMAGE_VIEW_DATE("MMM dd, yyyy"),
        IMAGE_TIMELINE1("MMM dd, yyyy  hh:mm a"),
        IMAGE_TIMELINETIME("hh:mm:ss a"),
        IMAGE_DETAILS("EEEE, MMM dd, yyyy", 1),
        IMAGE_TIMELINE("dd/MM/yyyy hh:mm");

        private String pattern;
        private int flag;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }

        DatePattern(String pattern, int flag) {
            this.pattern = pattern;
            this.flag = flag;
        }

        @Override
        public String toString() {
            return this.pattern;
        }
    }

    public static String formatDate(long timeStamp, DatePattern pattern) {
        try {
            // A value with fewer than 13 digits is taken as seconds and scaled to milliseconds, so
            // 1600000000 (10 digits) becomes 1600000000000; a 13-digit value is used as is.
            if (String.valueOf(timeStamp).length() < 13) {
                timeStamp = timeStamp * 1000;
            }
            return new SimpleDateFormat(pattern.toString(), Locale.getDefault()).format(new Date(timeStamp));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatTimestamp(Long timeStamp) {
        try {
            // 13 digits are taken as milliseconds and reduced to seconds
            if (String.valueOf(timeStamp).length() == 13) {
                timeStamp = timeStamp / 1000;
            }
            // A 7-digit value is scaled by 1000 here. Every value is multiplied by 1000 again when
            // it is formatted below, so the value reaching that point is treated as seconds.
            if (String.valueOf(timeStamp).length() == 7) {
                timeStamp = timeStamp * 1000;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // Formatting and then reparsing with a day-only pattern drops the time of day, so both
            // sides become local midnights and their difference is a whole number of days.
            Date currentDate = dateFormat.parse(dateFormat.format(new Date()));

            return describeDay(dateFormat.parse(dateFormat.format(timeStamp * 1000)).getTime(), currentDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String describeDay(long past, long now) {
        try {
            long diff = (now - past);
            // Days between the two midnights, rounded so that a 23- or 25-hour day across a
            // daylight-saving change counts as one, e.g. 86400000 ms gives 1.
            long days = Math.round(diff / (24 * 60 * 60 * 1000.0));

            if (days == 0) {
                try {
                    return App.instance.getString(R.string.today);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "Today";
                }
            }

            if (days == 1) {
                try {
                    return App.instance.getString(R.string.yesterday);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "Yesterday";
                }
            }
            // past is in milliseconds; in seconds, formatDate scales it back whatever its digit count.
            return formatDate(past / 1000, DatePattern.IMAGE_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }
}
