// Stand-in for Audience Network's video renderer view: holds its ad and volume; nothing plays.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaViewVideoRenderer extends FrameLayout {
    private NativeAd nativeAd;
    private float volume = 1.0f;

    public MediaViewVideoRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Both pause and play are empty here, where the SDK controls playback.
     */
    public void pause() {
    }

    public void play() {
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
