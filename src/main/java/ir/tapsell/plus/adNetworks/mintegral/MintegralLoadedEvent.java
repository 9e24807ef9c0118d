/*
 * Loaded-ad marker for Mintegral. The one-argument form, used for videos, has a null view, while
 * the banner form keeps its MBBannerView for the show step.
 */
package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A Mintegral ad loaded for a zone. A video stays in its adapter's handler; a banner brings its
 * view, which is all its show needs of the load's ids and view.
 */
final class MintegralLoadedEvent extends AdNetworkView {
    private final MBBannerView view;

    MintegralLoadedEvent(String adNetworkZoneId) {
        // Delegates with a null view, so getView returns null and a banner show rejects such an
        // event.
        this(null, null, adNetworkZoneId);
    }

    MintegralLoadedEvent(MBBannerView view, MBridgeIds ids, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.view = view;
    }

    MBBannerView getView() {
        return view;
    }
}
