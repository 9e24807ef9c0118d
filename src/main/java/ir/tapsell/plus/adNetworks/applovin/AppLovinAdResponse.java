/*
 * Holds one loaded AppLovin ad for its zone in one of three forms, chosen by the constructor: an
 * AppLovinAd, an incentivized interstitial, or a banner view. Only the field of the constructor
 * used is set and the other two getters return null, so a show adapter must read the getter of its
 * own ad type.
 */
package ir.tapsell.plus.adNetworks.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A loaded AppLovin ad: an interstitial's ad, a rewarded zone's incentivized interstitial, or a
 * banner's view.
 */
public final class AppLovinAdResponse extends AdNetworkView {
    private AppLovinAd ad;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private AppLovinAdView adView;

    public AppLovinAdResponse(AppLovinAd ad, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.ad = ad;
    }

    public AppLovinAdResponse(AppLovinIncentivizedInterstitial incentivizedInterstitial, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.incentivizedInterstitial = incentivizedInterstitial;
    }

    public AppLovinAdResponse(AppLovinAdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.adView = adView;
    }

    public AppLovinAd getAd() {
        return ad;
    }

    public AppLovinIncentivizedInterstitial getIncentivizedInterstitial() {
        return incentivizedInterstitial;
    }

    public AppLovinAdView getAdView() {
        return adView;
    }

    /**
     * The activity of the show.
     */
    public Context getContext() {
        // Null until the show sets the activity on the base AdNetworkView.
        return getActivity();
    }
}
