/*
 * Registers a Chartboost adapter for each interstitial or rewarded-video load of a zone, after the
 * base class's load step. loadStandardBanner is not overridden, so a banner load runs only the
 * base behaviour. Support depends on finding the Chartboost SDK class, and a failed check during a
 * show is also reported with the activity.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import android.app.Activity;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.report.ErrorReporter;

/**
 * Chartboost network: interstitials and rewarded videos; Chartboost has no standard banner here.
 * The zone id is Chartboost's location.
 */
public final class ChartboostImp extends BaseBannerAdNetwork {
    private static final String SDK_CLASS = "com.chartboost.sdk.Chartboost";

    public ChartboostImp() {
        initAdNetwork(AdNetworkEnum.CHARTBOOST);
    }

    @Override
    public void loadInterstitial(String zoneLocalId) {
        super.loadInterstitial(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new ChartboostInterstitial());
    }

    @Override
    public void loadRewardedVideo(String zoneLocalId) {
        super.loadRewardedVideo(zoneLocalId);
        registerAdTypeHandler(zoneLocalId, new ChartboostRewardedVideo());
    }

    @Override
    public boolean isSupported() {
        if (AdNetworkEvent.isClassAvailable(SDK_CLASS)) {
            return true;
        }
        Log.error("ChartboostImp", "chartboost imp error");
        return false;
    }

    @Override
    public boolean isShowSupported(Activity activity) {
        if (isSupported()) {
            return true;
        }
        // isSupported has already logged by this point; the failure is then reported as a show
        // error for the activity.
        ErrorReporter.report(activity, "chartboost imp error", "PLUS_SHOW_ERROR");
        return false;
    }
}
