/*
 * Binds the native ad layout. mapBindings finds nine views, the constructor casts them into the
 * inherited fields, and then the class tracks only whether a rebind is pending. executeBindings()
 * writes no view; it just clears the flag that invalidateAll() sets and hasPendingBindings()
 * reads. Each access to the flag holds this object's lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdLayout;

public class FacebookAdBindingImpl extends FacebookAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8. Each slot number is the index that one cast in the constructor
        // reads back.
        sViewsWithIds.put(R.id.ad_choices_container, 1);
        sViewsWithIds.put(R.id.ad_root, 2);
        sViewsWithIds.put(R.id.native_ad_body, 3);
        sViewsWithIds.put(R.id.native_ad_icon, 4);
        sViewsWithIds.put(R.id.native_ad_social_context, 5);
        sViewsWithIds.put(R.id.native_ad_title, 6);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 7);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 8);
    }

    /**
     * Starts at -1. Construction then sets it to 1 through invalidateAll(), so a fresh binding
     * reports pending work.
     */
    private long dirtyFlags = -1L;

    public FacebookAdBindingImpl(BindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FacebookAdBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout comes from slot 2 (ad_root), adChoicesContainer from slot 1
        // (ad_choices_container), and adLayout from slot 0. Renumbering an id without updating its
        // cast breaks construction.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2], (LinearLayout) bindings[1]
                , (AppCompatButton) bindings[7], (NativeAdLayout) bindings[0]
                , (TextView) bindings[6], (TextView) bindings[3]
                , (TextView) bindings[5], (AdIconView) bindings[4], (TextView) bindings[8]);
        // Clears the tag on the root NativeAdLayout once its views are mapped. setRootTag then
        // associates the root view with this binding.
        this.adLayout.setTag(null);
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
