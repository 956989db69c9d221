// Stand-in for Audience Network's ad listener: failed, loaded, clicked and the two other events.
package com.facebook.ads;

public interface r {
    void a(a ad, c error);

    void a(a ad);

    void b(a ad);

    void c(a ad);

    void d(a ad);
}
