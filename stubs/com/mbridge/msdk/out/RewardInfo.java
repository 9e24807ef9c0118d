// Stand-in for the Mintegral SDK's reward info.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean completeView;

    RewardInfo(boolean completeView) {
        this.completeView = completeView;
    }

    public boolean isCompleteView() {
        return completeView;
    }
}
