// Stand-in for Audience Network's native ad delegate: keeps the views registered for clicks;
// with no fill no click ever reaches them.
package unnamed;

import android.view.View;

import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

public class PlacementNativeAdDelegate {
    private final List<View> clickableViews = new ArrayList<>();

    public void registerViewForInteraction(View adView, MediaView mediaView, List<View> clickableViews) {
        this.clickableViews.clear();
        this.clickableViews.addAll(clickableViews);
    }
}
