/*
 * Runnable that asks Chartboost to show the interstitial cached for the show's zone id, which
 * serves as the Chartboost location; it makes no readiness check of its own.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Shows the interstitial cached for the show's location.
 */
final class ChartboostInterstitialShowTask implements Runnable {
    private final AdNetworkShowParams params;

    ChartboostInterstitialShowTask(AdNetworkShowParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        Chartboost.showInterstitial(params.getAdNetworkZoneId());
    }
}
