// Stand-in for the Mintegral SDK's rewarded video: VideoHandler's load and show.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBRewardVideoHandler extends VideoHandler {
    public MBRewardVideoHandler(Context context, String unitId) {
        super(unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }
}
