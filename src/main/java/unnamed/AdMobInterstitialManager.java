package unnamed;

import android.content.Context;

/**
 * Holds one bhz instance. Every loadAd call replaces it.
 */
public class AdMobInterstitialManager {

    public static String APP_ID = "YOUR_ADMOB_APP_ID";
    public static String INTERSTITIAL_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static String SECOND_UNIT_ID= "YOUR_ADMOB_SECOND_UNIT_ID";
    public static String THIRD_UNIT_ID = "YOUR_ADMOB_THIRD_UNIT_ID";
    public bhz interstitial;

    private Context context;

    public AdMobInterstitialManager(final Context context) {

        this.context = context;

    }

    public void loadAd(final InterstitialListener listener) {
        interstitial = new bhz(context);
        // The unit id is set before the listener and the request, and only INTERSTITIAL_UNIT_ID is
        // read here.
        interstitial.a(INTERSTITIAL_UNIT_ID);

        // The listener is attached before the request is passed in, so it is in place when that
        // call runs.
        this.setAdListener(listener);
        interstitial.a(AdMobInterstitialManager.buildAdRequest());
    }


    public void setAdListener(final InterstitialListener listener) {
        // Each callback calls super first and forwards only when the listener is non-null. d()
        // also sends an "Ads Clicked" event before forwarding.
        this.interstitial.a(new InterstitialListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (listener != null)
                    listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void d() {
                super.d();
                AnalyticsReporter.sendEvent(new AnalyticsEvent("Ads Clicked")
                        .putAttribute("Type", "Interstitial"));
                if (listener != null)
                    listener.d();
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
            public void c() {
                super.c();
                if (listener != null)
                    listener.c();

            }
        });
    }

    /**
     * A fresh request with no extra options is built for every load.
     */
    public static bhu buildAdRequest() {
        return new bhu.a().a();
    }

    /**
     * Default listener used by showIfReady. Its c() starts a new load with itself as the listener,
     * so every c() callback chains another load.
     */
    public InterstitialListener adListener = new InterstitialListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void d() {
            super.d();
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
        public void c() {
            super.c();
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
    public boolean showIfReady(boolean withLoad) {
        if (interstitial == null) {
            // This goes through adListener, so the reload chain is armed even on the first load.
            if (withLoad) loadAd(adListener);
            return false;
        }

        if (interstitial.a() || interstitial.b()) {
            return interstitial.a();
        } else {
            if (withLoad) loadAd(adListener);
            return false;
        }

    }
}
