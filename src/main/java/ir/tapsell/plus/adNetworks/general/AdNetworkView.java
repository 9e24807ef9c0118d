/*
 * Base of every network's loaded-ad object. It keeps the network's zone id, fixed at construction,
 * and the activity of the show, which can be set later and changed.
 */
package ir.tapsell.plus.adNetworks.general;

import android.app.Activity;

/**
 * A loaded ad of one network, kept by BaseBannerAdNetwork under the app's zone until shown. Each
 * network's subclass holds what it needs to show it.
 */
public class AdNetworkView {
    private final String adNetworkZoneId;
    /**
     * Mutable so that an ad loaded earlier can be given the show's activity.
     */
    private Activity activity;

    public AdNetworkView(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    /**
     * The activity of the show that uses this ad; null before it is shown.
     */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
