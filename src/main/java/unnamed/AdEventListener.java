package unnamed;

import com.facebook.ads.a;
import com.facebook.ads.c;
import com.facebook.ads.r;

/**
 * A base Facebook ad listener which reports load failures and clicks.
 */
public class AdEventListener implements r {
    /**
     * Invoked when the ad is ready.
     *
     * @param ad Ad that received the event.
     */
    @Override
    public void a(a ad) {
    }

    /**
     * Invoked when the ad failed to load.
     *
     * @param ad Ad that received the event.
     * @param error Error that occurred.
     */
    @Override
    public void a(a ad, c error) {
        // Subclasses that override this method should call super so that the failure is still
        // reported.
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Native-AdFailedToLoad")
                .putAttribute("Message", error.b()));
    }

    /**
     * Invoked when the ad is clicked.
     *
     * @param ad Ad that received the event.
     */
    @Override
    public void b(a ad) {
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Native Click")
                .putAttribute("Id", ad.b()));
    }

    /**
     * The remaining callbacks do nothing. Subclasses override only the events they need.
     */
    @Override
    public void c(a ad) {
    }

    @Override
    public void d(a ad) {
    }
}
