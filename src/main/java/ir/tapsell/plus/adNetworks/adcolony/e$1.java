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
 * Listener for one rewarded request; every result goes back to the owner b.
 */
final class e$1 extends AdColonyInterstitialListener {
    private e b;
    private GeneralAdRequestParams a;

    e$1(e owner, GeneralAdRequestParams params) {
        super();
        this.b = owner;
        this.a = params;
    }

    @Override
    public void onClicked(AdColonyInterstitial ad) {
        super.onClicked(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClicked");
    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
        super.onClosed(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClosed");
        // Close and open use the zone id from the ad itself, while the fill callbacks use the
        // request's zone id.
        b.notifyAdClosed(new AdNetworkEvent(ad.getZoneID()));
    }

    @Override
    public void onExpiring(AdColonyInterstitial ad) {
        super.onExpiring(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdExpiring");
        // On expiry the same listener requests a new ad for that zone, so the new fill reaches b
        // again through onRequestFilled.
        AdColony.requestInterstitial(ad.getZoneID(), this);

    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {
        super.onOpened(ad);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdOpened Called!");
        b.notifyAdShown(new AdNetworkEvent(ad.getZoneID()));
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestFilled");
        // The fill is wrapped with the request's zone id for the later show step.
        b.notifyAdLoaded(new a(ad, a.getAdNetworkZoneId()));
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
        super.onRequestNotFilled(zone);
        Log.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestNotFilled");
        b.notifyLoadError(new NativeManager(a.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRewardedVideoAdRequestNotFilled"));
    }
}
