package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

/**
 * Only the fill callback is overridden; the view reaches owner b wrapped in a with the request's
 * zone id.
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
}
