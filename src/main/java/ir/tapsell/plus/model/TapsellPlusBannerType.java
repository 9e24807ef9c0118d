/*
 * Each constant holds a width and height in dp. UnityStandardBannerAd passes both to
 * UnityBannerSize, and BannerSizeMapper maps only three of the five constants.
 */
package ir.tapsell.plus.model;

/**
 * Standard banner sizes, in dp. Each network shows only the sizes it has.
 */
public enum TapsellPlusBannerType {
    BANNER_320x50(320, 50),
    BANNER_320x100(320, 100),
    BANNER_300x250(300, 250),
    BANNER_468x60(468, 60),
    BANNER_728x90(728, 90);

    private final int width;
    private final int height;

    TapsellPlusBannerType(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
