/*
 * Describes what the app asked for and turns it into the parameters that one network's handler
 * receives. TapsellPlusB4A supplies a banner size only for standard banners.
 * createGeneralAdRequestParams adds the activity, network zone id, callback and extras. It picks
 * StandardBannerAdRequestParams when the given type is STANDARD_BANNER, so the size travels with
 * the request.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.adNetworks.general.AdNetworksCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;

import java.util.Map;

/**
 * What the app asks for: its own zone id (zoneLocalId), the ad type and, for a standard banner,
 * the banner size.
 */
public final class AdRequestParameters {
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private final TapsellPlusBannerType bannerType;

    public AdRequestParameters(String zoneLocalId, AdTypeEnum adType) {
        this(zoneLocalId, adType, null);
    }

    public AdRequestParameters(String zoneLocalId, AdTypeEnum adType, TapsellPlusBannerType bannerType) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.bannerType = bannerType;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /**
     * Builds the parameters one network's handler gets; a standard banner gets its size too.
     */
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
                                                               AdNetworksCallback callback, Map<String, String> extraParams) {
        // The adType argument picks the class, not the stored field. A request built without a
        // size still yields StandardBannerAdRequestParams, with a null size, which
        // UnityStandardBannerAd rejects as an invalid banner size.
        if (adType == AdTypeEnum.STANDARD_BANNER) {
            return new StandardBannerAdRequestParams(activity, adNetworkZoneId, adType, callback, extraParams, bannerType);
        }
        return new GeneralAdRequestParams(activity, adNetworkZoneId, adType, callback, extraParams);
    }
}
