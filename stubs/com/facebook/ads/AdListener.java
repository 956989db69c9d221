// Stand-in for Audience Network's ad listener: failed, loaded, clicked and the two other events.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
