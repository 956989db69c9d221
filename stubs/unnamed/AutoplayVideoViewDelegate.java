// Stand-in for Audience Network's autoplay video delegate: with no ad loaded there is nothing to play.
package unnamed;

import com.facebook.ads.p;

public class AutoplayVideoViewDelegate {
    private p nativeAd;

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

    public void setNativeAd(p nativeAd) {
        this.nativeAd = nativeAd;
    }
}
