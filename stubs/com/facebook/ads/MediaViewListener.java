// Stand-in for Audience Network's media view listener (no events reach it: nothing is shown).
package com.facebook.ads;

/**
 * No callbacks here; the SDK's listener has play, pause and volume events.
 */
public interface MediaViewListener {
}
