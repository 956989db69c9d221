// Stand-in for Audience Network's video renderer view: holds its ad and volume; nothing plays.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class o extends FrameLayout {
    private p nativeAd;
    private float volume = 1.0f;

    public o(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void a() {
    }

    public void b() {
    }

    public void setNativeAd(p nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
