/*
 * Runnable that asks the given AppLovin SDK's ad service for the next ad of the request's zone,
 * passing the caller's load listener, so the fill or failure goes to that listener rather than to
 * this task.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Loads the next interstitial of the request's zone; the result goes to the listener.
 */
final class InterstitialLoadTask implements Runnable {
    private final AppLovinSdk sdk;
    private final GeneralAdRequestParams params;
    private final AppLovinAdLoadListener listener;

    InterstitialLoadTask(AppLovinSdk sdk, GeneralAdRequestParams params, AppLovinAdLoadListener listener) {
        this.sdk = sdk;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void run() {
        sdk.getAdService().loadNextAdForZoneId(params.getAdNetworkZoneId(), listener);
    }
}
