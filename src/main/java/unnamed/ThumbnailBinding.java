/*
 * Holds typed references to the views of a thumbnail item layout, from its FrameLayout root down
 * to a title TextView. A subclass sets them once through this constructor, and they stay fixed
 * afterward.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;
    /**
     * A plain android.widget ImageView, unlike the two AppCompat icons.
     */
    public final ImageView iconView;
    public final AppCompatImageView rightIcon;
    public final FrameLayout rootFrame;
    public final RelativeLayout itemContainer;
    public final LinearLayout textContainer;
    public final TextView titleText;

    /**
     * leftIcon and rightIcon share a type, so passing them swapped still compiles and exchanges
     * the two icons.
     */
    protected ThumbnailBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        AppCompatImageView leftIcon, ImageView iconView, AppCompatImageView rightIcon,
        FrameLayout rootFrame, RelativeLayout itemContainer, LinearLayout textContainer,
        TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.iconView = iconView;
        this.rightIcon = rightIcon;
        this.rootFrame = rootFrame;
        this.itemContainer = itemContainer;
        this.textContainer = textContainer;
        this.titleText = titleText;
    }
}
