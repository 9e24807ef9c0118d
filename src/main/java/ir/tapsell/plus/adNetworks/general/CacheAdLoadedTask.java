/*
 * Runnable that finishes a successful load: it stores the loaded view in the owning network's
 * loadedAds under the zone local id, then calls onResponseLoaded with the network type, the
 * network zone id and the local id. Storing first means a show triggered from that callback finds
 * the view.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

final class CacheAdLoadedTask implements Runnable {
    private final CacheAdListener listener;
    private final String zoneLocalId;
    private final GeneralAdRequestParams params;
    private final AdNetworkView adNetworkView;

    CacheAdLoadedTask(CacheAdListener listener, String zoneLocalId, GeneralAdRequestParams params, AdNetworkView adNetworkView) {
        this.listener = listener;
        this.zoneLocalId = zoneLocalId;
        this.params = params;
        this.adNetworkView = adNetworkView;
    }

    @Override
    public void run() {
        final BaseBannerAdNetwork baseBannerAdNetwork = this.listener.adNetwork;
        baseBannerAdNetwork.loadedAds.put(this.zoneLocalId, this.adNetworkView);
        this.params.getAdNetworksCallback().onResponseLoaded(baseBannerAdNetwork.adNetworkType,
                this.params.getAdNetworkZoneId(), this.zoneLocalId);
    }
}
