/*
 * Loads and shows AppLovin standard banners inside a container supplied by the caller. requestAd
 * maps the requested banner type to an AppLovin size. On the main thread it then builds an
 * AppLovinAdView with a generated id, attaches BannerLoadListener, BannerDisplayListener and
 * BannerEventListener, and starts loading. BannerLoadListener reports the loaded view back to this
 * adapter, and showAd later adds that view to an empty container. destroyAd releases the view when
 * the caller is done with it.
 */
package ir.tapsell.plus.adNetworks.applovin;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.bannersize.BannerSizeMapper;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.adNetworks.general.AdNetworkListener;
import ir.tapsell.plus.adNetworks.general.banner.BannerAdNetwork;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppLovinStandardBanner extends BannerAdNetwork {
    /**
     * Counter for generateViewId on API levels below 17. It holds the next id to hand out and
     * stays between 1 and 0x00FFFFFF.
     */
    private static final AtomicInteger nextViewId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     *
     * @return a generated ID value
     */
    private static int generateViewId() {
        // From API 17 on, the platform generator is used and the counter is never touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            // Compare-and-set loop: if another thread changes the counter between get and
            // compareAndSet, the attempt fails and repeats with the fresh value. For example, with
            // the counter at 0x00FFFFFF the method returns 0x00FFFFFF and stores 1.
            for (; ; ) {
                int result = nextViewId.get();
                // Keep the value within the lower 24 bits.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (nextViewId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        }
    }

    /**
     * Runs the base destroy first, then destroys the AppLovin view only when the response is an
     * AppLovinAdResponse; other response types get only the base handling.
     */
    @Override
    public void destroyAd(
            final AdNetworkView adResponse,
            final ViewGroup adContainer
    ) {
        super.destroyAd(adResponse, adContainer);
        if (adResponse instanceof AppLovinAdResponse) {
            ((AppLovinAdResponse) adResponse).getAdView().destroy();
        }
    }

    @Override
    public void requestAd(
            final StandardBannerAdRequestParams params,
            final AdNetworkListener adNetworkListener
    ) {
        super.requestAd(params, adNetworkListener);
        Log.debug(false, "AppLovinStandardBanner", "requestStandardBannerAd() Called.");
        final Activity activity = params.getActivity();
        final AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        if (sdk == null) {
            Log.error("AppLovinStandardBanner", "sdk not initialized");
            notifyLoadError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "sdk not initialized"
                    )
            );
            return;
        }
        // A null result means the requested banner type has no AppLovin size. The request then
        // ends with a load error and no view is built.
        final AppLovinAdSize appLovinAdSize = BannerSizeMapper.toAppLovinAdSize(params.getTapsellPlusBannerType());
        if (appLovinAdSize == null) {
            Log.error("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            notifyLoadError(
                    new NativeManager(
                            params.getAdNetworkZoneId(),
                            AdNetworkEnum.APPLOVIN,
                            "This Banner Size is not Valid for AppLovin!"
                    )
            );
            return;
        }
        // The view is created and configured on the main thread, as Android views require, and
        // requestAd returns before loading starts.
        TaskExecutor.runOnMainThread(
                () -> {
                    final AppLovinAdView adView =
                            new AppLovinAdView(
                                    sdk,
                                    appLovinAdSize,
                                    params.getAdNetworkZoneId(),
                                    activity
                            );
                    adView.setId(generateViewId());
                    // The load listener gets this adapter, the params and the view itself, so it
                    // can report either a loaded response holding this view or a refresh while the
                    // banner is showing.
                    adView.setAdLoadListener(
                            new BannerLoadListener(
                                    this,
                                    params,
                                    adView
                            )
                    );
                    adView.setAdDisplayListener(
                            new BannerDisplayListener(
                                    this
                            )
                    );
                    adView.setAdViewEventListener(
                            new BannerEventListener(
                                    this
                            )
                    );
                    // Loading starts only after all three listeners are attached to the view.
                    adView.loadNextAd();
                }
        );
    }

    @Override
    public void showAd(
            final AdNetworkStandardShowParams params
    ) {
        super.showAd(params);
        // The cast happens before the main-thread task. A null response passes the cast and is
        // caught by the check inside the task.
        final AppLovinAdResponse adResponse = (AppLovinAdResponse) params.getAdResponse();
        TaskExecutor.runOnMainThread(() -> {
            if (adResponse == null || adResponse.getAdView() == null) {
                notifyShowError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                "Banner is not Ready!"
                        )
                );
                return;
            }
            // The view is added only to an empty container. For example, a container that already
            // holds one child gets a show error and the banner is not attached.
            if (params.getAdContainer().getChildCount() == 0) {
                params.getAdContainer().addView(
                        adResponse.getAdView()
                );
                notifyAdShown(
                        new AdNetworkEvent(
                                params.getAdNetworkZoneId()
                        )
                );
                // onClose(true) follows notifyAdShown right after the view is added.
                onClose(true);
            } else {
                notifyShowError(
                        new NativeManager(
                                params.getAdNetworkZoneId(),
                                AdNetworkEnum.APPLOVIN,
                                "adContainer should not have child!"
                        )
                );
            }
        });
    }
}
