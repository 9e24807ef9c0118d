/*
 * Read-only bundle handed to a network handler's showAd: the activity, the loaded ad, the network
 * zone id, the ad type and the show callback. ShowParameter.createAdNetworkShowParams builds it,
 * or its standard-banner subclass. UnityStandardBannerAd checks that adResponse is a
 * UnityAdResponse holding a view before it uses it.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * One show as an ad network's handler sees it: the loaded ad (adResponse) and where to report.
 */
public class AdNetworkShowParams {
    private final Activity activity;
    /**
     * The ad produced by the load; its concrete class depends on the network, so each handler
     * checks the class before using it.
     */
    private final AdNetworkView adResponse;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdNetworksShowCallback adNetworksShowCallback;

    public AdNetworkShowParams(Activity activity, AdNetworkView adResponse, String adNetworkZoneId, AdTypeEnum adType,
                               AdNetworksShowCallback adNetworksShowCallback) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdNetworkView getAdResponse() {
        return adResponse;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdNetworksShowCallback getAdNetworksShowCallback() {
        return adNetworksShowCallback;
    }
}
