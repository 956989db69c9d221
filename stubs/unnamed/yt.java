// Stand-in for the crash reporting service: logs each reported exception.
package unnamed;

import android.util.Log;

public final class yt {
    public static void a(Throwable throwable) {
        Log.e(yw.TAG, "Exception reported", throwable);
    }
}
