/*
 * Relays Mintegral rewarded video callbacks to the owning MintegralRewardedVideo, building each
 * event from the request's zone id. onVideoLoadSuccess reports the load, while onLoadSuccess only
 * logs. Show and show failure pass straight through. On close the listener first decides whether
 * to reward, based on the close data, and then always reports the close.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

final class MintegralRewardedVideoListener implements RewardVideoListener {

    /**
     * Owner and request are set once; every notification uses params' zone id.
     */
    private MintegralRewardedVideo rewardedVideo;
    private GeneralAdRequestParams params;

     MintegralRewardedVideoListener(MintegralRewardedVideo rewardedVideo, GeneralAdRequestParams params) {
        this.rewardedVideo = rewardedVideo;
        this.params = params;
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralRewardedVideo", "onVideoLoadSuccess");
        rewardedVideo.notifyAdLoaded(new MintegralLoadedEvent(params.getAdNetworkZoneId()));
    }

    /**
     * Only logged; the loaded event waits for onVideoLoadSuccess so that a single load is not
     * reported twice.
     */
    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralRewardedVideo", "onLoadSuccess");
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        Log.error("MintegralRewardedVideo", "onVideoLoadFail " + errorMsg);
        // The error text is the SDK message prefixed with 'onVideoLoadFail: ', for example
        // 'onVideoLoadFail: timeout' for a message of 'timeout'.
        rewardedVideo.notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onVideoLoadFail: " + errorMsg));
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        rewardedVideo.notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String errorMsg) {
        Log.error("MintegralRewardedVideo", "onShowFail " + errorMsg);
        rewardedVideo.notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, errorMsg));
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // The reward goes out before the close, and only when rewardInfo marks a complete view; a
        // user who closes early still produces a closed event, but no rewarded one.
        if (rewardInfo.isCompleteView()) {
            Log.debug(false, "MintegralRewardedVideo", "rewardedVideoCompletedView.");
            rewardedVideo.notifyRewarded(new AdNetworkEvent(params.getAdNetworkZoneId()));
        }
        Log.debug(false, "MintegralRewardedVideo", "onAdClose");
        rewardedVideo.notifyAdClosed(new AdNetworkEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralRewardedVideo", "onVideoAdClicked");
    }

    /**
     * Completion is judged at close time through rewardInfo, so this callback and the end card
     * callback do nothing.
     */
    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }
}
