/*
 * Read-only view of one request as a network handler receives it: the activity, the network's zone
 * id, the ad type, and the callback that receives the outcome. The constructor is package-private,
 * so instances are made inside this package, by AdRequestParameters.createGeneralAdRequestParams.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.adNetworks.general.AdNetworksCallback;
import ir.tapsell.plus.model.AdTypeEnum;

import java.util.Map;

/**
 * One request as an ad network's handler sees it.
 */
public class GeneralAdRequestParams {
    private final Activity activity;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdNetworksCallback adNetworksCallback;

    GeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
                           AdNetworksCallback adNetworksCallback, Map<String, String> extraParams) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksCallback = adNetworksCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /**
     * Where the handler reports that an ad is ready, loaded or failed.
     */
    public AdNetworksCallback getAdNetworksCallback() {
        return adNetworksCallback;
    }
}
