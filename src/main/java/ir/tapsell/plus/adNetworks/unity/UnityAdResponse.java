/*
 * Carries one loaded Unity Ads result, keyed by its network zone id. A banner result also holds
 * the BannerView to show, while a result made with one argument leaves it null.
 */
package ir.tapsell.plus.adNetworks.unity;

import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A loaded Unity Ads ad: a video stays in Unity under its placement, a banner brings its view.
 */
final class UnityAdResponse extends AdNetworkView {
    private final BannerView bannerView;

    /**
     * Leaves bannerView null, so UnityStandardBannerAd.showAd rejects this response as a banner.
     */
    UnityAdResponse(String adNetworkZoneId) {
        this(adNetworkZoneId, null);
    }

    UnityAdResponse(String adNetworkZoneId, BannerView bannerView) {
        super(adNetworkZoneId);
        this.bannerView = bannerView;
    }

    BannerView getBannerView() {
        return bannerView;
    }
}
