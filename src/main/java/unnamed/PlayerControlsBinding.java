/*
 * Binds a large controls layout to the fields of PlayerControlsBindingBase. mapBindings resolves
 * 33 slots: the FrameLayout root in slot 0, which stays private, and 32 id-mapped views. The
 * constructor casts these and passes them to the base constructor in that constructor's parameter
 * order, not in slot order. Afterwards only one lock-guarded flag remains: invalidateAll() sets it
 * and requests a rebind, hasPendingBindings() reads it, and executeBindings() clears it without
 * writing any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class PlayerControlsBinding extends PlayerControlsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot from 1 to 32, read back by a cast in the constructor. A renumbered
        // slot must move with its cast, or the wrong view lands in a base field or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.airplay_airplay_prompt, 1);
        sViewsWithIds.put(R.id.airplay_gauge_prompt, 2);
        sViewsWithIds.put(R.id.airplay_volume_container, 3);
        sViewsWithIds.put(R.id.airplay_volume_down_container, 4);
        sViewsWithIds.put(R.id.airplay_volume_down_title, 5);
        sViewsWithIds.put(R.id.airplay_volume_down_val, 6);
        sViewsWithIds.put(R.id.airplay_volume_down_seekbar, 7);
        sViewsWithIds.put(R.id.airplay_volume_others_container, 8);
        sViewsWithIds.put(R.id.airplay_volume_others_title, 9);
        sViewsWithIds.put(R.id.airplay_volume_others_val, 10);
        sViewsWithIds.put(R.id.airplay_volume_others_seekbar, 11);
        sViewsWithIds.put(R.id.airplay_volume_others_mute, 12);
        sViewsWithIds.put(R.id.airplay_volume_stereo_container, 13);
        sViewsWithIds.put(R.id.airplay_volume_stereo_title, 14);
        sViewsWithIds.put(R.id.airplay_volume_stereo_val, 15);
        sViewsWithIds.put(R.id.airplay_volume_stereo_seekbar, 16);
        sViewsWithIds.put(R.id.airplay_volume_stereo_mute, 17);
        sViewsWithIds.put(R.id.airplay_surrounding_container, 18);
        sViewsWithIds.put(R.id.airplay_surrounding_title, 19);
        sViewsWithIds.put(R.id.airplay_surrounding_val, 20);
        sViewsWithIds.put(R.id.airplay_surrounding_seekbar, 21);
        sViewsWithIds.put(R.id.airplay_settings_container, 22);
        sViewsWithIds.put(R.id.airplay_lang_title, 23);
        sViewsWithIds.put(R.id.airplay_lang_spinner, 24);
        sViewsWithIds.put(R.id.airplay_nightmode, 25);
        sViewsWithIds.put(R.id.airplay_gestures, 26);
        sViewsWithIds.put(R.id.airplay_controls, 27);
        sViewsWithIds.put(R.id.airplay_size_title, 28);
        sViewsWithIds.put(R.id.airplay_size_spinner, 29);
        sViewsWithIds.put(R.id.airplay_equalizer, 30);
        sViewsWithIds.put(R.id.airplay_network, 31);
        sViewsWithIds.put(R.id.airplay_reset, 32);
    }

    /**
     * Root view from slot 0, kept here because it is not passed to the base constructor; only its
     * tag is ever changed.
     */
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings() reports pending work until
     * executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    public PlayerControlsBinding(BindingComponent bindingComponent, View root) {
        // 33 is slot 0 plus the 32 id slots. The highest slot put above, 32, must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slots appear out of
        // sequence: 31 first, then 7, 11, 15 and so on. Each cast is checked only at run time, so
        // slot 31 must really be a CheckBox in the inflated layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[31]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (SeekBar) bindings[6]
                , (SeekBar) bindings[10]
                , (SeekBar) bindings[14]
                , (SeekBar) bindings[18]
                , (SeekBar) bindings[23]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[28]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[26]
                , (Button) bindings[30]
                , (Button) bindings[32]
                , (SeekBar) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[22]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        // Clears the root's tag after mapping. setRootTag then links root to this binding, and
        // invalidateAll() comes last so the fresh binding starts out pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything pending with one bit. requestRebind() is called after the lock is released,
     * so the lock covers only the flag write.
     */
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
        // This only zeroes the flag and writes no view. hasPendingBindings() then stays false
        // until the next invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
