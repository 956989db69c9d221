// Stand-in for Audience Network's native ad base: a network with no fill, so a load fails
// through the listener on the main looper and no ad data ever arrives.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.NativeAdPayload;

public class NativeAdBase implements Ad {
    protected NativeAdPayload payload;
    private String placementId;
    private AdListener listener;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdBase(NativeAdPayload payload) {
        this.payload = payload;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
    }

    public void loadAd() {
        // Every load fails with "No fill" on the main looper here, where the SDK requests an ad
        // from the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAdBase.this, new AdError("No fill"));
                }
            }
        });
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return payload != null;
    }

    public boolean hasCallToAction() {
        return payload != null && payload.callToAction != null;
    }

    public String getAdSocialContext() {
        return payload == null ? null : payload.socialContext;
    }

    public String getAdCallToAction() {
        return payload == null ? null : payload.callToAction;
    }

    public String getAdHeadline() {
        return payload == null ? null : payload.title;
    }

    public String getAdBodyText() {
        return payload == null ? null : payload.body;
    }
}
