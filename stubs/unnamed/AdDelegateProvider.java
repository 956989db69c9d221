// Stand-in for Audience Network's delegate factory: hands out the no-fill stand-in delegates.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.i;
import com.facebook.ads.j;
import com.facebook.ads.m;
import com.facebook.ads.p;
import com.facebook.ads.q;

public class AdDelegateProvider {
    private static final AdDelegateProvider INSTANCE = new AdDelegateProvider();

    public static AdDelegateProvider forContext(Context context) {
        return INSTANCE;
    }

    public IconViewDelegate createIconViewDelegate(Context context, q nativeAd, NativeAdLayout layout,
                                                   AdComponentContainer container, ViewGroup parentApi) {
        return new IconViewDelegate();
    }

    public AutoplayVideoViewDelegate createAutoplayVideoViewDelegate(Context context, i view) {
        return new AutoplayVideoViewDelegate();
    }

    public PlacementAdDelegate createPlacementAdDelegate(Context context, String placementId, j ad) {
        return new PlacementAdDelegate(placementId, ad);
    }

    public MediaViewDelegate createMediaViewDelegate(Context context, AttributeSet attributeSet, m view,
                                                     ChildOrderCallback childOrder) {
        return new MediaViewDelegate(view, childOrder);
    }

    public NativeAdDelegate createNativeAdDelegate(p nativeAd, NativeAdPayload payload) {
        return new NativeAdDelegate(payload);
    }

    public PlacementNativeAdDelegate createPlacementNativeAdDelegate(Context context, String placementId,
                                                                     NativeAdPayload payload) {
        return new PlacementNativeAdDelegate();
    }
}
