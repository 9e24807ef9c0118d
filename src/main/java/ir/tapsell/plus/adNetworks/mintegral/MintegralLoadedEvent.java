package ir.tapsell.plus.adNetworks.mintegral;

import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ir.tapsell.plus.adNetworks.general.AdNetworkView;

/**
 * A Mintegral ad loaded for a zone. A video stays in its adapter's handler; a banner brings its
 * view and ids.
 */
final class MintegralLoadedEvent extends AdNetworkView {
    private final MBBannerView view;
    private final MBridgeIds ids;

    MintegralLoadedEvent(String adNetworkZoneId) {
        this(null, null, adNetworkZoneId);
    }

    MintegralLoadedEvent(MBBannerView view, MBridgeIds ids, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.view = view;
        this.ids = ids;
    }

    MBBannerView getView() {
        return view;
    }

    MBridgeIds getIds() {
        return ids;
    }
}
