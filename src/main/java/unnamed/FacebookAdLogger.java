package unnamed;

/**
 * Base listener that reports load failures and clicks to analytics and ignores the other
 * callbacks. Subclasses must call super to keep that reporting.
 */
public class FacebookAdLogger implements com.facebook.ads.l {

    @Override
    public void a(com.facebook.ads.a ad, com.facebook.ads.c error) {
        // error is dereferenced without a check, so this callback must never receive null.
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Interstial-AdFailedToLoad")
                .putAttribute("Message", error.b()));
    }

    @Override
    public void a(com.facebook.ads.a ad) {

    }

    @Override
    public void b(com.facebook.ads.a ad) {
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Interstial Click")
                .putAttribute("Id", ad.b()));
    }

    @Override
    public void c(com.facebook.ads.a ad) {

    }

    @Override
    public void d(com.facebook.ads.a ad) {

    }

    @Override
    public void e(com.facebook.ads.a ad) {

    }
}
