/*
 * Binds the card layout by looking up its views once. After that, it keeps only a pending flag, so
 * the rebind machinery of ViewDataBinding sees work after construction or invalidateAll() and none
 * after executeBindings(). No view is updated when bindings run; only the flag changes.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CardItemBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 are the indexes the mapped views take in the array mapBindings returns.
        // Slot 0 is left to the root view, which needs no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.card_subtitle, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }

    private long dirtyFlags = -1L;

    public CardItemBinding(BindingComponent bindingComponent, View root) {
        // The count 6 covers slot 0 plus the five id slots. A smaller count would leave index 5
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        this.imageFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than back to -1, because hasPendingBindings() only tests for zero
            // versus nonzero.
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
