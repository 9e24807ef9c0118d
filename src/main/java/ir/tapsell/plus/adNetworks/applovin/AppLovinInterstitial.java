/*
 * Loads and shows AppLovin interstitials for the surrounding ad framework. requestAd checks for an
 * SDK instance, builds a load listener that turns a received ad into an AppLovinAdResponse or a
 * load error, and schedules an InterstitialLoadTask on the main thread. showAd later takes that
 * response back through the show params and validates it. It then attaches display, click and
 * playback listeners to a new dialog and renders the stored ad on the main thread. Both methods
 * call the base implementation before doing anything else.
 */
package ir.tapsell.plus.adNetworks.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.interstitial.BaseInterstitialAdNetwork;

/**
 * Adapter that loads and shows AppLovin interstitials, reporting load results through notifyAdLoaded or
 * notifyLoadError and display events through notifyAdShown and notifyAdClosed.
 */
public final class AppLovinInterstitial extends BaseInterstitialAdNetwork {
    @Override
    public void requestAd(
            final GeneralAdRequestParams params,
            final AdNetworkListener adNetworkListener
    ) {
        // The base class must record the request and listener first, since notifyAdLoaded and notifyLoadError below
        // report through that state.
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "AppLovinInterstitial", "requestInterstitialAd() Called.");
        final Activity activity = params.getActivity();
        // A null SDK instance ends the request at once through notifyLoadError, and no load task is
        // scheduled.
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.error("AppLovinInterstitial", "sdk not initialized");
            notifyLoadError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        // Callbacks arrive after the load task runs. A received ad is wrapped with the zone id so
        // showAd can recover it later, and a failure passes AppLovin's numeric error code along
        // with a fixed message.
        final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.debug(false, "AppLovinInterstitial", "onInterstitialLoaded");
                notifyAdLoaded(
                        new AppLovinAdResponse(
                                ad,
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.error("AppLovinInterstitial", "onInterstitialFailedToLoad " + errorCode);
                notifyLoadError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                errorCode,
                                "onInterstitialFailedToLoad"
                        )
                );
            }
        };
        // Loading is handed to InterstitialLoadTask on the main thread, so requestAd returns
        // before any result exists; the outcome reaches the caller only through the listener
        // above.
        TaskExecutor.runOnMainThread(
                new InterstitialLoadTask(
                        sdk,
                        params,
                        listener
                )
        );
    }

    /**
     * Expects the show params to carry the response that requestAd produced. Each failed check
     * below reports one show error and returns before any dialog is created.
     */
    @Override
    public void showAd(
            final AdNetworkShowParams params
    ) {
        // Show failures are reported with notifyShowError, not notifyLoadError, because they belong to the show
        // phase.
        super.showAd(params);
        Log.debug(false, "AppLovinInterstitial", "showInterstitialAd() Called.");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.error("AppLovinInterstitial", "sdk not initialized");
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        final AppLovinAdResponse adResponse;
        // A response from another network, or a null one, fails this instanceof test and ends in
        // the branch below.
        if (params.getAdResponse() instanceof AppLovinAdResponse) {
            adResponse = (AppLovinAdResponse) params.getAdResponse();
        } else {
            Log.debug(false, "AppLovinInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name()
                    )
            );
            return;
        }
        if (adResponse.getAd() == null) {
            Log.debug(false, "AppLovinInterstitial", "The Ad Is Null to Show!");
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Is Null to Show!"
                    )
            );
            return;
        }
        // A fresh dialog is created on each show call, bound to the activity from the show params,
        // and it receives all its listeners before it is shown.
        final AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
        // Hiding the dialog is what produces notifyAdClosed, so callers get no close event unless the ad
        // was displayed.
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                Log.debug(false, "AppLovinInterstitial", "onInterstitialDisplayed");
                notifyAdShown(new AdNetworkEvent(params.getAdNetworkZoneId()));
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                Log.debug(false, "AppLovinInterstitial", "onInterstitialHidden");
                notifyAdClosed(new AdNetworkEvent(params.getAdNetworkZoneId()));
            }
        });
        // Every interstitial dialog shares one click listener instance, which only logs.
        dialog.setAdClickListener(InterstitialClickListener.clickListener);
        // Playback start and end are only logged and raise no notification.
        dialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                Log.debug(false, "AppLovinInterstitial", "onInterstitialVideoPlaybackBegan");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                Log.debug(false, "AppLovinInterstitial", "onInterstitialVideoPlaybackEnded");
            }
        });
        // Rendering is scheduled on the main thread after all listeners are attached, so they are
        // in place before the ad appears.
        TaskExecutor.runOnMainThread(
                () -> dialog.showAndRender(
                        adResponse.getAd()
                )
        );
    }
}
