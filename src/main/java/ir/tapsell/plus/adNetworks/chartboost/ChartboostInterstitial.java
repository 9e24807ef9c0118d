/*
 * Loads and shows Chartboost interstitials for one zone by routing the SDK's process-wide delegate
 * callbacks into the base class's notify methods. Each instance builds its own anonymous delegate
 * and installs it at construction. claimDelegate installs a fresh delegate again before caching
 * and before showing. requestAd raises the requested flag and asks the SDK to cache the zone, and
 * the next cache callback turns into a loaded event. showAd checks the SDK cache first, then
 * either hands the show to a background task or reports a show error.
 */
package ir.tapsell.plus.adNetworks.chartboost;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.interstitial.BaseInterstitialAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostInterstitial extends BaseInterstitialAdNetwork {

    /**
     * Raised by requestAd and lowered by the first cache callback after it, so cache callbacks
     * that come with no pending request produce no loaded event.
     */
    private boolean requested = false;
    /**
     * The delegate this instance last installed; claimDelegate compares it with the SDK's current
     * delegate.
     */
    private ChartboostDelegate delegate;

    protected ChartboostInterstitial() {
        initDelegate();
    }

    private void initDelegate() {
        // Each call creates a new delegate object, so a reinstall also changes the instance that
        // later comparisons use.
        delegate = new ChartboostDelegate() {
            @Override
            public void didCacheInterstitial(String location) {
                super.didCacheInterstitial(location);
                Log.debug(false, "ChartboostInterstitial", "didCacheInterstitial " + location);
                // Only report a cached ad once for a request made by this instance
                if (requested) {
                    notifyAdLoaded(new ChartboostLoadedEvent(location));
                    requested = false;
                }
            }

            @Override
            public void didDismissInterstitial(String location) {
                super.didDismissInterstitial(location);
                Log.debug(false, "ChartboostInterstitial", "didDismissInterstitial");
                notifyAdClosed(new AdNetworkEvent(location));
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                super.didFailToLoadInterstitial(location, error);
                Log.error("ChartboostInterstitial", "didFailToLoadInterstitial " + error.name());
                // Load failures are forwarded whatever the requested flag holds, with the SDK
                // error's enum name as the message.
                notifyLoadError(new NativeManager(location, AdNetworkEnum.CHARTBOOST, error.name()));
            }

            @Override
            public void willDisplayInterstitial(String location) {
                super.willDisplayInterstitial(location);
                Log.debug(false, "ChartboostInterstitial", "willDisplayInterstitial");
                notifyAdShown(new AdNetworkEvent(location));
            }

            // Both the interstitial and the video display callbacks report a shown event, so an
            // interstitial delivered as a video still counts as shown.
            @Override
            public void willDisplayVideo(String location) {
                super.willDisplayVideo(location);
                Log.debug(false, "ChartboostInterstitial", "willDisplayVideo");
                notifyAdShown(new AdNetworkEvent(location));
            }
        };
        // Installing replaces whatever delegate the SDK held, so later Chartboost callbacks reach
        // only the object that installed last.
        Chartboost.setDelegate(delegate);
    }

    /**
     * Another ad type may have replaced the shared Chartboost delegate, which would miss this
     * object's cache and display callbacks; this puts this object's delegate back.
     */
    private void claimDelegate() {
        // When the delegates differ, a new delegate is built and installed rather than
        // reinstalling the stored one.
        if (!Chartboost.getDelegate().equals(delegate)) {
            initDelegate();
        }
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "ChartboostInterstitial", "requestInterstitialAd() Called.");
        // Raised before the cache call so that the cache callback that follows is treated as the
        // result of this request.
        requested = true;
        claimDelegate();
        // The zone id serves as the Chartboost location; that same string returns in every
        // callback and is wrapped into the events.
        Chartboost.cacheInterstitial(params.getAdNetworkZoneId());
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        Log.debug(false, "ChartboostInterstitial", "showInterstitialAd() Called.");
        // Showing goes ahead only when the SDK already holds a cached interstitial for this zone;
        // otherwise the caller gets a show error saying 'Ad is not ready'.
        if (Chartboost.hasInterstitial(adNetworkShowParams.getAdNetworkZoneId())) {
            claimDelegate();
            // The delegate is reclaimed just before the show task runs, so the display and dismiss
            // callbacks reach this object; the show call itself runs in
            // ChartboostInterstitialShowTask through TaskExecutor.
            TaskExecutor.execute(new ChartboostInterstitialShowTask(adNetworkShowParams));
        } else {
            Log.error("ChartboostInterstitial", "Ad is not ready");
            notifyShowError(new NativeManager(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.CHARTBOOST, "Ad is not ready"));
        }
    }
}
