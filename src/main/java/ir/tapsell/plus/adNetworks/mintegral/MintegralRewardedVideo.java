/*
 * Each request makes a new MBRewardVideoHandler for the activity and zone, attaches a
 * MintegralRewardedVideoListener and loads; the field always holds the latest request's handler.
 * showAd checks the response type, then plays that current handler on the main thread if it
 * reports ready.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.MBRewardVideoHandler;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.rewarded.BaseRewardedAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Mintegral rewarded video. The handler a request loads is the one its show plays; the results,
 * and the reward for a complete view, come through MintegralRewardedVideoListener.
 */
final class MintegralRewardedVideo extends BaseRewardedAdNetwork {
    /**
     * Volatile because request writes it and show reads it, and the two may run on different
     * threads; each later request replaces it.
     */
    private volatile MBRewardVideoHandler handler;

    @Override
    public void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "MintegralRewardedVideo", "requestRewardedVideoAd() Called.");
        handler = new MBRewardVideoHandler(params.getActivity(), params.getAdNetworkZoneId());
        handler.setRewardVideoListener(new MintegralRewardedVideoListener(this, params));
        handler.load();
    }

    @Override
    public void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        Log.debug(false, "MintegralRewardedVideo", "showRewardedVideoAd() Called.");
        if (!(params.getAdResponse() instanceof MintegralLoadedEvent)) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL,
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.MINTEGRAL.name()));
            return;
        }
        MBRewardVideoHandler loaded = handler;
        // A null handler means no request has run on this adapter; both cases report "Ad is not
        // ready" to the show callback.
        if (loaded == null || !loaded.isReady()) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready"));
            return;
        }
        // Only the play call moves to the main thread; the readiness check above runs on the
        // caller's thread.
        TaskExecutor.runOnMainThread(loaded::show);
    }
}
