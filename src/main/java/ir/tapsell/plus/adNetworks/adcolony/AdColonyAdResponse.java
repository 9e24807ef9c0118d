/*
 * Each instance holds exactly one loaded AdColony object. The constructor used decides which one
 * and leaves the other null, while the zone id goes to AdNetworkView.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A loaded AdColony ad: the interstitial (also for rewarded zones) or the banner view.
 */
final class AdColonyAdResponse extends AdNetworkView {
    private final AdColonyInterstitial interstitial;
    private final AdColonyAdView adView;

    AdColonyAdResponse(AdColonyInterstitial interstitial, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitial = interstitial;
        // The show code checks getInterstitial() for null. This is how a banner response passed to
        // an interstitial or rewarded show gets rejected.
        this.adView = null;
    }

    AdColonyAdResponse(AdColonyAdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitial = null;
        this.adView = adView;
    }

    AdColonyInterstitial getInterstitial() {
        return interstitial;
    }

    AdColonyAdView getAdView() {
        return adView;
    }
}
