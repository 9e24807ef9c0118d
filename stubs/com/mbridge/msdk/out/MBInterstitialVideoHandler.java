// Stand-in for the Mintegral SDK's interstitial video: VideoHandler's load and show.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;

public class MBInterstitialVideoHandler extends VideoHandler {
    public MBInterstitialVideoHandler(Context context, String unitId) {
        super(unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }
}
