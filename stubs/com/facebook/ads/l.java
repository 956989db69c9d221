// Stand-in for Audience Network's interstitial listener: the ad listener and one more event.
package com.facebook.ads;

public interface l extends r {
    void e(a ad);
}
