/*
 * Holds the network, the app's zone id and the request params so the posted tasks can cache and
 * report the result; both outcomes go through TaskExecutor.runOnMainThread.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Listener for one BaseBannerAdNetwork.requestAd. A loaded ad is cached under zoneLocalId and
 * reported on the main thread: an interstitial or rewarded ad as ready, a banner as loaded. A
 * failure goes to the request's callback.
 */
final class CacheAdListener implements AdNetworkListener {
    final BaseBannerAdNetwork adNetwork;
    private final String zoneLocalId;
    private final GeneralAdRequestParams params;

    CacheAdListener(BaseBannerAdNetwork adNetwork, String zoneLocalId, GeneralAdRequestParams params) {
        this.adNetwork = adNetwork;
        this.zoneLocalId = zoneLocalId;
        this.params = params;
    }

    @Override
    public void onLoaded(AdNetworkView adNetworkView) {
        AdTypeEnum adType = params.getAdType();
        // Any other type, such as a standard banner, takes the loaded path; the type comes from
        // the request, not from the loaded view.
        if (adType == AdTypeEnum.INTERSTITIAL || adType == AdTypeEnum.REWARDED_VIDEO) {
            TaskExecutor.runOnMainThread(new CacheAdReadyTask(this, zoneLocalId, params, adNetworkView));
        } else {
            TaskExecutor.runOnMainThread(new CacheAdLoadedTask(this, zoneLocalId, params, adNetworkView));
        }
    }

    @Override
    public void onLoadFailed(NativeManager error) {
        // The lambda captures the error and delivers it to the request's own callback.
        TaskExecutor.runOnMainThread(() -> params.getAdNetworksCallback().onRequestFailed(error));
    }
}
