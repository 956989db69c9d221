package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelledex.videoplayer.view.SquareLayout;

public class SquareLayoutBinding extends ViewBindingBase {

    private static final ViewDataBinding.b sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no ids: the root is the only bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final SquareLayout squareLayout;
    private long dirtyFlags = -1L;

    public SquareLayoutBinding(BindingComponent bindingComponent, View root) {
        // A count of 1 covers slot 0 alone.
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SquareLayoutBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 must be a SquareLayout, or the cast throws.
        this.squareLayout = ((SquareLayout) bindings[0]);
        this.squareLayout.setTag(null);
        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void b() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
