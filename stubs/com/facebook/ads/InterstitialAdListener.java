// Stand-in for Audience Network's interstitial listener: the ad listener and one more event.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void e(Ad ad);
}
