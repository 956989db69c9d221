package com.facebook.ads;

import android.content.Context;

import unnamed.AdDelegateProvider;
import unnamed.NativeAdDelegate;
import unnamed.NativeAdPayload;

public class p extends q {
    private NativeAdDelegate b;

    public p(Context context, NativeAdPayload serviceProvider) {
        super(serviceProvider);
        // this.a is read after super(serviceProvider) returns, so the delegate gets whatever q's
        // constructor left in it.
        this.b = AdDelegateProvider.forContext(context).createNativeAdDelegate(this, this.a);
    }

    public NativeAdDelegate c() {
        return this.b;
    }
}
