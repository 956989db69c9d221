package com.facebook.ads;

import android.content.Context;

import unnamed.AdDelegateProvider;
import unnamed.PlacementAdDelegate;

/**
 * Every method forwards to the delegate built once in the constructor. The field is final and is
 * never replaced.
 */
public class j implements a {
    private final PlacementAdDelegate a;

    public j(Context context, String placementId) {
        // The wrapper passes itself to the delegate; j.this is the same object as this.
        this.a = AdDelegateProvider.forContext(context).createPlacementAdDelegate(context, placementId, j.this);
    }

    @Override
    public void a() {
        this.a.destroy();
    }

    public void a(l adListener) {
        this.a.setAdListener(adListener);
    }

    @Override
    public String b() {
        return this.a.getAdId();
    }

    public boolean c() {
        return this.a.isLoaded();
    }

    public boolean d() {
        return this.a.isAdInvalidated();
    }

    public void e() {
        this.a.loadAd();
    }

    public boolean f() {
        return this.a.show();
    }
}
