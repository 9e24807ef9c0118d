/*
 * Adds drawing and release hooks for native ads on top of AdTypeHandler's request and show.
 * display takes the loaded ad together with the activity and zone id to draw it, and destroy
 * releases it.
 */
package ir.tapsell.plus.adNetworks.general.nativeAdType;

import android.app.Activity;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Base of native-ad adapters, which draw the loaded ad themselves.
 */
public abstract class NativeAdHandler extends AdTypeHandler<GeneralAdRequestParams, AdNetworkShowParams> {
    public abstract void display(AdNetworkView adResponse, Activity activity, String adNetworkZoneId);

    public abstract void destroy(AdNetworkView adResponse);
}
