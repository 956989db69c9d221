// Stand-in for the crash reporting service: logs each reported exception.
package unnamed;

import android.util.Log;

public final class CrashReporter {
    public static void logException(Throwable throwable) {
        Log.e(AnalyticsService.TAG, "Exception reported", throwable);
    }
}
