// Stand-in for Google Mobile Ads' interstitial: a network with no fill, so a load fails through
// the listener on the main looper and nothing is ever loaded or shown.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    /** The error code a request with no ad to serve fails with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private InterstitialListener listener;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        // Every load fails with no fill, so isLoaded stays false and show only logs; Google's
        // interstitial can load an ad and then show it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        Log.w("Ads", "Interstitial " + adUnitId + " is not loaded; nothing to show");
    }
}
