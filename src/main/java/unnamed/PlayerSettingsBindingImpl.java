package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

public class PlayerSettingsBindingImpl extends PlayerControlsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 1 to 32. Slot 0 is the ScrollView root.
        sViewsWithIds.put(2131230915, 1);
        sViewsWithIds.put(2131230916, 2);
        sViewsWithIds.put(2131231016, 3);
        sViewsWithIds.put(2131230964, 4);
        sViewsWithIds.put(2131231149, 5);
        sViewsWithIds.put(2131230917, 6);
        sViewsWithIds.put(2131230899, 7);
        sViewsWithIds.put(2131230965, 8);
        sViewsWithIds.put(2131231150, 9);
        sViewsWithIds.put(2131230918, 10);
        sViewsWithIds.put(2131230900, 11);
        sViewsWithIds.put(2131230966, 12);
        sViewsWithIds.put(2131231151, 13);
        sViewsWithIds.put(2131230919, 14);
        sViewsWithIds.put(2131230901, 15);
        sViewsWithIds.put(2131230967, 16);
        sViewsWithIds.put(2131231152, 17);
        sViewsWithIds.put(2131230920, 18);
        sViewsWithIds.put(2131230902, 19);
        sViewsWithIds.put(2131230969, 20);
        sViewsWithIds.put(2131230968, 21);
        sViewsWithIds.put(2131231153, 22);
        sViewsWithIds.put(2131230921, 23);
        sViewsWithIds.put(2131230903, 24);
        sViewsWithIds.put(2131231139, 25);
        sViewsWithIds.put(2131231076, 26);
        sViewsWithIds.put(2131231137, 27);
        sViewsWithIds.put(2131231008, 28);
        sViewsWithIds.put(2131231138, 29);
        sViewsWithIds.put(2131231078, 30);
        sViewsWithIds.put(2131230897, 31);
        sViewsWithIds.put(2131231088, 32);
    }
    private long dirtyFlags;
    private final ScrollView scrollRoot;

    public PlayerSettingsBindingImpl(BindingComponent bindingComponent, View root) {
        // 33 covers slots 0 through 32, and it must stay above the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PlayerSettingsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must fit the base constructor's parameter types in order. Slot 31 is the
        // CheckBox passed first and slot 20 the RelativeLayout. A slot holding another view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (CheckBox) bindings[31], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[24], (ImageView) bindings[1], (TextView) bindings[2], (SeekBar) bindings[6], (SeekBar) bindings[10], (SeekBar) bindings[14], (SeekBar) bindings[18], (SeekBar) bindings[23], (RelativeLayout) bindings[20], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[28], (LinearLayout) bindings[3], (TextView) bindings[26], (Button) bindings[30], (Button) bindings[32], (SeekBar) bindings[27], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[22]);
        // The root has no field in the base class, so it is held here and its tag cleared.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // All bits are set so everything counts as pending until invalidateAll() narrows them to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind() is called, so hasPendingBindings() already reports pending when requestRebind() runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a concurrent invalidateAll() is either taken now or stays
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
