// Stand-in for Audience Network's media view delegate: holds what it is given; no media is shown.
package unnamed;

import android.view.View;

import com.facebook.ads.n;
import com.facebook.ads.o;
import com.facebook.ads.p;

public class MediaViewDelegate {
    private final View view;
    private final ChildOrderCallback childOrder;
    private n listener;
    private p nativeAd;
    private o videoRenderer;

    public MediaViewDelegate(View view, ChildOrderCallback childOrder) {
        this.view = view;
        this.childOrder = childOrder;
    }

    public void bindNativeAd(NativeAdPayload payload, boolean cropMode) {
    }

    public void bringChildToFront(View child) {
        childOrder.onBringChildToFront(child);
    }

    public View getAdContentsView() {
        return view;
    }

    public int getMediaHeight() {
        return view.getHeight();
    }

    public int getMediaWidth() {
        return view.getWidth();
    }

    public void setListener(n listener) {
        this.listener = listener;
    }

    public void setNativeAd(p nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setVideoRenderer(o videoRenderer) {
        this.videoRenderer = videoRenderer;
    }
}
