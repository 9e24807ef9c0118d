/*
 * Loads and shows AppLovin rewarded videos through an incentivized interstitial object. requestAd
 * creates that object for the zone id and preloads it on the main thread. On success it wraps the
 * object itself, not the received ad, in an AppLovinAdResponse. showAd takes the response back
 * from the show params, checks it, builds reward, playback and display listeners, confirms the
 * object is ready and then calls show on the main thread. Only the reward listener raises
 * notifyRewarded, while the display listener raises notifyAdShown and notifyAdClosed.
 */
package ir.tapsell.plus.adNetworks.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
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
import ir.tapsell.plus.adNetworks.general.rewarded.BaseRewardedAdNetwork;

import java.util.Map;

public final class AppLovinRewardedVideo extends BaseRewardedAdNetwork {
    /**
     * Calls the base implementation first, then ends with a load error when no SDK instance is
     * available; otherwise the result arrives later through the load listener.
     */
    @Override
    public void requestAd(
            final GeneralAdRequestParams params,
            final AdNetworkListener adNetworkListener
    ) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "AppLovinRewardedVideo", "requestRewardedVideoAd");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.error("AppLovinRewardedVideo", "sdk not initialized");
            notifyLoadError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        // A new incentivized interstitial is created on every request, keyed by the zone id. The
        // listener below captures it so the loaded response can hold it.
        final AppLovinIncentivizedInterstitial interstitial =
                AppLovinIncentivizedInterstitial.create(
                        /*zoneId*/params.getAdNetworkZoneId(),
                        sdk
                );
        // On success the response stores the interstitial rather than the received AppLovinAd.
        // Failures forward AppLovin's numeric error code with a fixed message.
        final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.debug(false, "AppLovinRewardedVideo", "onRewardedVideoAdLoaded");
                notifyAdLoaded(
                        new AppLovinAdResponse(
                                interstitial,
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.error("AppLovinRewardedVideo", "onRewardedVideoAdFailedToLoad " + errorCode);
                notifyLoadError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                errorCode,
                                "onRewardedVideoAdFailedToLoad"
                        )
                );
            }
        };
        // preload runs on the main thread, and requestAd returns before either callback fires.
        TaskExecutor.runOnMainThread(
                () -> interstitial.preload(listener)
        );
    }

    /**
     * Each failed check below reports a show error and returns before show is called. The activity
     * from the params is used only to look up the SDK instance.
     */
    @Override
    public void showAd(final AdNetworkShowParams params) {
        super.showAd(params);
        Log.debug(false, "AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.error("AppLovinRewardedVideo", "sdk not initialized");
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
        // A null response also fails this instanceof test and goes to the branch below.
        if (params.getAdResponse() instanceof AppLovinAdResponse) {
            adResponse = (AppLovinAdResponse) params.getAdResponse();
        } else {
            Log.debug(false, "AppLovinRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name()
                    )
            );
            return;
        }
        // This tests the stored incentivized interstitial, not an AppLovinAd, because requestAd
        // wraps the interstitial object in the response.
        if (adResponse.getIncentivizedInterstitial() == null) {
            Log.debug(false, "AppLovinRewardedVideo", "The Ad Is Null to Show!");
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Is Null to Show!"
                    )
            );
            return;
        }
        // Only a verified reward triggers notifyRewarded. Over-quota and rejected results are
        // logged only, so the user gets no reward for them.
        final AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userOverQuota(final AppLovinAd ad, final Map map) {
                Log.debug(false, "AppLovinRewardedVideo", "Reward validation request exceeded quota with response: " + map);
            }

            @Override
            public void userRewardRejected(final AppLovinAd ad, final Map map) {
                Log.debug(false, "AppLovinRewardedVideo", "Reward validation request was rejected with response: " + map);
            }

            @Override
            public void userRewardVerified(final AppLovinAd ad, final Map map) {
                Log.debug(false, "AppLovinRewardedVideo", "userRewardVerified");
                notifyRewarded(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }

            // A failed validation request is reported through notifyShowError with AppLovin's
            // response code, even though it arrives from the reward listener.
            @Override
            public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
                Log.debug(false, "AppLovinRewardedVideo", "Reward validation request failed with error code: " + responseCode);
                notifyShowError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                responseCode,
                                "validationRequestFailed"
                        )
                );
            }
        };
        // Playback start and end are only logged. percentViewed and fullyWatched are ignored, so
        // the reward depends only on the reward listener.
        final AppLovinAdVideoPlaybackListener playbackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(final AppLovinAd ad) {
                Log.debug(false, "AppLovinRewardedVideo", "Video Started");
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd ad, final double percentViewed, final boolean fullyWatched) {
                Log.debug(false, "AppLovinRewardedVideo", "Video Ended");
            }
        };
        // Displayed and hidden events map to notifyAdShown and notifyAdClosed, in that order.
        final AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {
                Log.debug(false, "AppLovinRewardedVideo", "Ad Displayed");
                notifyAdShown(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void adHidden(final AppLovinAd ad) {
                Log.debug(false, "AppLovinRewardedVideo", "Ad Dismissed");
                notifyAdClosed(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }
        };
        // Every rewarded video shares one click listener instance, which only logs.
        AppLovinAdClickListener clickListener = RewardedVideoClickListener.clickListener;
        // Readiness is checked after the listeners are built but before anything is scheduled. An
        // object that is not ready yields a show error and show is never called.
        if (!adResponse.getIncentivizedInterstitial().isAdReadyToDisplay()) {
            Log.error("AppLovinRewardedVideo", "Ad is not ready to display.");
            notifyShowError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "Ad is not ready to display."
                    )
            );
            return;
        }
        // Shown on the main thread using the context stored in the response, not the activity from
        // the show params.
        TaskExecutor.runOnMainThread(
                () -> adResponse.getIncentivizedInterstitial().show(
                        adResponse.getContext(),
                        rewardListener,
                        playbackListener,
                        displayListener,
                        clickListener
                )
        );
    }
}
