/*
 * Forwards Mintegral interstitial video callbacks to the owning MintegralInterstitial and builds
 * each event from the request's zone id rather than from the SDK ids. The loaded event comes from
 * onVideoLoadSuccess alone. Show, show failure and close map to the matching notify calls. No
 * callback here reports a reward, and the remaining callbacks either log or do nothing.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

final class MintegralInterstitialListener implements InterstitialVideoListener {

    /**
     * Owner and request are fixed at construction; params supplies the zone id for every event.
     */
    private MintegralInterstitial interstitial;
    private GeneralAdRequestParams params;

    MintegralInterstitialListener(MintegralInterstitial interstitial, GeneralAdRequestParams params) {
        this.interstitial = interstitial;
        this.params = params;
    }

    /**
     * Empty on purpose: only the video-ready callback reports a load, so one load yields one
     * loaded notification.
     */
    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralInterstitial", "onVideoLoadSuccess");
        interstitial.notifyAdLoaded(new MintegralLoadedEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        // The SDK message gets the prefix 'onVideoLoadFail: ', so the error names the callback
        // that failed; no log line is written here.
        interstitial.notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onVideoLoadFail: " + errorMsg));
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        interstitial.notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String errorMsg) {
        Log.error("MintegralInterstitial", "onShowFail " + errorMsg);
        interstitial.notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, errorMsg));
    }

    /**
     * rewardInfo is ignored, so an interstitial close is reported as a plain close even after a
     * full view.
     */
    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        Log.debug(false, "MintegralInterstitial", "onAdClose");
        interstitial.notifyAdClosed(new AdNetworkEvent(params.getAdNetworkZoneId()));
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        Log.debug(false, "MintegralInterstitial", "onVideoAdClicked");
    }

    /**
     * Completion, end card and reward-close callbacks take no action, so none of them produces an
     * event.
     */
    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
    }
}
