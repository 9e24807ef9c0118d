// Stand-in for the AdColony SDK's full-screen ad: show reports opened, reward, closed on the main looper.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        // Never expires here; a real AdColony interstitial expires after a while and gets
        // onExpiring.
        return false;
    }

    public boolean show() {
        AdColony.post(() -> {
            listener.onOpened(this);
            AdColonyRewardListener rewardListener = AdColony.getRewardListener();
            if (rewardListener != null) {
                rewardListener.onReward(new AdColonyReward(true));
            }
            listener.onClosed(this);
        });
        return true;
    }
}
