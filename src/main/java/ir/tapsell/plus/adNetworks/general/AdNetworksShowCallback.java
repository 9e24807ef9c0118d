/*
 * Show outcomes that AdTypeHandler's notify methods forward once a show has set this callback;
 * when none is set, they are dropped.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.NativeManager;

/**
 * The app's side of BaseBannerAdNetwork.showAd.
 */
public interface AdNetworksShowCallback {
    void onOpened(AdNetworkEvent event);

    void onRewarded(AdNetworkEvent event);

    void onClosed(AdNetworkEvent event);

    void onShowError(NativeManager error);
}
