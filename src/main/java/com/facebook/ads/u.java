package com.facebook.ads;

import unnamed.AdHandleDelegate;

public class u implements a {

    private AdHandleDelegate a;

    public u(AdHandleDelegate a) {
        this.a = a;
    }

    @Override
    public void a() {
        a.destroy();
    }

    @Override
    public String b() {
        return a.getAdId();
    }
}
