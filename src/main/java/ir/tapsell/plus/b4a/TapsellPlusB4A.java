package ir.tapsell.plus.b4a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.adNetworks.adcolony.AdColonyImp;
import ir.tapsell.plus.adNetworks.applovin.AppLovinImp;
import ir.tapsell.plus.adNetworks.chartboost.ChartboostImp;
import ir.tapsell.plus.adNetworks.general.AdNetworksCallback;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.adNetworks.mintegral.MintegralImp;
import ir.tapsell.plus.adNetworks.unity.UnityAdImp;
import ir.tapsell.plus.b.b.UserConsent;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworksInfo;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The game's way into the mediation: each request asks the ad networks in turn until one has an
 * ad, then shows it there. Results come back as the tapsellplus_* events of the activity's BA.
 */
public class TapsellPlusB4A {
    public static final TapsellPlusBannerType BANNER_320x50 = TapsellPlusBannerType.BANNER_320x50;
    public static final TapsellPlusBannerType BANNER_320x100 = TapsellPlusBannerType.BANNER_320x100;
    private static final String EVENT = "tapsellplus_";
    private BA ba;
    private final List<BaseBannerAdNetwork> networks = new ArrayList<>();

    /**
     * Keeps the app id and the device info, then creates the ad networks; the app id also serves as
     * each network's own app id.
     */
    public void Initialize(BA ba, String appId) {
        this.ba = ba;
        try {
            DataProvider data = DataProvider.getInstance();
            data.init(ba.activity);
            data.setAppId(appId);
            AdNetworksInfo info = data.adNetworksInfo;
            info.unityAdId = info.mintegralId = info.mintegralKey = info.adColonyId = appId;
            networks.clear();
            networks.add(new UnityAdImp(ba.activity));
            networks.add(new MintegralImp(ba.activity));
            networks.add(new AdColonyImp());
            networks.add(new AppLovinImp());
            networks.add(new ChartboostImp());
            raise("onsuccess");
        } catch (Exception e) {
            raise("onerror", e.toString());
        }
    }

    /**
     * Takes android.util.Log's priorities: 2 writes everything.
     */
    public void SetDebugMode(int logLevel) {
        Log.setDebugMode(logLevel);
    }

    /**
     * Without consent no device id is collected; consent given collects them now.
     */
    public void SetGDPRConsent(boolean consent) {
        UserConsent.set(consent);
        if (consent)
            DataProvider.getInstance().collectDeviceIds(ba.activity);
    }

    public void RequestAndShowStandardBanner(String zoneId, TapsellPlusBannerType bannerType, View container) {
        request(0, new AdRequestParameters(zoneId, AdTypeEnum.STANDARD_BANNER, bannerType),
                new ShowParameter(zoneId, AdTypeEnum.STANDARD_BANNER, (ViewGroup) container), null);
    }

    public void RequestAndShowInterstitialAd(String zoneId) {
        request(0, new AdRequestParameters(zoneId, AdTypeEnum.INTERSTITIAL), new ShowParameter(zoneId, AdTypeEnum.INTERSTITIAL), null);
    }

    public void RequestAndShowRewardedVideoAd(String zoneId) {
        request(0, new AdRequestParameters(zoneId, AdTypeEnum.REWARDED_VIDEO), new ShowParameter(zoneId, AdTypeEnum.REWARDED_VIDEO), null);
    }

    /**
     * Asks network index; a failure passes the request to the next one, and the last failure is
     * raised when none is left.
     */
    private void request(int index, AdRequestParameters params, ShowParameter show, String lastError) {
        if (index >= networks.size()) {
            raise("onerror", lastError == null ? "No ad network is initialized" : lastError);
            return;
        }
        BaseBannerAdNetwork network = networks.get(index);
        String zoneId = params.getZoneLocalId();
        Activity activity = ba.activity;
        network.requestAd(activity, params, new ZoneModel(zoneId, null), new AdNetworksCallback() {
            @Override
            public void onResponseReady(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId) {
                TaskExecutor.runOnMainThread(() -> showResponse(network, activity, show, zoneId));
            }

            @Override
            public void onResponseLoaded(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId) {
                onResponseReady(adNetwork, adNetworkZoneId, zoneLocalId);
            }

            @Override
            public void onRequestFailed(NativeManager error) {
                Log.debug(false, "TapsellPlusB4A", error.toString());
                TaskExecutor.runOnMainThread(() -> request(index + 1, params, show, error.getMessage()));
            }
        });
    }

    private void showResponse(BaseBannerAdNetwork network, Activity activity, ShowParameter show, String zoneId) {
        String responseId = UUID.randomUUID().toString();
        raise("onresponse", zoneId, responseId);
        network.showAd(activity, show, zoneId, show.getAdType(), new AdNetworksShowCallback() {
            @Override
            public void onOpened(AdNetworkEvent event) {
                raise("onopened", zoneId, responseId);
            }

            @Override
            public void onRewarded(AdNetworkEvent event) {
                raise("onrewarded", zoneId, responseId);
            }

            @Override
            public void onClosed(AdNetworkEvent event) {
                raise("onclosed", zoneId, responseId);
            }

            @Override
            public void onShowError(NativeManager error) {
                raise("onerror", error.getMessage());
            }
        });
    }

    /**
     * Raised on the main thread from any thread; while the activity is paused behind a full-screen
     * ad, the event waits for it and runs before its activity_resume.
     */
    private void raise(String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, EVENT + event, false, params);
    }
}
