// Stand-in for the Mintegral (MBridge) SDK's entry point: init reports success on the main looper, no network.
package com.mbridge.msdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDK {
    private volatile int consentStatus;

    public MBridgeSDK() {
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void setConsentStatus(Application application, int status) {
        consentStatus = status;
    }

    public void init(Map<String, String> configuration, Application application, SDKInitStatusListener listener) {
        // Succeeds whatever the configuration holds; Mintegral's own init can end in onInitFail
        // instead.
        new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
    }
}
