/*
 * Video renderer that relays playback, window, visibility, focus and native-ad events to an
 * autoplay delegate from the context's provider. The superclass handles each event first, except
 * detach. The delegate field is the only state this class adds, and every override reads it in the
 * same guarded way before calling it.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AdDelegateProvider;
import unnamed.AutoplayVideoViewDelegate;

public final class DefaultMediaViewVideoRenderer extends MediaViewVideoRenderer {

    /**
     * Assigned only in initialize, which the constructor calls after super returns; nothing in
     * this class clears or replaces it later.
     */
    private AutoplayVideoViewDelegate delegate;

    public DefaultMediaViewVideoRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context);
    }

    private void initialize(Context context) {
        this.delegate = AdDelegateProvider.forContext(context).createAutoplayVideoViewDelegate(context, this);
        // Every instance starts at zero volume, set once the delegate exists.
        setVolume(0.0f);
    }

    @Override
    public void pause() {
        super.pause();
        // The field is read into a local and null-checked because an override can run before
        // initialize(Context) assigns it, for example a call made from the superclass constructor.
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.pause();
        }
    }


    @Override
    public void play() {
        // Superclass work runs first, and playback is then started through the delegate.
        super.play();
        // touches are consumed so the autoplaying video cannot be interacted with
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pause never removes this listener, so touches stay consumed after pausing too,
                // and each play call installs a fresh listener in place of the last one.
                return true;
            }
        });
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.play();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The delegate is told before super runs, so it still sees the view as attached. Attach
        // uses the reverse order.
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            // The visibility argument is dropped: the delegate only learns that something changed,
            // and it is told even when the change is on an ancestor view.
            delegate.onVisibilityChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            // hasWindowFocus is not passed on, so the delegate hears about gains and losses of
            // focus alike.
            delegate.onWindowFocusChanged();
        }
    }

    @Override
    public void setNativeAd(NativeAd nativeAd) {
        super.setNativeAd(nativeAd);
        AutoplayVideoViewDelegate delegate = this.delegate;
        if (delegate != null) {
            // The delegate receives the same ad that super just stored; a null ad reaches both
            // without any check.
            delegate.setNativeAd(nativeAd);
        }
    }
}
