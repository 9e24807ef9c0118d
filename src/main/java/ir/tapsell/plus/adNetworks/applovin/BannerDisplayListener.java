/*
 * Display listener for AppLovin standard banners that only logs when a banner is displayed or
 * hidden.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import ir.tapsell.plus.Log;

final class BannerDisplayListener implements AppLovinAdDisplayListener {
    /**
     * The adapter argument is accepted but not stored.
     */
    BannerDisplayListener(AppLovinStandardBanner adapter) {
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        Log.debug(false, "AppLovinStandardBanner", "Banner Displayed");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        Log.debug(false, "AppLovinStandardBanner", "Banner Hidden");
    }
}
