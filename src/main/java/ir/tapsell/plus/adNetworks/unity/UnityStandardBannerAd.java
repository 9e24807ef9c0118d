/*
 * Loads and shows a Unity Ads standard banner. requestAd first checks the banner size. It then
 * builds a BannerView on the main thread, sized from the type's width and height, attaches a
 * UnityBannerLoadListener holding this ad, the params and the view, and starts the load. showAd
 * accepts only a UnityAdResponse that holds a view and hands that view to showInContainer. Any
 * other response becomes a show error.
 */
package ir.tapsell.plus.adNetworks.unity;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.banner.BannerAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * Unity Ads standard banner. The view is made and loaded on the main thread; its results come
 * through UnityBannerLoadListener, and a show puts it into an empty container.
 */
final class UnityStandardBannerAd extends BannerAdNetwork {
    @Override
    public void requestAd(StandardBannerAdRequestParams params, AdNetworkListener adNetworkListener) {
        // Runs before the size check, so the base request handling happens even when the size is
        // then rejected.
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "UnityAdsStandardBanner", "requestStandardBannerAd() Called.");
        TapsellPlusBannerType bannerType = params.getTapsellPlusBannerType();
        // A null size ends the request with a load error before any BannerView is made.
        if (bannerType == null) {
            notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS,
                    "This Banner Size is not Valid for UnityAds!"));
            return;
        }
        TaskExecutor.runOnMainThread(() -> {
            BannerView bannerView = new BannerView(params.getActivity(), params.getAdNetworkZoneId(),
                    new UnityBannerSize(bannerType.getWidth(), bannerType.getHeight()));
            bannerView.setListener(new UnityBannerLoadListener(this, params, bannerView));
            bannerView.load();
        });
    }

    @Override
    public void showAd(AdNetworkStandardShowParams params) {
        super.showAd(params);
        Log.debug(false, "UnityAdsStandardBanner", "showStandardBannerAd() Called.");
        // A response built with the one-argument UnityAdResponse constructor has no view and ends
        // here with "Banner is not Ready!".
        if (!(params.getAdResponse() instanceof UnityAdResponse)
                || ((UnityAdResponse) params.getAdResponse()).getBannerView() == null) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "Banner is not Ready!"));
            return;
        }
        BannerView bannerView = ((UnityAdResponse) params.getAdResponse()).getBannerView();
        showInContainer(params, bannerView, AdNetworkEnum.UNITY_ADS);
    }
}
