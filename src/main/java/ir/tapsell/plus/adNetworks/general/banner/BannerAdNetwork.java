package ir.tapsell.plus.adNetworks.general.banner;

import android.view.View;
import android.view.ViewGroup;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * Base of the standard-banner adapters. showAd puts the banner into the show's container; the
 * adapter then calls onClose(true), and from then on a new load is a refresh.
 */
public abstract class BannerAdNetwork extends AdTypeHandler<StandardBannerAdRequestParams, AdNetworkStandardShowParams> {
    private volatile boolean showing;

    public boolean isShowing() {
        return showing;
    }

    /**
     * True once the banner is in its container, false when it leaves it.
     */
    public void onClose(boolean showing) {
        this.showing = showing;
    }

    /**
     * Empties the banner's container; subclasses then release the network's view.
     */
    public void destroyAd(AdNetworkView adResponse, ViewGroup adContainer) {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        onClose(false);
    }

    /**
     * Shows a loaded banner in the container with no show callback.
     */
    public void attach(AdNetworkView adResponse, ViewGroup adContainer) {
        if (adResponse == null) {
            Log.error("BannerAdNetwork", "Banner is not Ready!");
            return;
        }
        showAd(new AdNetworkStandardShowParams(adResponse.getActivity(), adResponse, adResponse.getAdNetworkZoneId(),
                AdTypeEnum.STANDARD_BANNER, null, adContainer));
    }

    /**
     * Puts the network's banner view into the show's container, on the main thread; a container
     * that already has a child gets an error and the view is not added.
     */
    protected void showInContainer(AdNetworkStandardShowParams params, View bannerView, AdNetworkEnum network) {
        TaskExecutor.runOnMainThread(() -> {
            if (params.getAdContainer().getChildCount() == 0) {
                params.getAdContainer().addView(bannerView);
                notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));
                onClose(true);
            } else {
                notifyShowError(new NativeManager(params.getAdNetworkZoneId(), network, "adContainer should not have child!"));
            }
        });
    }
}
