package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.lib.materialsearchview.MaterialSearchView;
import com.pelledex.videoplayer.lib.spinkit.SpinKitView;

public class SearchViewBindingImpl extends SearchViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array. Slot 0 is the root, so id slots run
        // from 1 to 7.
        sViewsWithIds.put(R.id.frame_overlay, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_secondary, 3);
        sViewsWithIds.put(R.id.contentFragment, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.loading_spinner, 7);
    }
    private long dirtyFlags;
    public SearchViewBindingImpl(BindingComponent bindingComponent, View root) {
        // The count of 8 covers slots 0 through 7. It must stay above the largest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchViewBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is coordinatorMain and slot 1 is coordinatorSecondary. The casts must change
        // together with the table above.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (SpinKitView) bindings[7], (FrameLayout) bindings[4], (CoordinatorLayout) bindings[0], (CoordinatorLayout) bindings[1], (MaterialSearchView) bindings[5], (Toolbar) bindings[2], (Toolbar) bindings[3]);
        this.coordinatorMain.setTag(null);
        // All bits are set so everything counts as pending until invalidateAll() narrows them to
        // 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One pending bit is enough here. hasPendingBindings() reports true until
            // executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so a concurrent invalidateAll() is either taken now or stays
            // pending for the next pass.
            this.dirtyFlags = 0;
        }
    }
}
