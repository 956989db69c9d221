/*
 * Abstract data-binding base for the video player screen, holding thirty-five references as public
 * final fields: thirty-four views and one EqualizerBinding for an included layout.
 * PlayerLayoutBindingImpl maps the tree into an array and passes each slot, cast, to the
 * constructor, which stores it and registers the equalizer binding as contained in this one.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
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

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    /**
     * All fields are final, so each must be assigned exactly once in the constructor; the compiler
     * rejects a missing or repeated assignment.
     */
    public final AnimHorizProgressBar animProgressBar;

    public final FrameLayout frameBottom;

    public final FrameLayout frameOverlay;

    /**
     * Holds the included equalizer layout; PlayerLayoutBindingImpl fills it from slot 1, the
     * include's container.
     */
    public final FrameLayout frameTop;

    /**
     * A binding, not a View: the equalizer's own views are reached through its fields, and its
     * pending work is run through this binding.
     */
    public final EqualizerBinding equalizerLayout;

    /**
     * The layout's root; PlayerLayoutBindingImpl fills it from slot 0.
     */
    public final CoordinatorLayout coordinator;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutBrightness;

    public final LinearLayout layoutControls;

    public final RelativeLayout layoutHeader;

    public final RelativeLayout layoutMenu;

    public final LinearLayout layoutSeek;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutVolume;

    public final AppCompatImageView ivFullscreen;

    public final AppCompatImageView ivLock;

    public final AppCompatImageView ivNext;

    public final AppCompatImageView ivPlay;

    public final AppCompatImageView ivPrev;

    public final AppCompatImageView ivRepeat;

    public final AppCompatImageView ivShuffle;

    public final DoubleTapSeekView seekLeft;

    public final DoubleTapSeekView seekRight;

    public final AppCompatSeekBar seekBar;

    public final View overlayView;

    public final ProgressBar progressBar;

    public final CustomPlayerView playerView;

    public final View viewDivider;

    public final View viewShade;

    public final MoviWrapper movieWrapper;

    public final TextView tvDuration;

    public final TextView tvInfo;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order: overlayView, seekLeft and seekRight come right
     * after animProgressBar, and coordinator comes near the end, just before seekBar.
     * PlayerLayoutBindingImpl's casts must follow this list position by position, or a view lands
     * in the wrong field or its cast fails.
     */
    protected PlayerLayoutBinding (BindingComponent bindingComponent, View root, int localFieldCount, AnimHorizProgressBar animProgressBar, View overlayView, DoubleTapSeekView seekLeft, DoubleTapSeekView seekRight, EqualizerBinding equalizerLayout, FrameLayout frameTop, FrameLayout frameBottom, LinearLayout layoutBottom, LinearLayout layoutBrightness, AppCompatImageView ivFullscreen, AppCompatImageView ivLock, AppCompatImageView ivNext, AppCompatImageView ivPlay, AppCompatImageView ivPrev, AppCompatImageView ivRepeat, AppCompatImageView ivShuffle, MoviWrapper movieWrapper, LinearLayout layoutControls, LinearLayout layoutSeek, LinearLayout layoutTop, LinearLayout layoutVolume, FrameLayout frameOverlay, ProgressBar progressBar, CustomPlayerView playerView, View viewDivider, RelativeLayout layoutHeader, RelativeLayout layoutMenu, CoordinatorLayout coordinator, AppCompatSeekBar seekBar, View viewShade, TextView tvDuration, TextView tvInfo, Toolbar toolbar, TextView tvTime, TextView tvTitle) {
        // localFieldCount passes through to ViewDataBinding unchanged; PlayerLayoutBindingImpl
        // gives 1.
        super(bindingComponent, root, localFieldCount);
        this.animProgressBar = animProgressBar;
        this.frameBottom = frameBottom;
        this.frameOverlay = frameOverlay;
        this.frameTop = frameTop;
        this.equalizerLayout = equalizerLayout;
        // The equalizer binding goes to setContainedBinding() right after it is assigned. Moving
        // this call above the assignment would pass the field before it is set.
        setContainedBinding(this.equalizerLayout);
        // The assignments after the contained-binding call only store references, so their order
        // among themselves does not matter.
        this.coordinator = coordinator;
        this.layoutBottom = layoutBottom;
        this.layoutBrightness = layoutBrightness;
        this.layoutControls = layoutControls;
        this.layoutHeader = layoutHeader;
        this.layoutMenu = layoutMenu;
        this.layoutSeek = layoutSeek;
        this.layoutTop = layoutTop;
        this.layoutVolume = layoutVolume;
        this.ivFullscreen = ivFullscreen;
        this.ivLock = ivLock;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivPrev = ivPrev;
        this.ivRepeat = ivRepeat;
        this.ivShuffle = ivShuffle;
        this.seekLeft = seekLeft;
        this.seekRight = seekRight;
        this.seekBar = seekBar;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.playerView = playerView;
        this.viewDivider = viewDivider;
        this.viewShade = viewShade;
        this.movieWrapper = movieWrapper;
        this.tvDuration = tvDuration;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }
}
