// Stand-in for the analytics service's event reporter: logs each event with its attributes.
package unnamed;

import android.util.Log;

public class AnalyticsService {
    public static final String TAG = "Analytics";
    private static final AnalyticsService INSTANCE = new AnalyticsService();

    public static AnalyticsService getInstance() {
        return INSTANCE;
    }

    public void logEvent(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }
}
