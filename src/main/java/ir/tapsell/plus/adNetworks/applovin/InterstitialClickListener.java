/*
 * Click listener for AppLovin interstitials that only logs each click; one shared instance serves
 * every dialog.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

import ir.tapsell.plus.Log;

final class InterstitialClickListener implements AppLovinAdClickListener {
    final static AppLovinAdClickListener clickListener = new InterstitialClickListener();

    /**
     * The private constructor limits instances to the shared one.
     */
    private InterstitialClickListener() {
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        Log.debug(true, "AppLovinInterstitial", "onInterstitialClicked");
    }
}
