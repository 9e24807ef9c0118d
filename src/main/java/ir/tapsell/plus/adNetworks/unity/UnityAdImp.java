/*
 * Binds the Unity Ads SDK to the shared per-zone request and show flow. The constructor registers
 * the network, reads the app id from DataProvider and starts the SDK only when its listener class
 * is present, the device runs API 19 or later, and the manifest flag does not turn
 * auto-initialization off. The same class and version check backs isSupported and isShowSupported,
 * so without the SDK every request and show fails in the base class. Handlers are registered for
 * rewarded video, interstitial and standard banner zones; native banner and native video zones get
 * none, so their requests fail as not initialized.
 */
package ir.tapsell.plus.adNetworks.unity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.report.ErrorReporter;

public final class UnityAdImp extends BaseBannerAdNetwork {
    public UnityAdImp(Context context) {
        // Must come first so adNetworkType and the adapter are set even when the SDK turns out to
        // be unavailable.
        super.initAdNetwork(AdNetworkEnum.UNITY_ADS);
        String unityAdId = DataProvider.getInstance().adNetworksInfo.unityAdId;
        boolean unityAdsAvailable = AdNetworkEvent.isClassAvailable("com.unity3d.ads.IUnityAdsInitializationListener") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (unityAdsAvailable) {
            // With the flag false initialization is skipped, yet isSupported still returns true,
            // so requests still go on to UnityAds.load.
            if (isAutoInitEnabled(context, "TAPSELL_UNITY_ADS_AUTO_INITIALIZE")) {
                // Both callbacks only log; no state is changed and requests do not wait for
                // initialization to complete.
                UnityAds.initialize(context, unityAdId, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                            Log.debug(false, "UnityAdImp", "onInitializationComplete");
                        }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String errorMsg) {
                            Log.error("UnityAdImp", "onUnityServicesError" + errorMsg);
                        }
                });
            }
        } else {
            Log.error("UnityAdImp", "unity ads imp error");
        }
    }

    @Override
    public void loadRewardedVideo(String zoneLocalId) {
        super.loadRewardedVideo(zoneLocalId);
        // A new handler instance is created for each registration, so zones do not share one
        // handler object.
        AdTypeHandler adTypeHandler = new UnityRewardedVideoAd();
        registerAdTypeHandler(zoneLocalId, adTypeHandler);
    }

    @Override
    public boolean isSupported() {
        if (AdNetworkEvent.isClassAvailable("com.unity3d.ads.IUnityAdsInitializationListener") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            Log.error("UnityAdImp", "unity ads imp error");
            return false;
        }
    }

    @Override
    public boolean isShowSupported(Activity activity) {
        if (AdNetworkEvent.isClassAvailable("com.unity3d.ads.IUnityAdsInitializationListener") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            Log.error("UnityAdImp", "unity ads imp error");
            // Unlike isSupported, this also sends the failure to ErrorReporter with the given
            // activity.
            ErrorReporter.report(activity, "unity ads imp error", "PLUS_SHOW_ERROR");
            return false;
        }
    }

    @Override
    public void loadInterstitial(String zoneLocalId) {
        super.loadInterstitial(zoneLocalId);
        AdTypeHandler adTypeHandler = new UnityRewardedVideoAd();
        registerAdTypeHandler(zoneLocalId, adTypeHandler);
    }

    @Override
    public void loadStandardBanner(String zoneLocalId) {
        super.loadStandardBanner(zoneLocalId);
        AdTypeHandler adTypeHandler = new UnityStandardBannerAd();
        registerAdTypeHandler(zoneLocalId, adTypeHandler);
    }
}
