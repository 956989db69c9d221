/*
 * Concrete binding for the player screen. mapBindings() fills a 35-slot array: slot 0 the root
 * CoordinatorLayout, slot 1 the view that contains the included equalizer layout, slot 2 that
 * include's own binding, and slots 3-34 the views listed in sViewsWithIds. The constructor casts
 * these into PlayerLayoutBinding's fields, then invalidateAll() marks both this binding and the
 * equalizer binding pending. executeBindings() clears its own flag and hands off to the equalizer,
 * and hasPendingBindings() checks both.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelledex.videoplayer.view.DoubleTapSeekView;
import com.pelledex.videoplayer.view.animprogressbar.AnimHorizProgressBar;
import com.pelledex.videoplayer.view.videoplayer.a.CustomPlayerView;
import com.pelledex.videoplayer.view.videoplayer.v.MoviWrapper;

public class PlayerLayoutBindingImpl extends PlayerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size of 35 matches the count passed to mapBindings(). The entry puts
        // "layout_equalizer" inside slot 1 (frameTop) and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, new String[]{"layout_equalizer"}, new int[]{2}, new int[]{R.layout.layout_equalizer});
        // Ids start at slot 3 because slots 0-2 are taken by the root, the include's container and
        // the include's binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_overlay, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.movie_wrapper, 5);
        sViewsWithIds.put(R.id.anim_progress_bar, 6);
        sViewsWithIds.put(R.id.frame_bottom, 7);
        sViewsWithIds.put(R.id.layout_volume, 8);
        sViewsWithIds.put(R.id.layout_menu, 9);
        sViewsWithIds.put(R.id.layout_header, 10);
        sViewsWithIds.put(R.id.iv_fullscreen, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.layout_controls, 13);
        sViewsWithIds.put(R.id.iv_repeat, 14);
        sViewsWithIds.put(R.id.iv_lock, 15);
        sViewsWithIds.put(R.id.iv_prev, 16);
        sViewsWithIds.put(R.id.iv_next, 17);
        sViewsWithIds.put(R.id.iv_play, 18);
        sViewsWithIds.put(R.id.layout_bottom, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.seek_bar, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.iv_shuffle, 23);
        sViewsWithIds.put(R.id.overlay_view, 24);
        sViewsWithIds.put(R.id.view_divider, 25);
        sViewsWithIds.put(R.id.tv_info, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
        sViewsWithIds.put(R.id.tv_duration, 28);
        sViewsWithIds.put(R.id.layout_seek, 29);
        sViewsWithIds.put(R.id.view_shade, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.layout_brightness, 32);
        sViewsWithIds.put(R.id.seek_right, 33);
        sViewsWithIds.put(R.id.seek_left, 34);
    }
    /**
     * Written under synchronized(this) except in the constructor, before the object is shared.
     */
    private long dirtyFlags;

    public PlayerLayoutBindingImpl(BindingComponent bindingComponent, View root) {
        // 35 slots: the 32 ids at 3-34 plus slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PlayerLayoutBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to coordinator, slot 1 to frameTop and slot 2, cast to EqualizerBinding, to
        // equalizerLayout; this binding passes localFieldCount 1.
        super(bindingComponent, root, 1, (AnimHorizProgressBar) bindings[6], (View) bindings[24], (DoubleTapSeekView) bindings[34], (DoubleTapSeekView) bindings[33], (EqualizerBinding) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[7], (LinearLayout) bindings[19], (LinearLayout) bindings[32], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[23], (MoviWrapper) bindings[5], (LinearLayout) bindings[13], (LinearLayout) bindings[29], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (FrameLayout) bindings[3], (ProgressBar) bindings[27], (CustomPlayerView) bindings[4], (View) bindings[25], (RelativeLayout) bindings[10], (RelativeLayout) bindings[9], (CoordinatorLayout) bindings[0], (AppCompatSeekBar) bindings[21], (View) bindings[30], (TextView) bindings[28], (TextView) bindings[26], (Toolbar) bindings[31], (TextView) bindings[20], (TextView) bindings[22]);
        // The two views without an entry in sViewsWithIds, the include's container and the root,
        // have their tags cleared.
        this.frameTop.setTag(null);
        this.coordinator.setTag(null);
        this.dirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        // Runs last, after every field is set, since invalidateAll() reaches equalizerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 here rather than the 0x1 used by the other bindings; the only check shown tests
            // for nonzero, so the bit's position does not change its result.
            this.dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, before requestRebind(), so both are pending
        // together.
        equalizerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the equalizer is asked, so the two checks are not atomic
            // together; the result is true if either side has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (equalizerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Own flags are cleared first even when the equalizer still has work; that work is left to
     * executeBindingsOn().
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flags, this binding passes the equalizer to executeBindingsOn().
        executeBindingsOn(equalizerLayout);
    }
}
