/*
 * Concrete binding for a settings screen built on PlayerControlsBindingBase. mapBindings() fills a
 * 33-slot array, with slot 0 the root ScrollView and slots 1-32 the views listed in sViewsWithIds.
 * The constructor passes slots 1-32, each cast, to the superclass and keeps the root itself. The
 * layout has no variables, so the long dirty flag only marks pending work, set by invalidateAll()
 * and cleared by executeBindings() under this object's lock.
 */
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

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirty-two ids at slots 1-32; slot 0 stays free for the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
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
     * Written under synchronized(this) outside the constructor.
     */
    private long dirtyFlags;
    /**
     * Root ScrollView from slot 0, held only here since the superclass constructor is not given
     * it.
     */
    private final ScrollView scrollRoot;

    public PlayerSettingsBindingImpl(BindingComponent bindingComponent, View root) {
        // 33 is the highest slot, 32, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PlayerSettingsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1-32 appears exactly once, in the superclass constructor's parameter order
        // rather than slot order; a slot holding a view of another type makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (CheckBox) bindings[31], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[24], (ImageView) bindings[1], (TextView) bindings[2], (SeekBar) bindings[6], (SeekBar) bindings[10], (SeekBar) bindings[14], (SeekBar) bindings[18], (SeekBar) bindings[23], (RelativeLayout) bindings[20], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[28], (LinearLayout) bindings[3], (TextView) bindings[26], (Button) bindings[30], (Button) bindings[32], (SeekBar) bindings[27], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[22]);
        this.scrollRoot = (ScrollView) bindings[0];
        // Only the root has no id entry, so only its tag is cleared before setRootTag() links the
        // root to this binding.
        this.scrollRoot.setTag(null);
        // All bits are set so everything counts as pending until invalidateAll() narrows them to
        // 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        // Called last, once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind() is called, so hasPendingBindings() already reports pending
            // when requestRebind() runs.
            this.dirtyFlags = 0x1L;
        }
        // Outside the lock, so requestRebind() never runs while this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value set in the constructor.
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
