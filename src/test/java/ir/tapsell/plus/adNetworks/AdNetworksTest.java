/*
 * Drives the Unity, Mintegral, AdColony, AppLovin and Chartboost adapters through
 * BaseBannerAdNetwork's requestAd and showAd, and checks the exact order of the callback events
 * they raise. Every callback appends one string to a shared list. expect waits for the main looper
 * to deliver the expected count, then compares the list and clears it, so each step sees only its
 * own events. Requests name a local zone and a network zone formed as "net-" plus that zone, which
 * tells request events (local zone) apart from show events (network zone). Later tests feed the
 * handlers wrong or empty responses, unsupported banner sizes and occupied containers, and check
 * the exact error message of each.
 */
package ir.tapsell.plus.adNetworks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adcolony.sdk.AdColonyAppOptions;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;

import ir.tapsell.plus.AdNetworkEvent;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.adNetworks.adcolony.AdColonyImp;
import ir.tapsell.plus.adNetworks.adcolony.AdColonyInterstitialAd;
import ir.tapsell.plus.adNetworks.adcolony.AdColonyRewardedVideoAd;
import ir.tapsell.plus.adNetworks.applovin.AppLovinAdResponse;
import ir.tapsell.plus.adNetworks.applovin.AppLovinImp;
import ir.tapsell.plus.adNetworks.applovin.AppLovinInterstitial;
import ir.tapsell.plus.adNetworks.applovin.AppLovinRewardedVideo;
import ir.tapsell.plus.adNetworks.chartboost.ChartboostImp;
import ir.tapsell.plus.adNetworks.general.AdNetworkView;
import ir.tapsell.plus.adNetworks.general.AdNetworksCallback;
import ir.tapsell.plus.adNetworks.general.AdNetworksShowCallback;
import ir.tapsell.plus.adNetworks.general.BaseBannerAdNetwork;
import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.adNetworks.mintegral.MintegralImp;
import ir.tapsell.plus.adNetworks.unity.UnityAdImp;
import ir.tapsell.plus.adNetworks.unity.UnityRewardedVideoAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.ShowParameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each network requests and shows its ad types through BaseBannerAdNetwork, over the SDK
 * stand-ins; then the error paths the adapters check.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    /**
     * Synchronized because adapters may call back from threads other than the test's; expect
     * copies it before comparing.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Request callbacks log the local zone id, so a request for zone "inter" logs "ready inter".
     */
    private final AdNetworksCallback requestCallback = new AdNetworksCallback() {
        @Override
        public void onResponseReady(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId) {
            events.add("ready " + zoneLocalId);
        }

        // Banner requests end here instead of in onResponseReady, which is why showsBanner expects
        // "loaded banner".
        @Override
        public void onResponseLoaded(AdNetworkEnum adNetwork, String adNetworkZoneId, String zoneLocalId) {
            events.add("loaded " + zoneLocalId);
        }

        // Failures are logged by message, so tests can match the adapter's exact text.
        @Override
        public void onRequestFailed(NativeManager error) {
            events.add("failed " + error.getMessage());
        }
    };
    /**
     * Show callbacks log the network zone id, e.g. "opened net-inter" for local zone "inter".
     */
    private final AdNetworksShowCallback showCallback = new AdNetworksShowCallback() {
        @Override
        public void onOpened(AdNetworkEvent event) {
            events.add("opened " + event.getAdNetworkZoneId());
        }

        // Only rewarded-video shows are expected to reach this, between opened and closed.
        @Override
        public void onRewarded(AdNetworkEvent event) {
            events.add("rewarded " + event.getAdNetworkZoneId());
        }

        @Override
        public void onClosed(AdNetworkEvent event) {
            events.add("closed " + event.getAdNetworkZoneId());
        }

        @Override
        public void onShowError(NativeManager error) {
            events.add("error " + error.getMessage());
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        // A fully set-up activity, new for each test, is the context that every request and show
        // uses.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the main looper until as many events as expected came, then compares them.
     */
    private void expect(String... expected) throws InterruptedException {
        // Waits at most 500 rounds of 4 ms for the expected number of events, running main-looper
        // tasks each round.
        for (int i = 0; i < 500 && events.size() < expected.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(4);
        }
        // One more pass after the count is reached lets late extra events arrive, so the equality
        // below also fails on surplus events.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(expected), new ArrayList<>(events));
        // Clearing makes the next expect see only the events raised after this point.
        events.clear();
    }

    private void request(BaseBannerAdNetwork network, String zone, AdTypeEnum adType, TapsellPlusBannerType bannerType) {
        // The ZoneModel's network zone id is "net-" plus the zone, the same id that show passes
        // below.
        network.requestAd(activity, new AdRequestParameters(zone, adType, bannerType), new ZoneModel("net-" + zone, null), requestCallback);
    }

    private void show(BaseBannerAdNetwork network, String zone, AdTypeEnum adType, ViewGroup container) {
        // Passes the same network zone id the request used; the container is null for full-screen
        // types and a FrameLayout for banners.
        network.showAd(activity, new ShowParameter(zone, adType, container), "net-" + zone, adType, showCallback);
    }

    /**
     * Interstitials must report opened then closed, and rewarded videos must put rewarded between
     * the two.
     */
    private void showsFullScreenAds(BaseBannerAdNetwork network) throws InterruptedException {
        request(network, "inter", AdTypeEnum.INTERSTITIAL, null);
        expect("ready inter");
        show(network, "inter", AdTypeEnum.INTERSTITIAL, null);
        expect("opened net-inter", "closed net-inter");
        request(network, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("ready reward");
        show(network, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("opened net-reward", "rewarded net-reward", "closed net-reward");
    }

    private void showsBanner(BaseBannerAdNetwork network) throws InterruptedException {
        // Banners end their request with loaded, not ready, and showing one adds exactly one view
        // to the empty container.
        FrameLayout container = new FrameLayout(activity);
        request(network, "banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_320x50);
        expect("loaded banner");
        show(network, "banner", AdTypeEnum.STANDARD_BANNER, container);
        expect("opened net-banner");
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void unityAdsShowsItsAds() throws InterruptedException {
        UnityAdImp unity = new UnityAdImp(activity);
        showsFullScreenAds(unity);
        showsBanner(unity);
    }

    @Test
    public void mintegralShowsItsAdsAndRewardsOnlyRewardedZones() throws InterruptedException {
        MintegralImp mintegral = new MintegralImp(activity);
        showsFullScreenAds(mintegral);
        showsBanner(mintegral);
    }

    @Test
    public void adColonyShowsItsAds() throws InterruptedException {
        AdColonyImp adColony = new AdColonyImp();
        showsFullScreenAds(adColony);
        showsBanner(adColony);
    }

    @Test
    public void appLovinShowsItsAds() throws InterruptedException {
        AppLovinImp appLovin = new AppLovinImp();
        showsFullScreenAds(appLovin);
        showsBanner(appLovin);
    }

    @Test
    public void chartboostShowsItsAds() throws InterruptedException {
        ChartboostImp chartboost = new ChartboostImp();
        showsFullScreenAds(chartboost);
        // each ad type loads again after the other one took Chartboost's one delegate
        request(chartboost, "inter", AdTypeEnum.INTERSTITIAL, null);
        // Reloading each type after the other one was shown checks that both the interstitial and
        // the rewarded request report ready again.
        expect("ready inter");
        request(chartboost, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("ready reward");
    }

    @Test
    public void adaptersRefuseAResponseOfAnotherNetworkOrWithoutAnAd() throws InterruptedException {
        // One AdColonyAppOptions is shared by both AdColony handlers.
        AdColonyAppOptions options = new AdColonyAppOptions();
        // A plain AdNetworkView is no network's response type, so every handler rejects it.
        AdNetworkView otherNetwork = new AdNetworkView("z");
        List<AdTypeHandler<?, AdNetworkShowParams>> handlers = Arrays.asList(new AdColonyInterstitialAd(options),
                new AdColonyRewardedVideoAd(options), new AppLovinInterstitial(), new AppLovinRewardedVideo(), new UnityRewardedVideoAd());
        for (AdTypeHandler<?, AdNetworkShowParams> handler : handlers) {
            // Each show fails at once with an error naming the network that the handler expects.
            handler.show(new AdNetworkShowParams(activity, otherNetwork, "z", AdTypeEnum.INTERSTITIAL, showCallback));
        }
        // The messages come in handler order: two for AdColony, two for AppLovin, one for Unity.
        expect("error The Ad Response Is Not Instance of AD_COLONY", "error The Ad Response Is Not Instance of AD_COLONY",
                "error The Ad Response Is Not Instance of APPLOVIN", "error The Ad Response Is Not Instance of APPLOVIN",
                "error The Ad Response Is Not Instance of UNITY_ADS");

        // A response of the right type that holds a null ad fails with the null-ad message, on the
        // interstitial and the rewarded path alike.
        new AppLovinInterstitial().show(new AdNetworkShowParams(activity,
                new AppLovinAdResponse((AppLovinAd) null, "z"), "z", AdTypeEnum.INTERSTITIAL, showCallback));
        new AppLovinRewardedVideo().show(new AdNetworkShowParams(activity,
                new AppLovinAdResponse((AppLovinIncentivizedInterstitial) null, "z"), "z", AdTypeEnum.REWARDED_VIDEO, showCallback));
        expect("error The Ad Is Null to Show!", "error The Ad Is Null to Show!");
    }

    @Test
    public void bannerRequestsFailForNoFillASizeTheNetworkLacksOrAnAdTypeNotRegistered() throws InterruptedException {
        // AppLovin has no 320x100 banner, so the request fails before any load.
        request(new AppLovinImp(), "banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_320x100);
        expect("failed This Banner Size is not Valid for AppLovin!");
        // AdColony has no 468x60 banner.
        request(new AdColonyImp(), "banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_468x60);
        expect("failed This Banner Size is not Valid for AdColony!");
        // A supported size with an empty network zone id gets the not-filled failure instead.
        new AdColonyImp().requestAd(activity, new AdRequestParameters("banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_320x50),
                new ZoneModel("", null), requestCallback);
        expect("failed onRequestNotFilled");
        // Chartboost has no banner handler registered, so requestAd reports the ad type as not
        // initialized.
        request(new ChartboostImp(), "banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_320x50);
        expect("failed This Ad Type Is Not Initialized In This AdNetwork!");
    }

    @Test
    public void aBannerGoesOnlyIntoAnEmptyContainer() throws InterruptedException {
        // Each network's banner loads normally but refuses to show in a container that already has
        // a child.
        for (BaseBannerAdNetwork network : Arrays.asList(new AppLovinImp(), new AdColonyImp(), new UnityAdImp(activity))) {
            FrameLayout container = new FrameLayout(activity);
            container.addView(new View(activity));
            request(network, "banner", AdTypeEnum.STANDARD_BANNER, TapsellPlusBannerType.BANNER_320x50);
            expect("loaded banner");
            show(network, "banner", AdTypeEnum.STANDARD_BANNER, container);
            expect("error adContainer should not have child!");
            // The count stays 1: the view that was already there is kept and no banner is added.
            assertEquals(1, container.getChildCount());
        }
    }

    @Test
    public void anAdNotReadyIsNotShown() throws InterruptedException {
        AppLovinImp appLovin = new AppLovinImp();
        // Showing before any request fails with "Ad is not ready".
        show(appLovin, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("error Ad is not ready");

        request(appLovin, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("ready reward");
        show(appLovin, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("opened net-reward", "rewarded net-reward", "closed net-reward");
        // A second show of the ad that was already shown and closed fails too, with AppLovin's
        // other not-ready message.
        show(appLovin, "reward", AdTypeEnum.REWARDED_VIDEO, null);
        expect("error Ad is not ready to display.");

        ChartboostImp chartboost = new ChartboostImp();
        request(chartboost, "inter", AdTypeEnum.INTERSTITIAL, null);
        expect("ready inter");
        show(chartboost, "inter", AdTypeEnum.INTERSTITIAL, null);
        expect("opened net-inter", "closed net-inter");
        // Chartboost likewise refuses a second show of an interstitial that was already shown.
        show(chartboost, "inter", AdTypeEnum.INTERSTITIAL, null);
        expect("error Ad is not ready");
    }
}
