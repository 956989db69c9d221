/*
 * Holds the typed view references of a native ad layout built on the Facebook Audience Network
 * widgets NativeAdLayout and AdIconView. A subclass finds the views and passes them in this
 * constructor's parameter order. Each is stored once, after the superclass constructor has run,
 * and stays fixed.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdLayout;

public abstract class FacebookAdBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout adChoicesContainer;
    public final AppCompatButton callToActionButton;
    public final NativeAdLayout adLayout;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView socialContextText;
    public final AdIconView adIcon;
    public final TextView sponsoredText;

    /**
     * Five TextView parameters are spread through the list, so a misordered argument still
     * compiles and puts, say, the body text into titleText.
     */
    protected FacebookAdBinding(BindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout, LinearLayout adChoicesContainer
            , AppCompatButton callToActionButton, NativeAdLayout adLayout, TextView titleText
            , TextView bodyText, TextView socialContextText, AdIconView adIcon, TextView sponsoredText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.adChoicesContainer = adChoicesContainer;
        this.callToActionButton = callToActionButton;
        this.adLayout = adLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.socialContextText = socialContextText;
        this.adIcon = adIcon;
        this.sponsoredText = sponsoredText;
    }
}
