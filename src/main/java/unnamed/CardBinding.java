/*
 * Holds typed references to the views of a card layout, from the card and its framed image to the
 * info column with two texts. A subclass finds the views and passes them up. Each reference is
 * stored once, after the superclass constructor has run, and stays fixed.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class CardBinding extends ViewDataBinding  {

    public final CardView cardView;
    public final FrameLayout imageFrame;
    public final AppCompatImageView imageView;
    public final LinearLayout infoContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * The two AppCompatTextView parameters come last and share a type, so swapping them still
     * compiles but exchanges title and subtitle.
     */
    protected CardBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        CardView cardView, FrameLayout imageFrame, AppCompatImageView imageView,
        LinearLayout infoContainer, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.imageView = imageView;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
