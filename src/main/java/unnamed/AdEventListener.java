package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * A base Facebook ad listener which reports load failures and clicks.
 */
public class AdEventListener implements AdListener {
    /**
     * Invoked when the ad is ready.
     *
     * @param ad Ad that received the event.
     */
    @Override
    public void onAdLoaded(Ad ad) {
    }

    /**
     * Invoked when the ad failed to load.
     *
     * @param ad Ad that received the event.
     * @param error Error that occurred.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Subclasses that override this method should call super so that the failure is still
        // reported.
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Native-AdFailedToLoad")
                .putAttribute("Message", error.getErrorMessage()));
    }

    /**
     * Invoked when the ad is clicked.
     *
     * @param ad Ad that received the event.
     */
    @Override
    public void onAdClicked(Ad ad) {
        AnalyticsReporter.sendEvent(new AnalyticsEvent("Facebook Ads")
                .putAttribute("Type", "Native Click")
                .putAttribute("Id", ad.getPlacementId()));
    }

    /**
     * The remaining callbacks do nothing. Subclasses override only the events they need.
     */
    @Override
    public void c(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
    }
}
