/*
 * Callback the app passes with a request. CacheAdListener posts the ready, loaded and failed
 * reports to it on the main thread: ready for interstitial and rewarded types, loaded for any
 * other type.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * The app's side of BaseBannerAdNetwork.requestAd. Results arrive on the main thread, except
 * onRequestFailed for a network or ad type that is not there, which comes from the background
 * thread.
 */
public interface AdNetworksCallback {
    /**
     * An interstitial or rewarded ad is cached and can be shown.
     */
    void onResponseReady(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId);

    /**
     * A banner (or native ad) is loaded and can be shown in its container.
     */
    void onResponseLoaded(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId);

    void onRequestFailed(NativeManager error);
}
