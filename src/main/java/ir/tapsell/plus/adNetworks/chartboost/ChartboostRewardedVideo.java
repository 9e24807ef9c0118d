/*
 * Loads and shows Chartboost rewarded videos for one zone and turns the SDK's global delegate
 * callbacks into loaded, shown, rewarded, closed and error notifications on the base class. The
 * instance installs its own delegate when built, and again through claimDelegate whenever another
 * delegate has taken its place, before each cache request and each show. requestAd raises the
 * requested flag and caches the zone, and the first cache callback after that reports the ad as
 * loaded. showAd shows only when the SDK reports a cached rewarded video for the zone, and
 * otherwise reports a show error.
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
import ir.tapsell.plus.adNetworks.general.rewarded.BaseRewardedAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class ChartboostRewardedVideo extends BaseRewardedAdNetwork {

    /**
     * Delegate most recently installed by this instance, kept so that claimDelegate can check
     * whether the SDK still holds it.
     */
    private ChartboostDelegate delegate;
    /**
     * Pending-request marker: raised in requestAd and lowered when a cache callback has been
     * reported, so any further cache callbacks are ignored.
     */
    private boolean requested = false;

    protected ChartboostRewardedVideo() {
        initDelegate();
    }

    private void initDelegate() {
        // A new delegate object on every call; claimDelegate then compares against this new one.
        delegate = new ChartboostDelegate() {

            @Override
            public void didCacheRewardedVideo(String location) {
                super.didCacheRewardedVideo(location);
                Log.debug(false, "ChartboostRewardedVideo", "didCacheRewardedVideo " + location);
                // Only report a cached ad once for a request made by this instance
                if (requested) {
                    notifyAdLoaded(new ChartboostLoadedEvent(location));
                    requested = false;
                }
            }

            @Override
            public void didCompleteRewardedVideo(String location, int reward) {
                super.didCompleteRewardedVideo(location, reward);
                Log.debug(false, "ChartboostRewardedVideo", "didCompleteRewardedVideo "+reward);

                notifyRewarded(new AdNetworkEvent(location));
            }

            @Override
            public void didDismissRewardedVideo(String location) {
                super.didDismissRewardedVideo(location);
                Log.debug(false, "ChartboostRewardedVideo", "didDismissRewardedVideo");

                notifyAdClosed(new AdNetworkEvent(location));
            }

            // Failures are reported whether or not a request is pending, and the message is the
            // name of the SDK's error enum.
            @Override
            public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
                super.didFailToLoadRewardedVideo(location, error);
                Log.error("ChartboostRewardedVideo", "didFailToLoadRewardedVideo " + error.name());
                notifyLoadError(new NativeManager(location, AdNetworkEnum.CHARTBOOST, error.name()));
            }

            // This is the only display callback handled here, so the shown event depends on the
            // SDK calling willDisplayVideo.
            @Override
            public void willDisplayVideo(String location) {
                super.willDisplayVideo(location);
                Log.debug(false, "ChartboostRewardedVideo", "willDisplayVideo");
                notifyAdShown(new AdNetworkEvent(location));
            }
        };
        // The SDK holds one delegate at a time, so setting this one takes callbacks away from any
        // other Chartboost ad object until that object reclaims it.
        Chartboost.setDelegate(delegate);
    }

    /**
     * Another ad type may have replaced the shared Chartboost delegate, which would miss this
     * object's cache and display callbacks; this puts this object's delegate back.
     */
    private void claimDelegate() {
        // Compared with equals against the stored delegate; a mismatch builds and installs a new
        // delegate.
        if (!Chartboost.getDelegate().equals(delegate)) {
            initDelegate();
        }
    }

    @Override
    public void requestAd(GeneralAdRequestParams params, AdNetworkListener adNetworkListener) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "ChartboostRewardedVideo", "requestRewardedVideoAd() Called.");
        // Raised before caching so that the resulting didCacheRewardedVideo counts as the answer
        // to this request.
        requested = true;
        claimDelegate();
        // The zone id is used as the Chartboost location, which each callback passes back and
        // which ends up in the events.
        Chartboost.cacheRewardedVideo(params.getAdNetworkZoneId());
    }

    @Override
    public void showAd(AdNetworkShowParams adNetworkShowParams) {
        super.showAd(adNetworkShowParams);
        Log.debug(false, "ChartboostRewardedVideo", "show");
        // Without a cached rewarded video for the zone nothing is shown, and a show error with 'Ad
        // is not ready' goes to the listener.
        if (Chartboost.hasRewardedVideo(adNetworkShowParams.getAdNetworkZoneId())) {
            claimDelegate();
            // Reclaimed first so that the display, completion and dismiss callbacks of this show
            // reach this object; the SDK show call runs in ChartboostRewardedVideoShowTask on
            // TaskExecutor.
            TaskExecutor.execute(new ChartboostRewardedVideoShowTask(adNetworkShowParams));
        } else {
            Log.error("ChartboostRewardedVideo", "Ad is not ready");
            notifyShowError(new NativeManager(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.CHARTBOOST, "Ad is not ready"));
        }
    }
}
