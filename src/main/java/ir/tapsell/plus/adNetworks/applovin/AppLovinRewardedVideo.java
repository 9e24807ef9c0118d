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

/**
 * Adapter for AppLovin rewarded video, loaded and shown through an incentivized interstitial bound
 * to the zone id.
 */
public final class AppLovinRewardedVideo extends BaseRewardedAdNetwork {
    @Override
    public void requestAd(
            final GeneralAdRequestParams params,
            final AdNetworkListener adNetworkListener
    ) {
        super.requestAd(params, adNetworkListener);
        Log.d(false, "AppLovinRewardedVideo", "requestRewardedVideoAd");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.e("AppLovinRewardedVideo", "sdk not initialized");
            error(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        // The incentivized interstitial is created before loading and is the object stored in the
        // response, not the AppLovinAd passed to adReceived.
        final AppLovinIncentivizedInterstitial interstitial =
                AppLovinIncentivizedInterstitial.create(
                        /*zoneId*/params.getAdNetworkZoneId(),
                        sdk
                );
        final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.d(false, "AppLovinRewardedVideo", "onRewardedVideoAdLoaded");
                // The ad argument is ignored here; showAd later shows the preloaded interstitial
                // itself.
                ready(
                        new AppLovinAdResponse(
                                interstitial,
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.e("AppLovinRewardedVideo", "onRewardedVideoAdFailedToLoad " + errorCode);
                error(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                errorCode,
                                "onRewardedVideoAdFailedToLoad"
                        )
                );
            }
        };
        // Preloading runs on the main thread, and its outcome returns only through the listener.
        TaskExecutor.runOnMainThread(
                () -> interstitial.preload(listener)
        );
    }

    @Override
    public void showAd(final AdNetworkShowParams params) {
        super.showAd(params);
        Log.d(false, "AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.e("AppLovinRewardedVideo", "sdk not initialized");
            onError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        final AppLovinAdResponse adResponse;
        if (params.getAdResponse() instanceof AppLovinAdResponse) {
            adResponse = (AppLovinAdResponse) params.getAdResponse();
        } else {
            Log.d(false, "AppLovinRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name());
            onError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Response Is Not Instance of " + AdNetworkEnum.APPLOVIN.name()
                    )
            );
            return;
        }
        // A response without an incentivized interstitial cannot be shown and is reported at once.
        if (adResponse.getIncentivizedInterstitial() == null) {
            Log.d(false, "AppLovinRewardedVideo", "The Ad Is Null to Show!");
            onError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "The Ad Is Null to Show!"
                    )
            );
            return;
        }
        // Only a verified reward triggers onShouldReward. Over-quota and rejected results are
        // logged only, so the user gets no reward for them.
        final AppLovinAdRewardListener listener = new AppLovinAdRewardListener() {
            @Override
            public void userOverQuota(final AppLovinAd ad, final Map map) {
                Log.d(false, "AppLovinRewardedVideo", "Reward validation request exceeded quota with response: " + map);
            }

            @Override
            public void userRewardRejected(final AppLovinAd ad, final Map map) {
                Log.d(false, "AppLovinRewardedVideo", "Reward validation request was rejected with response: " + map);
            }

            @Override
            public void userRewardVerified(final AppLovinAd ad, final Map map) {
                Log.d(false, "AppLovinRewardedVideo", "userRewardVerified");
                onShouldReward(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void validationRequestFailed(final AppLovinAd ad, final int responseCode) {
                Log.d(false, "AppLovinRewardedVideo", "Reward validation request failed with error code: " + responseCode);
                // A failed validation request is reported as a show error, carrying the response
                // code.
                onError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                responseCode,
                                "validationRequestFailed"
                        )
                );
            }
        };
        final AppLovinAdVideoPlaybackListener listener1 = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(final AppLovinAd ad) {
                Log.d(false, "AppLovinRewardedVideo", "Video Started");
            }

            @Override
            public void videoPlaybackEnded(final AppLovinAd ad, final double percentViewed, final boolean fullyWatched) {
                Log.d(false, "AppLovinRewardedVideo", "Video Ended");
            }
        };
        // Displayed and hidden events map to onShow and onClose, in that order.
        final AppLovinAdDisplayListener listener2 = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(final AppLovinAd ad) {
                Log.d(false, "AppLovinRewardedVideo", "Ad Displayed");
                onShow(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }

            @Override
            public void adHidden(final AppLovinAd ad) {
                Log.d(false, "AppLovinRewardedVideo", "Ad Dismissed");
                onClose(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
            }
        };
        AppLovinAdClickListener clickListener = RewardedVideoClickListener.clickListener;
        // Readiness is checked before scheduling, so a not-ready ad fails at once and show is
        // never called.
        if (!adResponse.getIncentivizedInterstitial().isAdReadyToDisplay()) {
            Log.e("AppLovinRewardedVideo", "Ad is not ready to display.");
            onError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "Ad is not ready to display."
                    )
            );
            return;
        }
        // The ad is shown with the context stored in the response, not the activity from the show
        // params.
        TaskExecutor.runOnMainThread(
                () -> adResponse.getIncentivizedInterstitial().show(
                        adResponse.getContext(),
                        listener,
                        listener1,
                        listener2,
                        clickListener
                )
        );
    }
}
