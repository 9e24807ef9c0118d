/*
 * Runnable that stores the loaded view in the owning network's loadedAds under the zone local id
 * and then calls onResponseReady with the network type, network zone id and local id. It matches
 * CacheAdLoadedTask step for step except for which callback it fires, and a second run for the
 * same zone replaces the stored view.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

final class CacheAdReadyTask implements Runnable {
    private final CacheAdListener listener;
    private final String zoneLocalId;
    private final GeneralAdRequestParams params;
    private final AdNetworkView adNetworkView;

    CacheAdReadyTask(CacheAdListener listener, String zoneLocalId, GeneralAdRequestParams params, AdNetworkView adNetworkView) {
        this.listener = listener;
        this.zoneLocalId = zoneLocalId;
        this.params = params;
        this.adNetworkView = adNetworkView;
    }

    @Override
    public void run() {
        final BaseBannerAdNetwork baseBannerAdNetwork = this.listener.adNetwork;
        baseBannerAdNetwork.loadedAds.put(this.zoneLocalId, this.adNetworkView);
        this.params.getAdNetworksCallback().onResponseReady(baseBannerAdNetwork.adNetworkType,
                this.params.getAdNetworkZoneId(), this.zoneLocalId);
    }
}
