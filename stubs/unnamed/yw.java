// Stand-in for the analytics service's event reporter: logs each event with its attributes.
package unnamed;

import android.util.Log;

public class yw {
    public static final String TAG = "Analytics";
    private static final yw INSTANCE = new yw();

    public static yw c() {
        return INSTANCE;
    }

    public void a(AnalyticsEvent event) {
        Log.i(TAG, event.toString());
    }
}
