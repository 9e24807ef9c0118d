/*
 * Registers an AppLovin adapter for each load of a zone (interstitial, rewarded video or standard
 * banner) after the base class's own load step. Support depends on whether the AppLovin SDK class
 * can be found. A failed check is logged, and on the show path it is also reported with the show's
 * activity.
 */
package ir.tapsell.plus.adNetworks.applovin;

import android.app.Activity;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.report.ErrorReporter;

/**
 * AppLovin network: interstitials, rewarded videos and standard banners. The adapters take the
 * SDK instance of the request's activity.
 */
public final class AppLovinImp extends BaseBannerAdNetwork {
    private static final String SDK_CLASS = "com.applovin.sdk.AppLovinSdk";

    public AppLovinImp() {
        initAdNetwork(AdNetworkEnum.APPLOVIN);
    }

    @Override
    public void loadInterstitial(String zoneLocalId) {
        super.loadInterstitial(zoneLocalId);
        // Each call builds a new adapter instance for the zone.
        registerAdTypeHandler(zoneLocalId, new AppLovinInterstitial());
    }

    @Override
    public void loadRewardedVideo(String zoneLocalId) {
        super.loadRewardedVideo(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new AppLovinRewardedVideo());
    }

    @Override
    public void loadStandardBanner(String zoneLocalId) {
        super.loadStandardBanner(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new AppLovinStandardBanner());
    }

    @Override
    public boolean isSupported() {
        if (AdNetworkEvent.isClassAvailable(SDK_CLASS)) {
            return true;
        }
        Log.error("AppLovinImp", "applovin imp error");
        return false;
    }

    @Override
    public boolean isShowSupported(Activity activity) {
        if (isSupported()) {
            return true;
        }
        // Reported on every failed show check, after isSupported has already logged the error.
        ErrorReporter.report(activity, "applovin imp error", "PLUS_SHOW_ERROR");
        return false;
    }
}
