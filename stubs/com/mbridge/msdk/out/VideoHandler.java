// Stand-in for the Mintegral SDK: what its interstitial and rewarded video handlers share. Load fills on the main looper; show reports shown, complete, closed with the reward.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

abstract class VideoHandler {
    private final MBridgeIds ids;
    RewardVideoListener listener;
    private volatile boolean ready;

    VideoHandler(String unitId) {
        ids = new MBridgeIds(unitId);
    }

    public void load() {
        post(() -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * A loaded video plays once.
     */
    public void show() {
        if (!ready) {
            post(() -> listener.onShowFail(ids, "video not ready"));
            return;
        }
        ready = false;
        // Every show here reports a complete view, unlike Mintegral, where a video closed early
        // gives isCompleteView false.
        post(() -> {
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true));
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
