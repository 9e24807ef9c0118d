/*
 * Runnable that starts one AdColony rewarded request for the owner's params with a new
 * AdColonyRewardedVideoListener, so the fill or no-fill reaches the owner through that listener.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Requests a rewarded ad for AdColonyRewardedVideoAd; its results come back through
 * AdColonyRewardedVideoListener.
 */
final class AdColonyRewardedVideoRequest implements Runnable {
    private final AdColonyRewardedVideoAd owner;
    private final GeneralAdRequestParams params;

    AdColonyRewardedVideoRequest(AdColonyRewardedVideoAd owner, GeneralAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        // A fresh listener on each run keeps each request's params paired with its own result.
        AdColony.requestInterstitial(params.getAdNetworkZoneId(), new AdColonyRewardedVideoListener(owner, params));
    }
}
