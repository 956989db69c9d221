// Stand-in for Google Mobile Ads' unified native ad: its assets and the listener that receives one
// (with no fill, none ever arrives).
package unnamed;

public abstract class GoogleNativeAd {
    public abstract NativeAdBase.Image getIcon();

    public abstract String getHeadline();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface AdLoadListener {
        void onAdLoaded(GoogleNativeAd ad);
    }
}
