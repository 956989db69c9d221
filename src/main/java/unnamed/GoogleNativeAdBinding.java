/*
 * Holds the typed view references for a unified native ad from Google Mobile Ads. Its container is
 * a UnifiedNativeAdView, and its asset views are texts, an icon, a rating bar and a call-to-action
 * button. A subclass finds the views and passes them in the constructor's order. Each is stored
 * once, after the superclass constructor has run.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class GoogleNativeAdBinding extends ViewDataBinding {

    public final TextView headlineText;
    public final TextView bodyText;
    public final UnifiedNativeAdView adView;
    public final ImageView iconImage;
    public final AppCompatButton callToActionButton;
    public final TextView advertiserText;
    public final TextView storeText;
    public final RatingBar ratingBar;
    public final TextView priceText;
    public final TextView sponsoredText;

    /**
     * Seven TextView parameters are interleaved with other types, so a wrong order among them
     * compiles unnoticed and fills the wrong fields.
     */
    protected GoogleNativeAdBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        TextView headlineText, TextView bodyText, UnifiedNativeAdView adView, ImageView iconImage,
        AppCompatButton callToActionButton, TextView advertiserText, TextView storeText,
        RatingBar ratingBar, TextView priceText, TextView sponsoredText) {
        super(bindingComponent, root, localFieldCount);
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.adView = adView;
        this.iconImage = iconImage;
        this.callToActionButton = callToActionButton;
        this.advertiserText = advertiserText;
        this.storeText = storeText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.sponsoredText = sponsoredText;
    }
}
