/*
 * BOTH permits either network, while FACEBOOK and ADMOB each restrict ads to one.
 */
package unnamed;

/**
 * Which ad network an ad may come from.
 */
public enum AdType {
    BOTH, FACEBOOK, ADMOB
}
