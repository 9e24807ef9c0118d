/*
 * Kinds of ad a request or show can ask for; only STANDARD_BANNER adds a size and a container.
 */
package ir.tapsell.plus.model;

public enum AdTypeEnum {
    REWARDED_VIDEO,
    INTERSTITIAL,
    STANDARD_BANNER,
    NATIVE_BANNER,
    NATIVE_VIDEO
}
