/*
 * Adds the chosen banner size to a request's parameters. AdRequestParameters builds it for
 * STANDARD_BANNER, and UnityStandardBannerAd reads the size, treating null as invalid.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.adNetworks.general.AdNetworksCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;

import java.util.Map;

public final class StandardBannerAdRequestParams extends GeneralAdRequestParams {
    /**
     * Null when the request carried no size.
     */
    private final TapsellPlusBannerType tapsellPlusBannerType;

    StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType, AdNetworksCallback callback,
                                  Map<String, String> extraParams, TapsellPlusBannerType tapsellPlusBannerType) {
        super(activity, adNetworkZoneId, adType, callback, extraParams);
        this.tapsellPlusBannerType = tapsellPlusBannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return tapsellPlusBannerType;
    }
}
