/*
 * Translates a TapsellPlusBannerType into the matching AppLovin or AdColony banner size, with one
 * switch per network. Both map 320x50, 300x250 and 728x90. BANNER_320x100 and BANNER_468x60 fall
 * to the default and give null, as does a null input, so callers must treat null as an unsupported
 * size.
 */
package ir.tapsell.plus.bannersize;

import com.adcolony.sdk.AdColonyAdSize;
import com.applovin.sdk.AppLovinAdSize;

import ir.tapsell.plus.model.TapsellPlusBannerType;

/**
 * Maps a banner size to a network's own size; null when the network has no such size.
 */
public final class BannerSizeMapper {
    private BannerSizeMapper() {
    }

    public static AppLovinAdSize toAppLovinAdSize(TapsellPlusBannerType bannerType) {
        if (bannerType == null) {
            return null;
        }
        // For example, BANNER_300x250 maps to AppLovinAdSize.MREC, while BANNER_468x60 reaches the
        // default.
        switch (bannerType) {
            case BANNER_320x50:
                return AppLovinAdSize.BANNER;
            case BANNER_300x250:
                return AppLovinAdSize.MREC;
            case BANNER_728x90:
                return AppLovinAdSize.LEADER;
            default:
                return null;
        }
    }

    public static AdColonyAdSize toAdColonyAdSize(TapsellPlusBannerType bannerType) {
        if (bannerType == null) {
            return null;
        }
        switch (bannerType) {
            case BANNER_320x50:
                return AdColonyAdSize.BANNER;
            case BANNER_300x250:
                return AdColonyAdSize.MEDIUM_RECTANGLE;
            case BANNER_728x90:
                return AdColonyAdSize.LEADERBOARD;
            default:
                return null;
        }
    }
}
