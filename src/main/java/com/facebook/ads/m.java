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
 * Children reach this layout only through a(View, LayoutParams). Child ordering is handled by the
 * delegate.
 */
public class m extends AdContentsLayout {

    private final ChildOrderCallback c;
    private final MediaViewDelegate b;
    // while set, addView calls are ignored unless they come through a(View, LayoutParams)
    private boolean a;

    public m(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The delegate uses this callback to reach ViewGroup's own bringChildToFront. Calling this
        // class's override instead would go back to the delegate and loop.
        this.c = new ChildOrderCallback() {
            @Override
            public void onBringChildToFront(View view) {
                m.super.bringChildToFront(view);
            }
        };
        this.b = AdDelegateProvider.forContext(context).createMediaViewDelegate(context, attributeSet, this, this.c);
        // The flag is set last, so any addView made by the super constructor or during delegate
        // creation is still accepted.
        this.a = true;
    }

    public void a(NativeAdPayload nativeAdData, boolean cropMode) {
        this.b.bindNativeAd(nativeAdData, cropMode);
    }

    /**
     * After construction this is the only path that adds a child. It clears the flag for a single
     * add and sets it again afterwards.
     */
    public void a(View child, ViewGroup.LayoutParams params) {
        this.a = false;
        addView(child, params);
        this.a = true;
    }

    @Override
    public void addView(View child) {
        // While the flag is set, the child is dropped silently. The other four overloads follow
        // the same rule.
        if (!this.a) {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (!this.a) {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (!this.a) {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!this.a) {
            super.addView(child, index, params);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (!this.a) {
            super.addView(child, params);
        }
    }

    @Override
    public void bringChildToFront(View child) {
        // Ordering goes through the delegate, which may call back through c to reorder the child.
        this.b.bringChildToFront(child);
    }

    @Override
    public View getAdContentsView() {
        return this.b.getAdContentsView();
    }

    public int getMediaHeight() {
        return this.b.getMediaHeight();
    }

    MediaViewDelegate getMediaViewApi() {
        return this.b;
    }

    public int getMediaWidth() {
        return this.b.getMediaWidth();
    }

    public void setListener(n listener) {
        this.b.setListener(listener);
    }

    public void setNativeAd(p nativeAd) {
        this.b.setNativeAd(nativeAd);
    }

    public void setVideoRenderer(o videoRenderer) {
        this.b.setVideoRenderer(videoRenderer);
    }
}
