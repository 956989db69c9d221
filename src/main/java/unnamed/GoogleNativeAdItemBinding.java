/*
 * Binds the unified native ad item layout, whose FrameLayout root is kept privately and not passed
 * to the base class. mapBindings fills eleven slots, and the constructor casts ten of them into
 * the inherited fields. After that, only a lock-guarded pending flag remains: invalidateAll() sets
 * it and requests a rebind, and executeBindings() clears it without touching any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class GoogleNativeAdItemBinding extends GoogleNativeAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are read back by the constructor's casts. Changing a slot number here
        // without changing the matching cast puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.ad_advertiser, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ad_stars, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_store, 7);
        sViewsWithIds.put(R.id.ad_price, 8);
        sViewsWithIds.put(R.id.ad_call_to_action, 9);
        // Slot 10 feeds sponsoredText. The id is resolved only within this layout's own views.
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 10);
    }

    /**
     * The root view from slot 0; only its tag is touched.
     */
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1L;

    public GoogleNativeAdItemBinding(BindingComponent bindingComponent, View root) {
        // Eleven slots: the root in slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoogleNativeAdItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (UnifiedNativeAdView) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (RatingBar) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]);
        this.rootFrame = ((FrameLayout) bindings[0]);
        // The root's tag is cleared once mapping is done. setRootTag then links the root view to
        // this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
