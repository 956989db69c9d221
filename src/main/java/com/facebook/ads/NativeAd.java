/*
 * Native ad built from an existing payload rather than a placement id. It adds only a delegate
 * made from this ad and that payload, exposed through getDelegate.
 */
package com.facebook.ads;

import android.content.Context;

import unnamed.AdDelegateProvider;
import unnamed.NativeAdDelegate;
import unnamed.NativeAdPayload;

public class NativeAd extends NativeAdBase {
    private NativeAdDelegate delegate;

    public NativeAd(Context context, NativeAdPayload payload) {
        super(payload);
        // this.payload is read after super(payload) returns, so the delegate gets whatever
        // NativeAdBase's constructor left in it.
        this.delegate = AdDelegateProvider.forContext(context).createNativeAdDelegate(this, this.payload);
    }

    public NativeAdDelegate getDelegate() {
        return this.delegate;
    }
}
