package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Same as CacheAdLoadedTask but signals onResponseReady. The view is stored before the callback,
 * so a show issued from it finds the ad.
 */
final class CacheAdReadyTask implements Runnable {
    private final CacheAdListener listener;
    private final String zoneId;
    private final GeneralAdRequestParams params;
    private final AdNetworkView adNetworkView;

    CacheAdReadyTask(CacheAdListener listener, String zoneId, GeneralAdRequestParams params, AdNetworkView adNetworkView) {
        this.listener = listener;
        this.zoneId = zoneId;
        this.params = params;
        this.adNetworkView = adNetworkView;
    }

    @Override
    public void run() {
        final BaseBannerAdNetwork baseBannerAdNetwork = this.listener.adNetwork;
        // Overwrites any earlier view for this key, for example on a reload.
        baseBannerAdNetwork.loadedAds.put(this.zoneId, this.adNetworkView);
        this.params.getAdNetworksCallback().onResponseReady(baseBannerAdNetwork.adNetworkType,
                this.params.getAdNetworkZoneId(), this.zoneId);
    }
}
