package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.AdDelegateProvider;
import unnamed.ApiPreconditions;
import unnamed.PlacementNativeAdDelegate;

public class s extends q {
    private final PlacementNativeAdDelegate b;

    public s(Context context, String placementId) {
        super(context, placementId);
        this.b = AdDelegateProvider.forContext(context).createPlacementNativeAdDelegate(context, placementId, this.a);
    }

    public void a(View adView, m adMediaView, List<View> clickableViews) {
        // The check runs before the delegate call, so a failing check stops registration of the
        // views.
        ApiPreconditions.check();
        this.b.registerViewForInteraction(adView, adMediaView, clickableViews);
    }
}
