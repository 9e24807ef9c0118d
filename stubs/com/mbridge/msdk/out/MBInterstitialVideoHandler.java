// Stand-in for the Mintegral SDK's interstitial video: load fills on the main looper; show reports shown, complete, closed.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;

public class MBInterstitialVideoHandler {
    private final MBridgeIds ids;
    private InterstitialVideoListener listener;
    private volatile boolean ready;

    public MBInterstitialVideoHandler(Context context, String unitId) {
        ids = new MBridgeIds(unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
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
