/*
 * Mintegral adapter entry point: it checks that the Mintegral SDK classes exist, starts SDK
 * initialization in the background, and maps interstitial, rewarded and standard banner loads for
 * a zone to new per-type handler objects. The constructor reads the app id and key from
 * DataProvider, then on an executor thread builds the SDK configuration map, sets the consent
 * status and calls init with the application context. The init result is only logged. isSupported
 * and isShowSupported repeat the class check at request and at show time, and the show-time check
 * also sends an error report.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.a.DataProvider;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.report.ErrorReporter;
import ir.tapsell.plus.model.AdNetworkEnum;

import java.util.Map;

public final class MintegralImp extends BaseBannerAdNetwork {

    public MintegralImp(Context context) {
        // initAdNetwork runs before the class check, so when the SDK class is absent the early
        // return skips only the initialization below.
        initAdNetwork(AdNetworkEnum.MINTEGRAL);
        if (!AdNetworkEvent.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Log.error("MintegralImp", "mintegral imp error");
            return;
        }
        // Id and key are read on the calling thread, and the lambda captures them as effectively
        // final locals.
        String appId = DataProvider.getInstance().adNetworksInfo.mintegralId;
        String appKey = DataProvider.getInstance().adNetworksInfo.mintegralKey;
        TaskExecutor.execute(() -> {
            MBridgeSDK mbridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            final Map<String, String> sdkMap = mbridgeSDK.getMBConfigurationMap(appId, appKey);
            // Consent is set before init so that it is already in place when the SDK starts.
            mbridgeSDK.setConsentStatus((Application) context.getApplicationContext(), 1);
            // The listener only logs; neither outcome changes any state here, so loads are not
            // held back by a failed init.
            mbridgeSDK.init(sdkMap, (Application) context.getApplicationContext(), new SDKInitStatusListener() {
                @Override
                public void onInitFail(String errorMsg) {
                    Log.debug(false, "MintegralImp", "SDKInitStatusInitFail:" + errorMsg);
                }

                @Override
                public void onInitSuccess() {
                    Log.debug(false, "MintegralImp", "SDKInitStatus:onInitSuccess");
                }
            });
        });
    }

    @Override
    public void loadInterstitial(String zoneId) {
        // Each load calls the superclass first and then registers a new handler object under the
        // zone id, so repeated loads for one zone register a fresh handler each time.
        super.loadInterstitial(zoneId);
        // Interstitial loads register a MintegralInterstitial, and rewarded loads below register
        // a MintegralRewardedVideo, whose listener rewards a complete view.
        registerAdTypeHandler(zoneId, new MintegralInterstitial());
    }

    @Override
    public void loadRewardedVideo(String zoneId) {
        super.loadRewardedVideo(zoneId);
        registerAdTypeHandler(zoneId, new MintegralRewardedVideo());
    }

    @Override
    public void loadStandardBanner(String zoneId) {
        super.loadStandardBanner(zoneId);
        registerAdTypeHandler(zoneId, new MintegralBanner());
    }

    @Override
    public boolean isSupported() {
        Log.debug(false, "MintegralImp", "checkClassExistInRequest");
        // The lookup is repeated on every call rather than stored, so each request pays for one
        // class check.
        if (!AdNetworkEvent.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Log.error("MintegralImp", "mintegral imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean isShowSupported(Activity activity) {
        Log.debug(false, "MintegralImp", "checkClassExistInShowing");
        if (!AdNetworkEvent.isClassAvailable("com.mbridge.msdk.MBridgeSDK")) {
            Log.error("MintegralImp", "mintegral imp error");
            // A missing SDK at show time is also sent through ErrorReporter under PLUS_SHOW_ERROR,
            // using the activity that was passed in.
            ErrorReporter.report(activity, "mintegral imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }


}
