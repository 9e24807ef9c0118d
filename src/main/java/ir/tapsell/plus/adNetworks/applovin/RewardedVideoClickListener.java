/*
 * Click listener for AppLovin rewarded videos that only logs each click; one shared instance
 * serves every show call.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

import ir.tapsell.plus.Log;

final class RewardedVideoClickListener implements AppLovinAdClickListener {
    final static AppLovinAdClickListener clickListener = new RewardedVideoClickListener();

    /**
     * The private constructor limits instances to the shared one.
     */
    private RewardedVideoClickListener() {
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        Log.debug(true, "AppLovinRewardedVideo", "Ad Click");
    }
}
