// Stand-in for Audience Network's delegate factory: hands out the no-fill stand-in delegates.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.ads.DefaultMediaViewVideoRenderer;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

public class AdDelegateProvider {
    private static final AdDelegateProvider INSTANCE = new AdDelegateProvider();

    public static AdDelegateProvider forContext(Context context) {
        return INSTANCE;
    }

    public IconViewDelegate createIconViewDelegate(Context context, NativeAdBase nativeAd, NativeAdLayout layout,
                                                   AdComponentContainer container, ViewGroup parentApi) {
        return new IconViewDelegate();
    }

    public AutoplayVideoViewDelegate createAutoplayVideoViewDelegate(Context context, DefaultMediaViewVideoRenderer view) {
        return new AutoplayVideoViewDelegate();
    }

    public PlacementAdDelegate createPlacementAdDelegate(Context context, String placementId, InterstitialAd ad) {
        return new PlacementAdDelegate(placementId, ad);
    }

    public MediaViewDelegate createMediaViewDelegate(Context context, AttributeSet attributeSet, MediaView view,
                                                     ChildOrderCallback childOrder) {
        return new MediaViewDelegate(view, childOrder);
    }

    public NativeAdDelegate createNativeAdDelegate(NativeAd nativeAd, NativeAdPayload payload) {
        return new NativeAdDelegate(payload);
    }

    public PlacementNativeAdDelegate createPlacementNativeAdDelegate(Context context, String placementId,
                                                                     NativeAdPayload payload) {
        return new PlacementNativeAdDelegate();
    }
}
