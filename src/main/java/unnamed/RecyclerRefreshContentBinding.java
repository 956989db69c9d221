/*
 * Binds the list-screen layout whose root is the app's SwipeRefreshLayout. mapBindings resolves
 * four slots: the root in 0, and the RecyclerView and two FrameLayouts in 1 to 3. The constructor
 * casts them into the base class fields. Afterwards a lock-guarded flag only records pending work,
 * and executeBindings() clears it without writing to any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.view.theview.view.SwipeRefreshLayout;

public class RecyclerRefreshContentBinding extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.top_frame, 2);
        sViewsWithIds.put(R.id.bottom_frame, 3);
    }

    private long dirtyFlags = -1L;

    public RecyclerRefreshContentBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshContentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2, 3, 1, 0 because the arguments follow the base constructor: top frame,
        // bottom frame, recycler, then the root as refreshLayout.
        super(bindingComponent, root
                , 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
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
