package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A loaded AdColony ad: a() the interstitial (also for rewarded zones), b() the banner view.
 */
final class a extends AdNetworkView {
    private final AdColonyInterstitial interstitial;
    private final AdColonyAdView adView;

    a(AdColonyInterstitial interstitial, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitial = interstitial;
        this.adView = null;
    }

    a(AdColonyAdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitial = null;
        this.adView = adView;
    }

    AdColonyInterstitial a() {
        return interstitial;
    }

    AdColonyAdView b() {
        return adView;
    }
}
