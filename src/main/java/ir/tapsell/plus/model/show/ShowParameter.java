/*
 * Describes what the app wants shown and, once a network has loaded, builds the parameters for
 * that network's showAd. The container is kept only for standard banners.
 * createAdNetworkShowParams passes it on, adding the activity, the loaded ad, the network zone id
 * and the callback.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * What the app shows: its own zone id, the ad type and, for a standard banner, the container the
 * banner goes into.
 */
public final class ShowParameter {
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private final ViewGroup adContainer;

    public ShowParameter(String zoneLocalId, AdTypeEnum adType) {
        this(zoneLocalId, adType, null);
    }

    public ShowParameter(String zoneLocalId, AdTypeEnum adType, ViewGroup adContainer) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.adContainer = adContainer;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /**
     * A standard banner gets the container too.
     */
    public AdNetworkShowParams createAdNetworkShowParams(Activity activity, AdNetworkView adResponse, String adNetworkZoneId,
                                                         AdTypeEnum adType, AdNetworksShowCallback callback) {
        // The adType argument decides the class. A ShowParameter built without a container still
        // gives standard-banner params here, with a null container.
        if (adType == AdTypeEnum.STANDARD_BANNER) {
            return new AdNetworkStandardShowParams(activity, adResponse, adNetworkZoneId, adType, callback, adContainer);
        }
        return new AdNetworkShowParams(activity, adResponse, adNetworkZoneId, adType, callback);
    }
}
