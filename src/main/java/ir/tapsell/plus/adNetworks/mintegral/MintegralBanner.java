/*
 * Rejects a request with no banner type at once, before anything is posted to the main thread;
 * otherwise it builds an MBBannerView sized from the banner type's width and height. showAd
 * accepts only a MintegralLoadedEvent that carries a view, and hands the view to
 * BannerAdNetwork.showInContainer.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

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
 * Mintegral standard banner. The view is made and loaded on the main thread; its results come
 * through MintegralBannerListener, and a show puts it into an empty container.
 */
final class MintegralBanner extends BannerAdNetwork {
    @Override
    public void requestAd(StandardBannerAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "MintegralStandardBanner", "requestStandardBannerAd() Called.");
        TapsellPlusBannerType bannerType = params.getTapsellPlusBannerType();
        // Only a null type is refused here; any non-null type is passed to Mintegral with its own
        // width and height.
        if (bannerType == null) {
            notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL,
                    "This Banner Size is not Valid for Mintegral!"));
            return;
        }
        // The view is created and loaded on the main thread because an MBBannerView is an Android
        // view tied to the request's activity.
        TaskExecutor.runOnMainThread(() -> {
            MBBannerView view = new MBBannerView(params.getActivity());
            view.init(new BannerSize(bannerType.getWidth(), bannerType.getHeight()), params.getAdNetworkZoneId());
            view.setBannerAdListener(new MintegralBannerListener(this, params, view));
            view.load();
        });
    }

    @Override
    public void showAd(AdNetworkStandardShowParams params) {
        super.showAd(params);
        Log.debug(false, "MintegralStandardBanner", "showStandardBannerAd() Called.");
        // A response from another network and an event without a view, as the video constructor
        // builds, both fail with the same message.
        if (!(params.getAdResponse() instanceof MintegralLoadedEvent)
                || ((MintegralLoadedEvent) params.getAdResponse()).getView() == null) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Banner is not Ready!"));
            return;
        }
        MBBannerView view = ((MintegralLoadedEvent) params.getAdResponse()).getView();
        showInContainer(params, view, AdNetworkEnum.MINTEGRAL);
    }
}
