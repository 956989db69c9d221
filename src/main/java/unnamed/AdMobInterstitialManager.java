package unnamed;

import android.content.Context;

/**
 * Holds one InterstitialAd instance. Every loadAd call replaces it.
 */
public class AdMobInterstitialManager {

    public static String APP_ID = "YOUR_ADMOB_APP_ID";
    public static String INTERSTITIAL_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static String SECOND_UNIT_ID= "YOUR_ADMOB_SECOND_UNIT_ID";
    public static String THIRD_UNIT_ID = "YOUR_ADMOB_THIRD_UNIT_ID";
    public InterstitialAd interstitial;

    private Context context;

    public AdMobInterstitialManager(final Context context) {

        this.context = context;

    }

    public void loadAd(final InterstitialListener listener) {
        interstitial = new InterstitialAd(context);
        // The unit id is set before the listener and the request, and only INTERSTITIAL_UNIT_ID is
        // read here.
        interstitial.setAdUnitId(INTERSTITIAL_UNIT_ID);

        // The listener is attached before the request is passed in, so it is in place when that
        // call runs.
        this.setAdListener(listener);
        interstitial.loadAd(AdMobInterstitialManager.buildAdRequest());
    }


    public void setAdListener(final InterstitialListener listener) {
        // Each callback calls super first and forwards only when the listener is non-null.
        // onAdClicked() also sends an "Ads Clicked" event before forwarding.
        this.interstitial.setAdListener(new InterstitialListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (listener != null)
                    listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsReporter.sendEvent(new AnalyticsEvent("Ads Clicked")
                        .putAttribute("Type", "Interstitial"));
                if (listener != null)
                    listener.onAdClicked();
            }

            @Override
            public void b() {
                super.b();
                if (listener != null)
                    listener.b();
            }

            @Override
            public void a() {
                super.a();
                if (listener != null)
                    listener.a();
            }

            @Override
            public void e() {
                super.e();
                if (listener != null)
                    listener.e();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null)
                    listener.onAdClosed();

            }
        });
    }

    /**
     * A fresh request with no extra options is built for every load.
     */
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Default listener used by isLoaded. Its onAdClosed() starts a new load with itself as the
     * listener, so every onAdClosed() callback chains another load.
     */
    public InterstitialListener adListener = new InterstitialListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void b() {
            super.b();
        }

        @Override
        public void a() {
            super.a();
        }

        @Override
        public void e() {
            super.e();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // load the next ad once this one is closed
            loadAd(adListener);

        }

        @Override
        public void f() {
            super.f();
        }
    };

    // Returns whether an ad is loaded; otherwise, unless one is still loading, optionally starts
    // a new load.
    public boolean isLoaded(boolean withLoad) {
        if (interstitial == null) {
            // This goes through adListener, so the reload chain is armed even on the first load.
            if (withLoad) loadAd(adListener);
            return false;
        }

        if (interstitial.isLoaded() || interstitial.isLoading()) {
            return interstitial.isLoaded();
        } else {
            if (withLoad) loadAd(adListener);
            return false;
        }

    }
}
