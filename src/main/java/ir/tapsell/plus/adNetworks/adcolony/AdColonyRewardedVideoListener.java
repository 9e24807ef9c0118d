/*
 * Turns AdColony's interstitial callbacks for one rewarded request into the owner's notify calls.
 * A fill becomes notifyAdLoaded with an AdColonyAdResponse, a no-fill becomes notifyLoadError, and
 * open and close become show events. The owner and params are fixed at construction, so each
 * request gets its own listener; AdColonyRewardedVideoRequest creates it and hands it to
 * AdColony.requestInterstitial. Clicks are only logged, and an expiring ad starts a fresh request
 * through this same listener.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.AdNetworkEvent;

/**
 * Listener for one rewarded request; every result goes back to the owner.
 */
final class AdColonyRewardedVideoListener extends AdColonyInterstitialListener {
    private AdColonyRewardedVideoAd owner;
    /**
     * The request's params; their zone id labels both fill outcomes, so a refill after expiry is
     * still reported under the original request's zone id.
     */
    private GeneralAdRequestParams params;

    AdColonyRewardedVideoListener(AdColonyRewardedVideoAd owner, GeneralAdRequestParams params) {
        super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onClicked(AdColonyInterstitial ad) {
        // A click is only logged; nothing is passed to the owner.
        super.onClicked(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClicked");
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        super.onClosed(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClosed");
        // Close and open use the zone id from the ad itself, while the fill callbacks use the
        // request's zone id.
        owner.notifyAdClosed(new AdNetworkEvent(ad.getZoneID()));
    }

    @Override
    public void onExpiring(AdColonyInterstitial ad) {
        super.onExpiring(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdExpiring");
        // On expiry the same listener requests a new ad for that zone, so the new fill reaches the
        // owner again through onRequestFilled.
        AdColony.requestInterstitial(ad.getZoneID(), this);

    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        super.onOpened(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdOpened Called!");
        owner.notifyAdShown(new AdNetworkEvent(ad.getZoneID()));
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestFilled");
        // The fill is wrapped with the request's zone id for the later show step.
        owner.notifyAdLoaded(new AdColonyAdResponse(ad, params.getAdNetworkZoneId()));
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestNotFilled");
        // A no-fill ends the request as a load error, with the callback's name as the message;
        // unlike expiry, no new request is made.
        owner.notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRewardedVideoAdRequestNotFilled"));
    }
}
