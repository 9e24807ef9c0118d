/*
 * Adapts AdColony interstitials to the base interstitial flow. requestAd configures the SDK with
 * the options held since construction and the app id from DataProvider, then asks for an ad in the
 * zone. The listener's callbacks turn fill, open and close into the base class's notify calls.
 * showAd later takes the response from a fill, checks its type, presence and expiry, and shows it
 * on the main thread, so a request must be filled before a show can succeed.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.interstitial.BaseInterstitialAdNetwork;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.AdNetworkEvent;

/**
 * Interstitial adapter. Request results go to notifyAdLoaded as an AdColonyAdResponse, or to
 * notifyLoadError as a NativeManager.
 */
public final class AdColonyInterstitialAd extends BaseInterstitialAdNetwork {
    /**
     * Held for the object's lifetime and handed to AdColony.configure on every requestAd call.
     */
    private final AdColonyAppOptions appOptions;

    public AdColonyInterstitialAd(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "AdColonyInterstitial", "requestInterstitialAd() Called.");
        // Configure runs before each request, so the SDK is set up with this activity, the app id
        // and the zone before requestInterstitial asks for an ad in that zone.
        AdColony.configure(params.getActivity(), appOptions, DataProvider.getInstance().adNetworksInfo.adColonyId, params.getAdNetworkZoneId());
        AdColony.requestInterstitial(params.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onClicked(AdColonyInterstitial ad) {
                super.onClicked(ad);
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdClicked");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdClosed");
                // The close event carries the zone id from the request params, not the zone id
                // from the ad.
                notifyAdClosed(new AdNetworkEvent(params.getAdNetworkZoneId()));

            }

            // Passing this same listener back keeps the refreshed ad on these callbacks, so its
            // fill or failure is again reported with the original params zone id.
            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdExpiring");
                // Request a fresh ad for the same zone once this one expires.
                AdColony.requestInterstitial(ad.getZoneID(), this);

            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdOpened");
                notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));

            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdRequestFilled");
                // Wrapping the ad with its zone id gives showAd the AdColonyAdResponse that it
                // later unwraps.
                notifyAdLoaded(new AdColonyAdResponse(ad, params.getAdNetworkZoneId()));

            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Log.debug(false, "AdColonyInterstitial", "onInterstitialAdRequestNotFilled");
                notifyLoadError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onInterstitialAdRequestNotFilled"));

            }
        });


    }

    @Override
    public final void showAd(AdNetworkShowParams params) {
        super.showAd(params);
        Log.debug(false, "AdColonyInterstitial", "showInterstitialAd() Called.");


        // instanceof is also false for a null response, so a missing response takes this branch
        // too.
        if (!(params.getAdResponse() instanceof AdColonyAdResponse)) {
            Log.debug(false, "AdColonyInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }

        AdColonyAdResponse response = (AdColonyAdResponse) params.getAdResponse();
        if (response.getInterstitial() == null) {
            Log.debug(false, "AdColonyInterstitial", "The Ad Is Null to Show!");
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        // An expired ad is refused here with a show error; a fresh ad can only arrive through the
        // re-request started in onExpiring.
        if (response.getInterstitial().isExpired()) {
            Log.debug(false, "AdColonyInterstitial", "The Ad is Expired!");
            notifyShowError(new NativeManager(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }

        // The show call is posted to the main thread, so showAd returns before the ad opens; the
        // shown event follows later through onOpened.
        TaskExecutor.runOnMainThread(() -> response.getInterstitial().show());
    }
}
