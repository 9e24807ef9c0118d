/*
 * Loads and shows AdColony rewarded videos. requestAd configures the SDK with the stored AdColony
 * id and the request's zone, then passes the request itself to an AdColonyRewardedVideoRequest run
 * on the main thread. showAd takes only an AdColonyAdResponse whose interstitial is present and
 * not expired. It then installs a reward listener bound to this show's zone and calls show() on
 * the main thread.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.rewarded.BaseRewardedAdNetwork;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.AdNetworkEvent;

/**
 * Rewarded-video adapter. Results go through base-class callbacks, with the reward reported
 * separately by notifyRewarded(...).
 */
public final class AdColonyRewardedVideoAd extends BaseRewardedAdNetwork {
    /**
     * AdColony options, passed unchanged to configure on every request.
     */
    private final AdColonyAppOptions appOptions;

    public AdColonyRewardedVideoAd(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        // configure runs on every request, before the request is handed to the main thread.
        AdColony.configure(params.getActivity(), appOptions, DataProvider.getInstance().adNetworksInfo.adColonyId, params.getAdNetworkZoneId());

        // The request object gets this adapter and the original params. The SDK call is made from
        // the main thread, after configure has already run on the calling thread.
        TaskExecutor.runOnMainThread(new AdColonyRewardedVideoRequest(this, params));


    }

    @Override
    public final void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        Log.debug(false, "AdColonyRewardedVideo", "showRewardedVideoAd() Called.");

        // Checks run in order: response type, ad presence, expiry. Each failure logs and reports a
        // NativeManager with the same text, then returns before any reward listener is set.
        if (!(params.getAdResponse() instanceof AdColonyAdResponse)) {
            Log.debug(false, "AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }

        // The rewarded video is held in the response's interstitial field, the same field the
        // interstitial adapter uses.
        AdColonyAdResponse response = (AdColonyAdResponse) params.getAdResponse();
        if (response.getInterstitial() == null) {
            Log.debug(false, "AdColonyRewardedVideo", "The Ad Is Null to Show!");
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (response.getInterstitial().isExpired()) {
            Log.debug(false, "AdColonyRewardedVideo", "The Ad is Expired!");
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }

        // AdColony's reward listener is static, so each show replaces the one from an earlier
        // show. A reward is reported only when success() is true.
        AdColony.setRewardListener(reward -> {
            Log.debug(false, "AdColonyRewardedVideo", "onRewarded");
            if (reward.success()) {
                notifyRewarded(new AdNetworkEvent(params.getAdNetworkZoneId()));
            }
        });
        // show() is queued only after the listener is set, so a reward from this show reaches
        // notifyRewarded with this show's zone id.
        TaskExecutor.runOnMainThread(() -> response.getInterstitial().show());
    }

}
