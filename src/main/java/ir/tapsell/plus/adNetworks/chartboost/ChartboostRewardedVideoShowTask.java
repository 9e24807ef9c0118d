/*
 * Runnable that asks Chartboost to play the rewarded video cached under the show's zone id, used
 * as the location; readiness is not checked here.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * Shows the rewarded video cached for the show's location.
 */
final class ChartboostRewardedVideoShowTask implements Runnable {
    private final AdNetworkShowParams params;

    ChartboostRewardedVideoShowTask(AdNetworkShowParams params) {
        this.params = params;
    }

    @Override
    public void run() {
        Chartboost.showRewardedVideo(params.getAdNetworkZoneId());
    }
}
