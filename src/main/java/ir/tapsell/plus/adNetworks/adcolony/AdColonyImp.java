/*
 * Builds a new AdColony adapter for each load call and registers it under the zone's local id,
 * after the base class has handled the load. Every adapter shares the one AdColonyAppOptions held
 * by this instance. isSupported probes the class path for the AdColony SDK, and isShowSupported
 * also sends an error report when that probe fails.
 */
package ir.tapsell.plus.adNetworks.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.report.ErrorReporter;

/**
 * AdColony network: interstitials through AdColonyInterstitialAd, rewarded videos through
 * AdColonyRewardedVideoAd, standard banners through AdColonyStandardBannerAd. The adapters
 * configure AdColony on each request with DataProvider's adColonyId.
 */
public final class AdColonyImp extends BaseBannerAdNetwork {
    private static final String SDK_CLASS = "com.adcolony.sdk.AdColony";
    /**
     * One options object per AdColonyImp. It goes to every adapter created here and reaches
     * AdColony.configure on each of their requests.
     */
    private final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public AdColonyImp() {
        initAdNetwork(AdNetworkEnum.AD_COLONY);
    }

    @Override
    public void loadInterstitial(String zoneLocalId) {
        super.loadInterstitial(zoneLocalId);
        // A new adapter is created on every call, so loading the same zone again registers a fresh
        // handler.
        registerAdTypeHandler(zoneLocalId, new AdColonyInterstitialAd(appOptions));
    }

    @Override
    public void loadRewardedVideo(String zoneLocalId) {
        super.loadRewardedVideo(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new AdColonyRewardedVideoAd(appOptions));
    }

    @Override
    public void loadStandardBanner(String zoneLocalId) {
        super.loadStandardBanner(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new AdColonyStandardBannerAd(appOptions));
    }

    @Override
    public boolean isSupported() {
        // The class path is probed on every call, with no caching of the result.
        if (AdNetworkEvent.isClassAvailable(SDK_CLASS)) {
            return true;
        }
        Log.error("AdColonyImp", "adcolony imp error");
        return false;
    }

    @Override
    public boolean isShowSupported(Activity activity) {
        if (isSupported()) {
            return true;
        }
        // The report goes out only when the SDK is missing, and uses the activity passed in.
        ErrorReporter.report(activity, "adcolony imp error", "PLUS_SHOW_ERROR");
        return false;
    }
}
