package com.facebook.ads;

/**
 * Both implementers shown forward a() and b() to a delegate.
 */
public interface a {
    void a();

    String b();
}
