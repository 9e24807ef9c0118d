/*
 * AdTypeHandler's notifyAdLoaded and notifyLoadError call these two methods, but only when a
 * listener has been set.
 */
package ir.tapsell.plus.adNetworks.general;

import ir.tapsell.plus.NativeManager;

/**
 * Receives the result of one AdTypeHandler request.
 */
public interface AdNetworkListener {
    void onLoaded(AdNetworkView adNetworkView);

    void onLoadFailed(NativeManager error);
}
