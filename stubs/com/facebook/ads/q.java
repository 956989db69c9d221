// Stand-in for Audience Network's native ad base: a network with no fill, so a load fails
// through the listener on the main looper and no ad data ever arrives.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.NativeAdPayload;

public class q implements a {
    protected NativeAdPayload a;
    private String placementId;
    private r listener;

    public q(Context context, String placementId) {
        this.placementId = placementId;
    }

    public q(NativeAdPayload payload) {
        this.a = payload;
    }

    public void a(r listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(q.this, new c("No fill"));
                }
            }
        });
    }

    @Override
    public String b() {
        return placementId;
    }

    public boolean e() {
        return a != null;
    }

    public boolean f() {
        return a != null && a.callToAction != null;
    }

    public String h() {
        return a == null ? null : a.socialContext;
    }

    public String i() {
        return a == null ? null : a.callToAction;
    }

    public String j() {
        return a == null ? null : a.title;
    }

    public String k() {
        return a == null ? null : a.body;
    }
}
