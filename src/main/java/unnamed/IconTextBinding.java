/*
 * Holds typed references to an icon and two text views. A subclass passes them in after the
 * superclass constructor has run, and they stay fixed from then on. The two TextView parameters
 * can be swapped without a compile error.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected IconTextBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
