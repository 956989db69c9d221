/*
 * Container view for an ad's options icon, tied to one native ad and its layout. The icon delegate
 * is built from the context's provider, using this view and the container's parent API, and is
 * then registered as the component delegate. The color, dp-size and single-icon setters keep no
 * state in this class. Orientation is a plain two-value enum.
 */
package com.facebook.ads;

import android.content.Context;

import unnamed.AdComponentContainer;
import unnamed.AdDelegateProvider;
import unnamed.IconViewDelegate;

public class AdOptionsView extends AdComponentContainer {

    private final IconViewDelegate delegate;

    public AdOptionsView(final Context context, final NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // The delegate is created before setAdComponentViewDelegate, so the container is never
        // handed a null delegate. Every setter below forwards to this one final instance.
        this.delegate = AdDelegateProvider.forContext(context).createIconViewDelegate(context, nativeAd, nativeAdLayout, this, getAdComponentViewParentApi());
        setAdComponentViewDelegate(this.delegate);
    }

    public void setIconColor(final int color) {
        this.delegate.setIconColor(color);
    }

    public void setIconSizeDp(final int sizeDP) {
        this.delegate.setIconSizeDp(sizeDP);
    }

    public void setSingleIcon(final boolean useSingleIcon) {
        this.delegate.setSingleIcon(useSingleIcon);
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL,
    }
}
