/*
 * Minimal ad contract: teardown, plus the placement id that the ad serves.
 */
package com.facebook.ads;

/**
 * Both implementers shown forward destroy() and getPlacementId() to a delegate.
 */
public interface Ad {
    void destroy();

    String getPlacementId();
}
