/*
 * Binds a layout made of one SquareLayout root and nothing else. With no ids and no includes,
 * mapBindings returns a single slot. The class overrides every pending-state method of
 * ViewBindingBase with its own lock-guarded long flag: invalidateAll() sets it to 1, and
 * executeBindings() clears it without writing any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelledex.videoplayer.view.SquareLayout;

public class SquareLayoutBinding extends ViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final SquareLayout squareLayout;
    private long dirtyFlags = -1L;

    public SquareLayoutBinding(BindingComponent bindingComponent, View root) {
        // A count of 1 holds just the root, the only view mapBindings gets with both tables null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SquareLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.squareLayout = ((SquareLayout) bindings[0]);
        this.squareLayout.setTag(null);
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
