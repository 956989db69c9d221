/*
 * Binds a refreshable list layout that includes two other layouts, a recycle view and a no-data
 * placeholder, whose own bindings are nested in this one. Every step fans out to them.
 * invalidateAll() marks this binding and both includes pending, and hasPendingBindings() is true
 * if any of the three is pending. executeBindings() clears this binding's flag and then executes
 * each include. The root FrameLayout and a content RelativeLayout stay private; the other
 * references go to RefreshableLayoutBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelledex.videoplayer.lib.fs.FS;

public class RefreshListBinding extends RefreshableLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The two includes sit inside the view in slot 1 and get binding slots 4 and 5, paired by
        // position with their layout names and resources. The size 9 matches the binding count
        // passed to mapBindings.
        sIncludes.setIncludes(1,
                new String[] {"layout_recycleview", "place_nodata_view"},
                new int[] {4, 5},
                new int[] {R.layout.layout_recycleview, R.layout.place_nodata_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_loading_view, 2);
        sViewsWithIds.put(R.id.recycle_empty_view, 3);
        sViewsWithIds.put(R.id.recycle_file_view, 8);
        sViewsWithIds.put(R.id.recycle_swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycle_list_container, 7);
    }

    private final FrameLayout rootLayout;
    private final RelativeLayout contentLayout;
    private long dirtyFlags = -1L;

    public RefreshListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 hold binding objects for the two includes rather than views, as arranged
        // by setIncludes above. localFieldCount is 2 here, unlike the 0 of the other bindings.
        super(bindingComponent
                , root
                , 2
                , (RelativeLayout) bindings[7]
                , (View) bindings[3]
                , (FS) bindings[8]
                , (View) bindings[2]
                , (PlaceNoDataBinding) bindings[5]
                , (RecycleViewBinding) bindings[4]
                , (SwipeRefreshLayout) bindings[6]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentLayout = ((RelativeLayout) bindings[1]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Both included bindings are marked pending before requestRebind() runs.
        this.recycleViewBinding.invalidateAll();
        this.placeNoDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is tested under the lock and the includes outside it. A nonzero own
            // flag returns true before either include is asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.recycleViewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.placeNoDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared first. Then each include goes to
        // executeBindingsOn(...), the recycle view before the no-data view.
        executeBindingsOn(this.recycleViewBinding);
        executeBindingsOn(this.placeNoDataBinding);
    }
}
