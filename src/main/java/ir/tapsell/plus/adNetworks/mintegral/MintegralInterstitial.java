/*
 * Each request builds a new MBInterstitialVideoHandler for the activity and zone, attaches a
 * MintegralInterstitialListener and starts the load, keeping the handler in a volatile field.
 * showAd checks only the response's type. It then plays whichever handler is current, if that
 * handler reports ready, on the main thread.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.MBInterstitialVideoHandler;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.interstitial.BaseInterstitialAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Mintegral interstitial video. The handler a request loads is the one its show plays; the
 * results come through MintegralInterstitialListener.
 */
final class MintegralInterstitial extends BaseInterstitialAdNetwork {
    /**
     * Replaced on every request, so a show plays the latest request's handler even when the
     * response passed in came from an earlier one.
     */
    private volatile MBInterstitialVideoHandler handler;

    @Override
    public void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "MintegralInterstitial", "requestInterstitialAd() Called.");
        handler = new MBInterstitialVideoHandler(params.getActivity(), params.getAdNetworkZoneId());
        handler.setInterstitialVideoListener(new MintegralInterstitialListener(this, params));
        // The listener is set before load is called, so the load's callbacks have somewhere to go.
        handler.load();
    }

    @Override
    public void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        Log.debug(false, "MintegralInterstitial", "showInterstitialAd() Called.");
        if (!(params.getAdResponse() instanceof MintegralLoadedEvent)) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL,
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.MINTEGRAL.name()));
            return;
        }
        MBInterstitialVideoHandler loaded = handler;
        // A show before any request, or before the handler reports ready, fails without reaching
        // Mintegral.
        if (loaded == null || !loaded.isReady()) {
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready"));
            return;
        }
        TaskExecutor.runOnMainThread(loaded::show);
    }
}
