/*
 * Facebook interstitial listener that turns two callbacks into "Facebook Ads" analytics events:
 * load errors, sent with the error message, and clicks, sent with the placement id. Every other
 * callback is empty, so FacebookInterstitialManager's subclass can call super on each one and get
 * only these two events.
 */
package unnamed;

public class FacebookAdLogger implements com.facebook.ads.InterstitialAdListener {

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Interstial-AdFailedToLoad")
                .putAttribute("Message", error.getErrorMessage()));
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Interstial Click")
                .putAttribute("Id", ad.getPlacementId()));
    }

    @Override
    public void c(com.facebook.ads.Ad ad) {

    }

    @Override
    public void d(com.facebook.ads.Ad ad) {

    }

    @Override
    public void e(com.facebook.ads.Ad ad) {

    }
}
