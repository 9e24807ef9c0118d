// Stand-in for the Chartboost SDK: caches fill at once, shows report to the one delegate on the main looper, no network.
package com.chartboost.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Chartboost {
    private static final Set<String> interstitials = ConcurrentHashMap.newKeySet();
    private static final Set<String> rewardedVideos = ConcurrentHashMap.newKeySet();
    private static volatile ChartboostDelegate delegate;

    private Chartboost() {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void cacheInterstitial(String location) {
        // The delegate is called without a null check, so it must be set first; Chartboost itself
        // skips callbacks when no delegate is set.
        post(() -> {
            interstitials.add(location);
            delegate.didCacheInterstitial(location);
        });
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    /**
     * A cached ad is used up by its show.
     */
    public static void showInterstitial(String location) {
        if (interstitials.remove(location)) {
            post(() -> {
                delegate.willDisplayInterstitial(location);
                delegate.didDismissInterstitial(location);
            });
        }
    }

    public static void cacheRewardedVideo(String location) {
        post(() -> {
            rewardedVideos.add(location);
            delegate.didCacheRewardedVideo(location);
        });
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if (rewardedVideos.remove(location)) {
            post(() -> {
                delegate.willDisplayVideo(location);
                // The reward is fixed at 1; Chartboost passes the amount configured for the ad.
                delegate.didCompleteRewardedVideo(location, 1);
                delegate.didDismissRewardedVideo(location);
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
