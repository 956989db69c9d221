/*
 * Checks that AnalyticsReporter logs screens and messages under AnalyticsService.TAG as INFO
 * events that carry device info, and logs exceptions together with their throwable. A failure
 * inside reporting must itself only be logged, never thrown to the caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsReporterTest {

    @Test
    public void reportsScreensMessagesAndExceptions() {
        AnalyticsReporter.reportScreen(AnalyticsReporter.Screen.EDETECT);
        AnalyticsReporter.reportMessage("Folder opened");
        AnalyticsReporter.reportException(new IllegalStateException("boom"));

        List<String> events = AdLoadFailureTest.reportedEvents();
        // Only two INFO events, because the exception entry is logged at another level, which
        // reportedEvents skips. It is still the third entry in the raw log read below.
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("EDetector {App="));
        assertTrue(events.get(1).startsWith("Folder opened {App="));
        for (String event : events) AdLoadFailureTest.assertCarriesDeviceInfo(event);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AnalyticsService.TAG);
        assertEquals("boom", logs.get(2).throwable.getMessage());
    }

    @Test
    public void aFailureWhileReportingIsOnlyLogged() {
        // A null screen makes reporting fail with a NullPointerException inside the reporter. The
        // test passes only if that exception is caught and logged as the single ERROR entry.
        AnalyticsReporter.reportScreen(null);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AnalyticsService.TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).throwable instanceof NullPointerException);
    }
}
