/*
 * Layout that hosts an ad's media, while a delegate from the context's provider does the binding,
 * sizing, listener, renderer and child-ordering work. The class keeps two things of its own. One
 * is a gate that refuses outside addView calls once construction ends. The other is a callback
 * that lets the delegate reorder children without re-entering this class's bringChildToFront.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AdContentsLayout;
import unnamed.AdDelegateProvider;
import unnamed.ChildOrderCallback;
import unnamed.MediaViewDelegate;
import unnamed.NativeAdPayload;

/**
 * Children reach this layout only through addViewInternal(View, LayoutParams). Child ordering is
 * handled by the delegate.
 */
public class MediaView extends AdContentsLayout {

    private final ChildOrderCallback childOrderCallback;
    private final MediaViewDelegate delegate;
    // while set, addView calls are ignored unless they come through addViewInternal
    private boolean addViewBlocked;

    public MediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The delegate uses this callback to reach ViewGroup's own bringChildToFront. Calling this
        // class's override instead would go back to the delegate and loop.
        this.childOrderCallback = new ChildOrderCallback() {
            @Override
            public void onBringChildToFront(View view) {
                MediaView.super.bringChildToFront(view);
            }
        };
        this.delegate = AdDelegateProvider.forContext(context).createMediaViewDelegate(context, attributeSet, this, this.childOrderCallback);
        // The flag is set last, so any addView made by the super constructor or during delegate
        // creation is still accepted.
        this.addViewBlocked = true;
    }

    public void bindNativeAd(NativeAdPayload nativeAdData, boolean cropMode) {
        this.delegate.bindNativeAd(nativeAdData, cropMode);
    }

    /**
     * After construction this is the only path that adds a child. It clears the flag for a single
     * add and sets it again afterwards.
     */
    public void addViewInternal(View child, ViewGroup.LayoutParams params) {
        this.addViewBlocked = false;
        // This call dispatches to the addView(View, LayoutParams) override below, which sees the
        // flag cleared and forwards to the superclass.
        addView(child, params);
        // If addView throws, this line is skipped and the gate stays open for later outside
        // addView calls.
        this.addViewBlocked = true;
    }

    @Override
    public void addView(View child) {
        // While the flag is set, the child is dropped silently. The other four overloads follow
        // the same rule.
        if (!this.addViewBlocked) {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (!this.addViewBlocked) {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (!this.addViewBlocked) {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!this.addViewBlocked) {
            super.addView(child, index, params);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (!this.addViewBlocked) {
            // ViewGroup implements this overload by calling the three-argument addView, which
            // dispatches back to the override above; the flag is still clear at that point, so the
            // child passes both checks.
            super.addView(child, params);
        }
    }

    @Override
    public void bringChildToFront(View child) {
        // Ordering goes through the delegate, which may call back through childOrderCallback to
        // reorder the child.
        this.delegate.bringChildToFront(child);
    }

    @Override
    public View getAdContentsView() {
        // The contents view is whatever the delegate returns; this layout keeps no reference of
        // its own.
        return this.delegate.getAdContentsView();
    }

    /**
     * Width and height are whatever the delegate reports on each call; no size is cached here.
     */
    public int getMediaHeight() {
        return this.delegate.getMediaHeight();
    }

    /**
     * Package-private: only classes in com.facebook.ads get the delegate itself, while other
     * callers go through the forwarding methods.
     */
    MediaViewDelegate getMediaViewApi() {
        return this.delegate;
    }

    public int getMediaWidth() {
        return this.delegate.getMediaWidth();
    }

    public void setListener(MediaViewListener listener) {
        this.delegate.setListener(listener);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.delegate.setNativeAd(nativeAd);
    }

    public void setVideoRenderer(MediaViewVideoRenderer videoRenderer) {
        this.delegate.setVideoRenderer(videoRenderer);
    }
}
