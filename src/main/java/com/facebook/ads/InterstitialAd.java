/*
 * Full-screen ad tied to one placement id and backed by a placement delegate that also holds a
 * reference to this wrapper. The order of listener setup, loading, state checks and show is not
 * enforced here. Each call reaches the delegate as it is made, and show's boolean comes back
 * unchanged.
 */
package com.facebook.ads;

import android.content.Context;

import unnamed.AdDelegateProvider;
import unnamed.PlacementAdDelegate;

/**
 * Every method forwards to the delegate built once in the constructor. The field is final and is
 * never replaced.
 */
public class InterstitialAd implements Ad {
    private final PlacementAdDelegate delegate;

    public InterstitialAd(Context context, String placementId) {
        // The wrapper passes itself to the delegate; InterstitialAd.this is this object.
        this.delegate = AdDelegateProvider.forContext(context).createPlacementAdDelegate(context, placementId, InterstitialAd.this);
    }

    @Override
    public void destroy() {
        this.delegate.destroy();
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.delegate.setAdListener(adListener);
    }

    @Override
    public String getPlacementId() {
        // Read back from the delegate's getAdId, so it reflects the delegate's value rather than
        // the constructor argument.
        return this.delegate.getAdId();
    }

    public boolean isAdLoaded() {
        return this.delegate.isLoaded();
    }

    public boolean isAdInvalidated() {
        return this.delegate.isAdInvalidated();
    }

    public void loadAd() {
        this.delegate.loadAd();
    }

    public boolean show() {
        return this.delegate.show();
    }
}
