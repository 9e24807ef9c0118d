/*
 * Abstract base for one ad type of one network. Each endpoint sits in a volatile field, so a
 * network callback on another thread sees the latest value. Each notify method reads its field
 * once into a local and skips the call when it is null, so a result that arrives before any
 * request or show is at most logged and then dropped. A new request or show replaces the earlier
 * listener or callback, and later results go only to the newest one.
 */
package ir.tapsell.plus.adNetworks.general.handler;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Loads and shows one ad type of one network for one zone. A subclass's requestAd and showAd call
 * super first, which keeps the request's listener and the show's callback; the notify methods
 * report to them, from any thread.
 *
 * @param <R> the request parameters this ad type takes
 * @param <S> the show parameters this ad type takes
 */
public abstract class AdTypeHandler<R extends GeneralAdRequestParams, S extends AdNetworkShowParams> {
    private volatile AdNetworkListener adNetworkListener;
    private volatile AdNetworksShowCallback showCallback;

    /**
     * Parameters of another ad type than the handler's fail with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public final void request(GeneralAdRequestParams params, AdNetworkListener listener) {
        requestAd((R) params, listener);
    }

    @SuppressWarnings("unchecked")
    public final void show(AdNetworkShowParams params) {
        showAd((S) params);
    }

    public void requestAd(R params, AdNetworkListener listener) {
        // Subclasses must call this before starting a load; otherwise notifyAdLoaded and
        // notifyLoadError find no listener and the result is dropped.
        adNetworkListener = listener;
    }

    public void showAd(S params) {
        // Taken from the show params; a null here, as attach passes, silences all later show
        // events until the next show.
        showCallback = params.getAdNetworksShowCallback();
    }

    public void notifyAdLoaded(AdNetworkView adNetworkView) {
        Log.debug(false, "AdTypeHandler", "loaded " + adNetworkView.getAdNetworkZoneId());
        // Read once into a local so that a concurrent request replacing the field cannot split the
        // null check and the call across two different listeners.
        AdNetworkListener listener = adNetworkListener;
        if (listener != null) {
            listener.onLoaded(adNetworkView);
        }
    }

    public void notifyLoadError(NativeManager error) {
        // Failures are always logged, even when no listener is set.
        Log.error("AdTypeHandler", "load failed " + error);
        AdNetworkListener listener = adNetworkListener;
        if (listener != null) {
            listener.onLoadFailed(error);
        }
    }

    public void notifyShowError(NativeManager error) {
        Log.error("AdTypeHandler", "show failed " + error);
        AdNetworksShowCallback callback = showCallback;
        if (callback != null) {
            callback.onShowError(error);
        }
    }

    public void notifyAdShown(AdNetworkEvent event) {
        AdNetworksShowCallback callback = showCallback;
        if (callback != null) {
            callback.onOpened(event);
        }
    }

    public void notifyAdClosed(AdNetworkEvent event) {
        AdNetworksShowCallback callback = showCallback;
        if (callback != null) {
            callback.onClosed(event);
        }
    }

    public void notifyRewarded(AdNetworkEvent event) {
        AdNetworksShowCallback callback = showCallback;
        if (callback != null) {
            callback.onRewarded(event);
        }
    }

    /**
     * A banner on screen loaded its next ad; it stays in its container, so only the log hears of
     * it.
     */
    public void notifyAdRefreshed(AdNetworkEvent event) {
        Log.debug(false, "AdTypeHandler", "refreshed " + event.getAdNetworkZoneId());
    }
}
