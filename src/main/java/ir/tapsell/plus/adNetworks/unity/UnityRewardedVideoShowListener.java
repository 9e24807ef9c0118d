/*
 * Turns Unity's show callbacks for one rewarded-video or interstitial show into notifications on
 * UnityRewardedVideoAd. A start reports the ad as shown. A completion reports a reward when one is
 * due and then always a close. A failure reports a show error carrying Unity's message. Every
 * event except the reward is keyed by the zone id in the show params. The params' ad type,
 * together with Unity's completion state, decides whether a reward is due.
 */
package ir.tapsell.plus.adNetworks.unity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Show listener for one show call. Each call to showAd builds a new one.
 */
final class UnityRewardedVideoShowListener implements IUnityAdsShowListener {
    /**
     * Supplies the ad type that gates the reward and the zone id that most events carry.
     */
    private AdNetworkShowParams params;
    private UnityRewardedVideoAd outer;

    UnityRewardedVideoShowListener(UnityRewardedVideoAd outer, AdNetworkShowParams params) {
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.debug(false, "UnityRewardedVideo", "onUnityAdsShowClick");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.debug(false, "UnityRewardedVideo", "onUnityAdsShowComplete");
        // Rewards only a REWARDED_VIDEO show that Unity reports as COMPLETED. Skipped shows and
        // interstitials close without a reward.
        if (this.params.getAdType().equals(AdTypeEnum.REWARDED_VIDEO) &&
                state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            // Uses Unity's placementId, while the other events use the params zone id. Both are
            // the same value because show passes that zone id as the placement.
            this.outer.notifyRewarded(new AdNetworkEvent(placementId));
        }
        // Fires for every completion state, after any reward.
        this.outer.notifyAdClosed(new AdNetworkEvent(this.params.getAdNetworkZoneId()));
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.debug(false, "UnityRewardedVideo", "onUnityAdsShowFailure");
        // A failed show does not also report notifyAdClosed.
        this.outer.notifyShowError(new NativeManager(this.params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, message));
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.debug(false, "UnityRewardedVideo", "onUnityAdsShowStart");
        this.outer.notifyAdShown(new AdNetworkEvent(this.params.getAdNetworkZoneId()));

    }
}
