/*
 * Concrete binding for the dialog. mapBindings() scans the inflated tree into a 17-slot array,
 * with the root at slot 0 and each view listed in sViewsWithIds at its slot, and the private
 * constructor casts those slots into NumpDialogBinding's fields. The layout has no variables or
 * expressions, so the dirty flag is only a pending marker: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, each under this object's lock.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelledex.videoplayer.view.numpbar.NumpBar;

public class NumpDialogBindingImpl extends NumpDialogBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table; slots start at 1 because slot 0 is reserved for the root, which has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButtons, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.scrollContent, 3);
        sViewsWithIds.put(R.id.mdContent, 4);
        sViewsWithIds.put(R.id.btnNegative, 5);
        sViewsWithIds.put(R.id.btnPositive, 6);
        sViewsWithIds.put(R.id.layoutRoot, 7);
        sViewsWithIds.put(R.id.txtProgress, 8);
        sViewsWithIds.put(R.id.numberProgressBar, 9);
        sViewsWithIds.put(R.id.tvThree, 10);
        sViewsWithIds.put(R.id.layoutNumbers, 11);
        sViewsWithIds.put(R.id.txtPercentage, 12);
        sViewsWithIds.put(R.id.btnNeutral, 13);
        sViewsWithIds.put(R.id.groupConfirm, 14);
        sViewsWithIds.put(R.id.groupDelete, 15);
        sViewsWithIds.put(R.id.groupFinish, 16);
    }
    private long dirtyFlags;
    /**
     * Root ConstraintLayout from slot 0; it is not passed to NumpDialogBinding, so only this class
     * keeps it.
     */
    private final ConstraintLayout rootLayout;

    public NumpDialogBindingImpl(BindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NumpDialogBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, btnNeutral is slot 13, layoutRoot slot 7 and
        // mdContent slot 4. Editing the id table means updating these casts.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[13], (AppCompatButton) bindings[6], (Group) bindings[14], (Group) bindings[15], (Group) bindings[16], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (AppCompatTextView) bindings[4], (ScrollView) bindings[3], (NumpBar) bindings[9], (LinearLayout) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag() ties the root view to this binding.
        this.rootLayout.setTag(null);
        // All bits are set until invalidateAll() narrows them to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One pending bit, which executeBindings() clears and hasPendingBindings() reports.
            this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling a rebind never runs while this object
        // is locked.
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
            // Cleared under the lock, so a concurrent invalidateAll() is not lost.
            this.dirtyFlags = 0;
        }
    }
}
