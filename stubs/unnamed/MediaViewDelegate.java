// Stand-in for Audience Network's media view delegate: holds what it is given; no media is shown.
package unnamed;

import android.view.View;

import com.facebook.ads.MediaViewListener;
import com.facebook.ads.MediaViewVideoRenderer;
import com.facebook.ads.NativeAd;

public class MediaViewDelegate {
    private final View view;
    private final ChildOrderCallback childOrder;
    private MediaViewListener listener;
    private NativeAd nativeAd;
    private MediaViewVideoRenderer videoRenderer;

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

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setVideoRenderer(MediaViewVideoRenderer videoRenderer) {
        this.videoRenderer = videoRenderer;
    }
}
