/*
 * Receives AdColony's banner fill result for one request and forwards it to the owning banner
 * adapter. Both outcomes are tagged with the zone id that was requested.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

/**
 * A fill reaches the owner as the view wrapped in an AdColonyAdResponse with the request's zone
 * id; no fill reaches it as a load error.
 */
final class AdColonyBannerListener extends AdColonyAdViewListener {
    /**
     * Set once when constructed, so each listener serves one owner and one request's params.
     */
    private AdColonyStandardBannerAd owner;
    private StandardBannerAdRequestParams params;

    AdColonyBannerListener(AdColonyStandardBannerAd owner, StandardBannerAdRequestParams params) {
        super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onRequestFilled(AdColonyAdView adView) {
        Log.debug(false, "AdColonyStandardBanner", "onRequestFilled");
        // The zone id comes from the request params, not from the AdColony view.
        owner.notifyAdLoaded(new AdColonyAdResponse(adView, params.getAdNetworkZoneId()));
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        Log.debug(false, "AdColonyStandardBanner", "onRequestNotFilled");
        // No error code is passed, so the error's toString shows no code part.
        owner.notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRequestNotFilled"));
    }
}
