/*
 * Adapts an existing delegate to Ad: getPlacementId returns the delegate's getAdId, and destroy is
 * passed straight through.
 */
package com.facebook.ads;

import unnamed.AdHandleDelegate;

public class AdHandle implements Ad {

    private AdHandleDelegate delegate;

    public AdHandle(AdHandleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void destroy() {
        delegate.destroy();
    }

    @Override
    public String getPlacementId() {
        return delegate.getAdId();
    }
}
