// Stand-in for Google Mobile Ads' native ad loader: a network with no fill, so a load fails
// through the ad listener on the main looper and no native ad is ever delivered.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final InterstitialListener listener;

    private AdLoader(InterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        // Every load fails with no fill, whatever the count, and the native ad listener is never
        // called; Google's AdLoader requests ads from the network and can deliver them.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private GoogleNativeAd.AdLoadListener adLoadListener;
        private InterstitialListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(GoogleNativeAd.AdLoadListener adLoadListener) {
            this.adLoadListener = adLoadListener;
            return this;
        }

        public Builder withAdListener(InterstitialListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
