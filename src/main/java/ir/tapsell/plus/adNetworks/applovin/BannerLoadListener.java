/*
 * Load listener for an AppLovin banner view that turns load results into adapter notifications. It
 * keeps the adapter, the request params and the view from requestAd. It decides between a first
 * load, a refresh and a failure by asking whether the adapter is currently showing.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.AdNetworkEvent;

final class BannerLoadListener implements AppLovinAdLoadListener {
    /**
     * Set once by the constructor. The adapter is both the notification target and the source of
     * the showing state.
     */
    private AppLovinStandardBanner adapter;
    private StandardBannerAdRequestParams params;
    private AppLovinAdView adView;

    BannerLoadListener(
            AppLovinStandardBanner adapter,
            StandardBannerAdRequestParams params,
            AppLovinAdView adView
    ) {
        this.adapter = adapter;
        this.params = params;
        this.adView = adView;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // Once the banner is displayed, a new ad only raises notifyAdRefreshed, so notifyAdLoaded is never
        // reported twice.
        if (adapter.isShowing()) {
            adapter.notifyAdRefreshed(
                    new AdNetworkEvent(
                            params.getAdNetworkZoneId()
                    )
            );
        } else {
            adapter.notifyAdLoaded(
                    new AppLovinAdResponse(
                            adView,
                            params.getAdNetworkZoneId()
                    )
            );
        }
    }

    /**
     * The load error is reported in every case. The view is destroyed only when the adapter is not
     * showing, so a displayed banner's view is kept after a failed refresh.
     */
    @Override
    public void failedToReceiveAd(int errorCode) {
        adapter.notifyLoadError(
                new NativeManager(
                        params.getAdNetworkZoneId(),
                        AdNetworkEnum.APPLOVIN,
                        errorCode,
                        "StandardBannerFailedToLoad"
                )
        );
        if (!adapter.isShowing()) {
            // the view was never shown, so dispose it
            TaskExecutor.postOnMainThread(
                    adView::destroy
            );
        }
    }
}
