package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Stores the loaded view and then calls onResponseLoaded. Caching first means a show started from
 * that callback already finds the view.
 */
final class CacheAdLoadedTask implements Runnable {
    private final BaseBannerAdNetwork$1 outer;
    private final String zoneId;
    private final GeneralAdRequestParams params;
    private final AdNetworkView callback;

    CacheAdLoadedTask(BaseBannerAdNetwork$1 obj, String zoneId, GeneralAdRequestParams params, AdNetworkView callback) {
        this.outer = obj;
        this.zoneId = zoneId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        final BaseBannerAdNetwork baseBannerAdNetwork = this.outer.adNetwork;
        // Replaces any view cached earlier under the same key.
        baseBannerAdNetwork.loadedAds.put(this.zoneId, this.callback);
        this.params.getAdNetworksCallback().onResponseLoaded(baseBannerAdNetwork.adNetworkType,
                this.params.getAdNetworkZoneId(), this.zoneId);
    }
}
