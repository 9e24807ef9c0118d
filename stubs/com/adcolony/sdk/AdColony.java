// Stand-in for the AdColony SDK's AdColony entry point: fills every request on the main looper, except a banner for an empty zone id, which has no fill; no network.
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    private static Context context;
    private static AdColonyRewardListener rewardListener;

    private AdColony() {
    }

    /**
     * Keeps the app's context for the banner views it makes; the ids are not checked.
     */
    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        context = activity.getApplicationContext();
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        post(() -> listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener)));
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        if (zoneId.isEmpty()) {
            post(() -> listener.onRequestNotFilled(new AdColonyZone()));
        } else {
            post(() -> listener.onRequestFilled(new AdColonyAdView(context, size)));
        }
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
