// Stand-in for Google Mobile Ads' initialization: records the app id; there is no network to reach.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AdsInitializer {
    public static void initialize(Context context, String appId) {
        // This only logs, while the real initialize starts the Mobile Ads SDK.
        Log.i("Ads", "Initialized for app " + appId);
    }
}
