/*
 * Holds typed references to an image-and-text layout: a FrameLayout root, a content LinearLayout,
 * an image and two texts. A subclass passes them in constructor order, and they are fixed once
 * stored.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelledex.videoplayer.view.theview.view.ImageView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final LinearLayout contentLayout;
    /**
     * This is the app's own ImageView from its view package, not android.widget.ImageView.
     */
    public final ImageView thumbnail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected ImageTextBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        FrameLayout rootFrame, LinearLayout contentLayout, ImageView thumbnail,
        AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
