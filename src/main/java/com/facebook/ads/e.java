package com.facebook.ads;

import android.content.Context;

import unnamed.AdComponentContainer;
import unnamed.AdDelegateProvider;
import unnamed.IconViewDelegate;

public class e extends AdComponentContainer {

    private final IconViewDelegate a;

    public e(final Context context, final q nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // The delegate is created before setAdComponentViewDelegate, so the container is never
        // handed a null delegate. Every setter below forwards to this one final instance.
        this.a = AdDelegateProvider.forContext(context).createIconViewDelegate(context, nativeAd, nativeAdLayout, this, getAdComponentViewParentApi());
        setAdComponentViewDelegate(this.a);
    }

    public void setIconColor(final int color) {
        this.a.setIconColor(color);
    }

    public void setIconSizeDp(final int sizeDP) {
        this.a.setIconSizeDp(sizeDP);
    }

    public void setSingleIcon(final boolean useSingleIcon) {
        this.a.setSingleIcon(useSingleIcon);
    }

    public enum a {
        HORIZONTAL, VERTICAL,
    }
}
