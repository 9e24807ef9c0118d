/*
 * Event listener for AppLovin banner views that logs fullscreen open and close, display failures
 * and leaving the application, without reporting any of them to the adapter.
 */
package ir.tapsell.plus.adNetworks.applovin;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

import ir.tapsell.plus.Log;

final class BannerEventListener implements AppLovinAdViewEventListener {

    /**
     * The banner argument is accepted but not stored.
     */
    BannerEventListener(AppLovinStandardBanner appLovinStandardBanner) {
    }

    @Override
    public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
        Log.debug(false, "AppLovinStandardBanner", "Banner closed fullscreen");
    }

    @Override
    public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
        // The error code is turned into text by string concatenation, so its toString form appears
        // in the log.
        Log.debug(false, "AppLovinStandardBanner", "Banner failed to display with error code" + code);
    }

    @Override
    public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
        Log.debug(false, "AppLovinStandardBanner", "Banner left application");
    }

    @Override
    public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
        Log.debug(false, "AppLovinStandardBanner", "Banner opened fullscreen");
    }
}
