/*
 * Requests, shows and releases AdColony standard banners. requestAd maps the banner type to an
 * AdColony size on the main thread. If a size exists, it configures the SDK and requests a view
 * through an AdColonyBannerListener bound to this adapter and the params. showAd unwraps the view
 * from an AdColonyAdResponse, adds it to the container and sets the showing flag. destroyAd first
 * lets the base class empty the container and clear that flag, then destroys the AdColony view.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.bannersize.BannerSizeMapper;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.banner.BannerAdNetwork;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.AdNetworkEvent;

/**
 * Standard banner adapter; the banner view travels inside an AdColonyAdResponse.
 */
public final class AdColonyStandardBannerAd extends BannerAdNetwork {
    /**
     * AdColony options, passed unchanged to configure on each request that has a valid size.
     */
    private final AdColonyAppOptions appOptions;

    public AdColonyStandardBannerAd(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    @Override
    public final void destroyAd(AdNetworkView adResponse, ViewGroup bannerContainer) {
        // The base call runs first, so the container is emptied and the showing flag cleared even
        // when the response is not an AdColonyAdResponse. Only that case skips the view's
        // destroy().
        super.destroyAd(adResponse, bannerContainer);
        if (adResponse instanceof AdColonyAdResponse) {
            AdColonyAdResponse response = (AdColonyAdResponse) adResponse;
            response.getAdView().destroy();
        }
    }

    @Override
    public final void requestAd(StandardBannerAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        // The whole request runs on the main thread: size mapping, configure and requestAdView, or
        // the load error.
        TaskExecutor.runOnMainThread(() -> {


            // A null size means the banner type has no AdColony size. The request then fails
            // without configuring the SDK.
            AdColonyAdSize adColonyAdSize = BannerSizeMapper.toAdColonyAdSize(params.getTapsellPlusBannerType());
            if (adColonyAdSize != null) {

                AdColony.configure(params.getActivity(), appOptions, DataProvider.getInstance().adNetworksInfo.adColonyId, params.getAdNetworkZoneId());
                // The listener gets this adapter and the params, so it can report results for this
                // request's zone.
                AdColony.requestAdView(params.getAdNetworkZoneId(), new AdColonyBannerListener(this, params), adColonyAdSize);
            } else {
                Log.error("AdColonyStandardBanner", "This Banner Size is not Valid for AdColony!");
                notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "This Banner Size is not Valid for AdColony!"));

            }
        });


    }

    @Override
    public final void showAd(AdNetworkStandardShowParams params) {
        super.showAd(params);
        Log.debug(false, "AdColonyStandardBanner", "showStandardBannerAd() Called.");

        // A wrong response type is reported before anything touches the container.
        if (!(params.getAdResponse() instanceof AdColonyAdResponse)) {
            Log.debug(false, "AdColonyStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }

        AdColonyAdResponse response = (AdColonyAdResponse) params.getAdResponse();
        // Only the view's presence is checked; unlike the interstitial, there is no expiry check.
        if (response.getAdView() == null) {
            Log.debug(false, "AdColonyStandardBanner", "The Ad Is Null to Show!");
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }

        TaskExecutor.runOnMainThread(() -> {
            // The banner is added only into an empty container. A container that already has
            // children gets an error, and nothing is added.
            if (params.getAdContainer().getChildCount() == 0) {
                params.getAdContainer().addView(response.getAdView());

                // notifyAdShown fires before the showing flag is set to true. destroyAd later sets
                // the flag back to false.
                notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));
                onClose(true);
            } else {
                // On this error the showing flag keeps its earlier value, and the already present
                // child stays in place.
                notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "adContainer should not have child!"));
            }
        });

    }
}
