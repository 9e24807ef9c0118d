package ir.tapsell.plus.adNetworks.adcolony;

import com.adcolony.sdk.AdColony;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Requests a rewarded ad for e; its results come back through e$1.
 */
final class f implements Runnable {
    private final e owner;
    private final GeneralAdRequestParams params;

    f(e owner, GeneralAdRequestParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        AdColony.requestInterstitial(params.getAdNetworkZoneId(), new e$1(owner, params));
    }
}
