package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

/**
 * A fill reaches owner b as the view wrapped in a with the request's zone id; no fill reaches it as
 * a load error.
 */
final class i$1 extends AdColonyAdViewListener {
    private i b;
    private StandardBannerAdRequestParams a;

    i$1(i owner, StandardBannerAdRequestParams params) {
        super();
        this.b = owner;
        this.a = params;
    }

    @Override
    public void onRequestFilled(AdColonyAdView adView) {
        Log.debug(false, "AdColonyStandardBanner", "onRequestFilled");
        b.notifyAdLoaded(new a(adView, a.getAdNetworkZoneId()));
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        Log.debug(false, "AdColonyStandardBanner", "onRequestNotFilled");
        b.notifyLoadError(new NativeManager(a.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRequestNotFilled"));
    }
}
