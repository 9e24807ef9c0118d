// Stand-in for the AppLovin SDK's ad service: every load fills with a blank ad on the main looper.
package com.applovin.sdk;

public final class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        AppLovinSdk.post(() -> listener.adReceived(new AppLovinAd() {
        }));
    }
}
