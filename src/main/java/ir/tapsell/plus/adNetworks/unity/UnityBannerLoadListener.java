/*
 * Turns Unity's load callbacks for one banner request into notifications on the banner ad.
 * UnityStandardBannerAd builds one listener per BannerView and passes in itself, the request
 * params and that same view. A success becomes a new UnityAdResponse carrying the view, or a
 * refresh event when the banner is already showing. A failure becomes a NativeManager load error
 * tagged UNITY_ADS, with the request's network zone id.
 */
package ir.tapsell.plus.adNetworks.unity;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

/**
 * Load listener for one banner request. It keeps the request params and the BannerView that ends
 * up in the response.
 */
final class UnityBannerLoadListener implements BannerView.IListener {
    /**
     * The banner ad that owns this request; its isShowing state decides between a load report and
     * a refresh report.
     */
    private UnityStandardBannerAd outer;
    private StandardBannerAdRequestParams params;
    private BannerView bannerView;

    UnityBannerLoadListener(UnityStandardBannerAd outer, StandardBannerAdRequestParams params, BannerView bannerView) {
        this.outer = outer;
        this.params = params;
        this.bannerView = bannerView;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        Log.debug(false, "UnityAdsStandardBanner", "onAdLoaded");
        // A load callback on a banner already on screen, such as a refresh, is reported as a
        // reload instead of a second response.
        if (this.outer.isShowing()) {
            this.outer.notifyAdRefreshed(new AdNetworkEvent(this.params.getAdNetworkZoneId()));
        } else {
            // Wraps the captured bannerView, not the callback argument.
            this.outer.notifyAdLoaded(new UnityAdResponse(this.params.getAdNetworkZoneId(), this.bannerView));
        }
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Log.error("UnityAdsStandardBanner", "onAdFailedToLoad " + errorInfo.errorMessage + " " + errorInfo.errorCode);
        // Forwards Unity's message, but the error code is only logged.
        this.outer.notifyLoadError(new NativeManager(this.params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, errorInfo.errorMessage));
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }

}
