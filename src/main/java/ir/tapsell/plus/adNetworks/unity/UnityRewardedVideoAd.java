/*
 * Handles one Unity Ads placement's load and show. requestAd loads the placement named by the
 * network zone id and reports success with a UnityAdResponse holding that id, or failure with a
 * fixed message. showAd accepts only a UnityAdResponse, then shows through TaskExecutor with a
 * UnityRewardedVideoShowListener bound to this handler and the show params. Each method calls its
 * superclass version first.
 */
package ir.tapsell.plus.adNetworks.unity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.rewarded.BaseRewardedAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class UnityRewardedVideoAd extends BaseRewardedAdNetwork {

    @Override
    public void requestAd(final GeneralAdRequestParams generalAdRequestParams, AdNetworkListener adNetworkListener) {
        super.requestAd(generalAdRequestParams, adNetworkListener);
        Log.debug(false, "UnityRewardedVideo", "requestRewardedVideoAd() Called.");
        UnityAds.load(generalAdRequestParams.getAdNetworkZoneId(), new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.debug(false, "UnityRewardedVideo", "onUnityAdsAdLoaded() Called.");
                // The response is built from the requested zone id, not from the placementId
                // passed back by the SDK.
                notifyAdLoaded(new UnityAdResponse(generalAdRequestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // The SDK's error code and message are not forwarded; every load failure reports
                // the same Placement is not ready! text.
                notifyLoadError(new NativeManager(generalAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "Placement is not ready!"));
            }
        });
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        Log.debug(false, "UnityRewardedVideo", "showRewardedVideoAd() Called.");
        // instanceof is false for null too, so a missing response takes this error path and
        // nothing is shown.
        if (!(adNetworkShowParams.getAdResponse() instanceof UnityAdResponse)) {
            Log.debug(false, "UnityRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            notifyShowError(new NativeManager(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS,"The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
            return;
        }
        // The activity handed to the SDK comes from the response, not from the show params.
        final UnityAdResponse adResponse = (UnityAdResponse) adNetworkShowParams.getAdResponse();
        final IUnityAdsShowListener listener = new UnityRewardedVideoShowListener(this, adNetworkShowParams);
        // The task shows with this call's listener, so every callback reports against this show's
        // params even if another show runs first.
        TaskExecutor.execute(() -> UnityAds.show(adResponse.getActivity(), adNetworkShowParams.getAdNetworkZoneId(), listener));
    }
}
