/*
 * Native banner ad created by placement id. NativeAdBase is built from the context and id, and a
 * placement delegate is then given the payload that the base holds. registerViewForInteraction
 * passes the ad view, icon view and clickable list through unchanged once the precondition check
 * returns.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.AdDelegateProvider;
import unnamed.ApiPreconditions;
import unnamed.PlacementNativeAdDelegate;

public class NativeBannerAd extends NativeAdBase {
    private final PlacementNativeAdDelegate delegate;

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
        this.delegate = AdDelegateProvider.forContext(context).createPlacementNativeAdDelegate(context, placementId, this.payload);
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
        // The check runs before the delegate call, so a failing check stops registration of the
        // views.
        ApiPreconditions.check();
        this.delegate.registerViewForInteraction(adView, iconView, clickableViews);
    }
}
