// Stand-in for Audience Network's autoplay video delegate: with no ad loaded there is nothing to play.
package unnamed;

import com.facebook.ads.NativeAd;

public class AutoplayVideoViewDelegate {
    private NativeAd nativeAd;

    public void pause() {
    }

    public void play() {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void onVisibilityChanged() {
    }

    public void onWindowFocusChanged() {
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
