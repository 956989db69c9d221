// Stand-in for Audience Network's interstitial delegate: a network with no fill, so a load fails
// through the listener on the main looper and nothing is ever loaded or shown.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class PlacementAdDelegate {
    private final String placementId;
    private final Ad ad;
    private InterstitialAdListener listener;

    public PlacementAdDelegate(String placementId, Ad ad) {
        this.placementId = placementId;
        this.ad = ad;
    }

    public void loadAd() {
        // Every load ends in onError, so isLoaded stays false and show returns false; Audience
        // Network's interstitial can load an ad and show it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, new AdError("No fill"));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public String getAdId() {
        return placementId;
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean show() {
        Log.w("Ads", "Interstitial " + placementId + " is not loaded; nothing to show");
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }
}
