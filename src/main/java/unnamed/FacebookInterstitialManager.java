package unnamed;

import android.content.Context;

/**
 * Holds one interstitial instance. Every loadAd call replaces it, so a reference kept from an
 * earlier call is no longer the one checked by isLoaded.
 */
public class FacebookInterstitialManager {

    public static String PLACEMENT_ID_PRIMARY = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public static String PLACEMENT_ID_SECONDARY = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public static String PLACEMENT_ID_TERTIARY = "YOUR_FACEBOOK_PLACEMENT_ID_3";

    public com.facebook.ads.InterstitialAd interstitialAd;

    private Context context;

    public FacebookInterstitialManager(final Context context) {

        this.context = context;

    }

    public void loadAd(final com.facebook.ads.InterstitialAdListener listener) {
        // A new instance is built on every call. Only PLACEMENT_ID_PRIMARY is read here.
        interstitialAd = new com.facebook.ads.InterstitialAd(context, PLACEMENT_ID_PRIMARY);

        // The listener is attached before interstitialAd.loadAd() runs, so it is already in place
        // when that call starts.
        this.setAdListener(listener);
        interstitialAd.loadAd();
    }


    public void setAdListener(final com.facebook.ads.InterstitialAdListener listener) {
        // Each callback runs the FacebookAdLogger reporting through super first, then forwards to
        // the caller. A null listener is allowed and only skips forwarding.
        this.interstitialAd.setAdListener(new FacebookAdLogger() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                super.onError(ad, adError);
                if (listener != null)
                    listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                super.onAdLoaded(ad);
                if (listener != null)
                    listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                super.onAdClicked(ad);
                if (listener != null)
                    listener.onAdClicked(ad);
            }

            @Override
            public void c(com.facebook.ads.Ad ad) {
                super.c(ad);
                if (listener != null)
                    listener.c(ad);
            }

            @Override
            public void d(com.facebook.ads.Ad ad) {
                super.d(ad);
                if (listener != null)
                    listener.d(ad);
            }

            @Override
            public void e(com.facebook.ads.Ad ad) {
                super.e(ad);
                if (listener != null)
                    listener.e(ad);
            }
        });
    }

    // Returns whether an ad is loaded and not invalidated; otherwise optionally starts a new load.
    public boolean isLoaded(boolean load) {
        if (interstitialAd == null) {
            if (load) loadAd(null);
            return false;
        }

        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            return interstitialAd.isAdLoaded();
        } else {
            // Reloading here passes a null listener, so only the FacebookAdLogger reporting sees
            // the callbacks.
            if (load) loadAd(null);
            return false;
        }

    }
}
