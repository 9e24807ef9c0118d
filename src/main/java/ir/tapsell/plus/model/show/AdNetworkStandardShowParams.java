/*
 * Adds the container a standard banner goes into to the show parameters. ShowParameter builds it
 * for STANDARD_BANNER, and UnityStandardBannerAd hands these params to showInContainer.
 */
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.model.AdTypeEnum;

public final class AdNetworkStandardShowParams extends AdNetworkShowParams {
    /**
     * Null when the ShowParameter had no container.
     */
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(Activity activity, AdNetworkView adResponse, String adNetworkZoneId, AdTypeEnum adType,
                                       AdNetworksShowCallback callback, ViewGroup adContainer) {
        super(activity, adResponse, adNetworkZoneId, adType, callback);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
