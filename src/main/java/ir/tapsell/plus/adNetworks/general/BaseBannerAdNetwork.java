/*
 * Holds one ad network's per-zone state and routes request and show calls through it. Two maps
 * keyed by zone local id share that state: adTypeHandlers holds the handler that talks to the
 * network for a zone, and loadedAds holds the view cached once a load succeeds. A request first
 * lets dispatchLoad call a load hook, which a subclass overrides to register a handler, then asks
 * that handler to request with a CacheAdListener; show calls look up both maps. initAdNetwork must
 * run before requests so adNetworkType and the adapter are set, and the base isSupported and
 * isShowSupported return false until a subclass overrides them.
 */
package ir.tapsell.plus.adNetworks.general;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;

import ir.tapsell.plus.Log;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.TaskExecutor;
import ir.tapsell.plus.adNetworks.general.banner.BannerAdNetwork;
import ir.tapsell.plus.adNetworks.general.handler.AdTypeHandler;
import ir.tapsell.plus.adNetworks.general.nativeAdType.NativeAdHandler;
import ir.tapsell.plus.adapter.model.NetworkAdapter;
import ir.tapsell.plus.adapter.registry.AdapterRegistry;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.report.ErrorReporter;

import java.util.HashMap;

public class BaseBannerAdNetwork {
    /**
     * Package-private so the cache tasks in this package can store a loaded view directly; it
     * holds at most one view per zone local id, and a later load for the same id replaces it.
     */
    final HashMap<String, AdNetworkView> loadedAds = new HashMap<>();
    private final HashMap<String, AdTypeHandler> adTypeHandlers = new HashMap<>();
    /**
     * Set only by initAdNetwork; the cache tasks read it to tag load callbacks with this network.
     */
    AdNetworkEnum adNetworkType;
    private NetworkAdapter<?> adapter;

    /**
     * Reports a show failure in two places: to the caller's callback, wrapped in a NativeManager
     * with the zone id and network, and to ErrorReporter under the PLUS_SHOW_ERROR tag.
     */
    private static void failShow(Activity activity, AdNetworkEnum adNetworkEnum, String adNetworkZoneId,
                                 AdNetworksShowCallback adNetworksShowCallback, String message) {
        adNetworksShowCallback.onShowError(new NativeManager(adNetworkZoneId, adNetworkEnum, message));
        ErrorReporter.report(activity, message, "PLUS_SHOW_ERROR");
    }

    /**
     * Maps an ad type to its load hook; the hooks are empty here, so a handler appears only if a
     * subclass override registers one. Types not listed fall through without registering anything,
     * and the caller's next lookup then finds no handler.
     */
    private void dispatchLoad(AdTypeEnum adType, String zoneLocalId) {
        switch (adType) {
            case REWARDED_VIDEO:
                loadRewardedVideo(zoneLocalId);
                break;
            case INTERSTITIAL:
                loadInterstitial(zoneLocalId);
                break;
            case STANDARD_BANNER:
                loadStandardBanner(zoneLocalId);
                break;
            case NATIVE_BANNER:
                loadNativeBanner(zoneLocalId);
                break;
            case NATIVE_VIDEO:
                loadNativeVideo(zoneLocalId);
        }
    }

    /**
     * Reads a boolean from the app's manifest meta-data under autoInitStr, defaulting to true. No
     * meta-data bundle, no such key or a package lookup failure all yield true; for example, an
     * entry set to false under that key returns false and lets the caller skip SDK initialization.
     */
    protected static boolean isAutoInitEnabled(final Context context, final String autoInitStr) {
        boolean autoInitializeDefault = true;
        boolean autoInitializeValue = autoInitializeDefault;
        try {
            final PackageManager pm = context.getPackageManager();
            final ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                autoInitializeValue = metaData.getBoolean(autoInitStr, autoInitializeDefault);
            }
            Log.debug(false, "AdNetworkImp", "Has the user allowed Tapsell to initialize other ad networks? " + autoInitializeValue);
            return autoInitializeValue;
        } catch (PackageManager.NameNotFoundException e) {
            Log.debug(false, "AdNetworkImp", "User hasn't specified manifest meta for initializing this adNetwork. Using default config.");
            e.printStackTrace();
            return autoInitializeValue;
        }
    }


    private void removeLoadedAd(String zoneLocalId) {
        if (loadedAds != null) {
            loadedAds.remove(zoneLocalId);
        }
    }

    private void removeAdTypeHandler(String zoneLocalId) {
        if (adTypeHandlers != null) {
            adTypeHandlers.remove(zoneLocalId);
        }
    }

    private AdTypeHandler getAdTypeHandler(String zoneLocalId) {
        if (adTypeHandlers != null) {
            return adTypeHandlers.get(zoneLocalId);
        }
        return null;
    }

    /**
     * Final, so every network follows this order: support check, handler registration through
     * dispatchLoad, then the handler's request. Both failure paths deliver onRequestFailed through
     * TaskExecutor rather than calling the callback inline.
     */
    public final void requestAd(final Activity activity, AdRequestParameters adRequestParameters, final ZoneModel zone, AdNetworksCallback callback) {
        Log.debug(false, "AdNetworkImp", "requestAd() Called.");
        if (isSupported()) {
            // Skips registration when a handler already exists for this zone
            AdTypeHandler adTypeHandler = getAdTypeHandler(adRequestParameters.getZoneLocalId());
            if (adTypeHandler == null) {
                dispatchLoad(adRequestParameters.getAdType(), adRequestParameters.getZoneLocalId());
            }
            final GeneralAdRequestParams generalAdRequestParams = adRequestParameters.createGeneralAdRequestParams(activity, zone.getZoneId(),
                    adRequestParameters.getAdType(), callback, zone.getExtraParams());
            String zoneLocalId = adRequestParameters.getZoneLocalId();
            Log.debug(false, "AdNetworkImp", "requestAdFromAdNetwork() Called! " + adNetworkType);
            // Looked up again because dispatchLoad may just have registered a handler; if the
            // subclass has no override for this ad type it is still null and the request fails as
            // not initialized.
            final AdTypeHandler registeredHandler = getAdTypeHandler(zoneLocalId);
            if (registeredHandler == null) {
                TaskExecutor.execute(() -> {
                    generalAdRequestParams.getAdNetworksCallback().onRequestFailed(new NativeManager(generalAdRequestParams.getAdNetworkZoneId(), adNetworkType, "This Ad Type Is Not Initialized In This AdNetwork!"));
                });
            } else {
                // The CacheAdListener carries this network, the zone local id and the params; the
                // cache tasks reach loadedAds through its adNetwork field.
                registeredHandler.request(generalAdRequestParams, new CacheAdListener(this, zoneLocalId, generalAdRequestParams));
            }
        } else {
            TaskExecutor.execute(() -> {
                callback.onRequestFailed(new NativeManager(zone.getZoneId(), adNetworkType, "This App Is Not Supported by " + adNetworkType));
            });
        }
    }

    /**
     * A handler created here by dispatchLoad has no cached view of its own, so showAdFromNetwork
     * fails with Ad is not ready unless loadedAds already holds a view for the zone.
     */
    public void showAd(Activity activity, ShowParameter showParameter, String adNetworkZoneId, AdTypeEnum adType, AdNetworksShowCallback adNetworksShowCallback) {
        Log.debug(false, "AdNetworkImp", "showAd() Called.");
        if (isShowSupported(activity)) {
            AdTypeHandler adTypeHandler = getAdTypeHandler(showParameter.getZoneLocalId());
            if (adTypeHandler == null) {
                dispatchLoad(showParameter.getAdType(), showParameter.getZoneLocalId());
            }
            showAdFromNetwork(activity, showParameter, adNetworkZoneId, adType, adNetworksShowCallback);
        } else {
            TaskExecutor.execute(() ->
                adNetworksShowCallback.onShowError(new NativeManager(adNetworkZoneId, adNetworkType, "This App Is Not Supported by " + adNetworkType))
            );
        }
    }

    /**
     * Does nothing when the zone has no handler. Otherwise the handler must be a NativeAdHandler
     * or the cast throws ClassCastException, and the cached view, null if no load has finished, is
     * passed as is. State is left in place; closeNativeAd is what destroys the view and clears the
     * zone.
     */
    public final void showNativeAd(Activity activity, String adNetworkZoneId, String zoneLocalId) {
        if (getAdTypeHandler(zoneLocalId) != null) {
            AdNetworkView adNetworkView = loadedAds.get(zoneLocalId);
            ((NativeAdHandler) getAdTypeHandler(zoneLocalId)).display(adNetworkView, activity, adNetworkZoneId);
        }
    }

    /**
     * Registers the network in AdapterRegistry before fetching its adapter, so getAdapter returns
     * what the registry holds for this network after registration.
     */
    public final void initAdNetwork(AdNetworkEnum adNetworkEnum) {
        adNetworkType = adNetworkEnum;
        AdapterRegistry.getInstance().register(adNetworkEnum);
        adapter = AdapterRegistry.getInstance().getAdapter(adNetworkEnum);
    }

    public void loadRewardedVideo(String zoneLocalId) {
    }

    /**
     * Requires a BannerAdNetwork handler for the cast; after attaching the view to viewGroup it
     * clears both maps for the zone, so the next request for it registers a fresh handler and
     * loads anew.
     */
    public final void showNativeBannerAd(String zoneLocalId, ViewGroup viewGroup) {
        if (getAdTypeHandler(zoneLocalId) != null) {
            AdNetworkView adNetworkView = loadedAds.get(zoneLocalId);
            ((BannerAdNetwork) getAdTypeHandler(zoneLocalId)).attach(adNetworkView, viewGroup);
            clearAdState(zoneLocalId);
        }
    }

    /**
     * Replaces any handler already registered for the zone; subclasses call it from their load
     * hooks.
     */
    public final void registerAdTypeHandler(String zoneLocalId, AdTypeHandler adTypeHandler) {
        if (adTypeHandlers != null) {
            adTypeHandlers.put(zoneLocalId, adTypeHandler);
        }
    }

    /**
     * The base default rejects every request; subclasses return true when their SDK can be used.
     */
    public boolean isSupported() {
        return false;
    }

    public boolean isShowSupported(Activity activity) {
        return false;
    }

    /**
     * Null until initAdNetwork has run.
     */
    public final NetworkAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Checks the cached view before the handler, so a zone with neither reports Ad is not ready.
     * The view gets the current activity before the handler builds show params from it.
     */
    protected void showAdFromNetwork(Activity activity, ShowParameter showParameter, String zoneId, AdTypeEnum adType, AdNetworksShowCallback adNetworksShowCallback) {
        Log.debug(false, "AdNetworkImp", "showAdFromAdNetwork() Called.");
        AdNetworkView adNetworkView = loadedAds.get(showParameter.getZoneLocalId());
        if (adNetworkView != null) {
            adNetworkView.setActivity(activity);
            AdTypeHandler adTypeHandler = getAdTypeHandler(showParameter.getZoneLocalId());
            if (adTypeHandler == null) {
                BaseBannerAdNetwork.failShow(activity, adNetworkType, zoneId, adNetworksShowCallback,
                        "This Ad Type Is Not Initialized In This AdNetwork!");
            } else {
                adTypeHandler.show(showParameter.createAdNetworkShowParams(activity, adNetworkView, zoneId, adType, adNetworksShowCallback));
            }
        } else {
            BaseBannerAdNetwork.failShow(activity, adNetworkType, zoneId, adNetworksShowCallback, "Ad is not ready");
        }
    }

    public void loadInterstitial(String zoneLocalId) {
    }

    /**
     * Returns the live map, so changes made through it affect later request and show lookups.
     */
    protected final HashMap<String, AdNetworkView> getLoadedAds() {
        return loadedAds;
    }

    public void loadStandardBanner(String zoneLocalId) {
    }

    public void loadNativeBanner(String zoneLocalId) {
    }

    /**
     * Destroys the zone's cached native view through its NativeAdHandler, then clears the zone's
     * handler and view; does nothing if no handler is registered.
     */
    public final void closeNativeAd(String zoneLocalId) {
        if (getAdTypeHandler(zoneLocalId) != null) {
            AdNetworkView adNetworkView = loadedAds.get(zoneLocalId);
            ((NativeAdHandler) getAdTypeHandler(zoneLocalId)).destroy(adNetworkView);
            clearAdState(zoneLocalId);
        }
    }

    /**
     * Handler and view are dropped together, so the next request for the zone goes back through
     * dispatchLoad and a show finds no cached view.
     */
    public final void clearAdState(String zoneLocalId) {
        removeAdTypeHandler(zoneLocalId);
        removeLoadedAd(zoneLocalId);
    }

    public void loadNativeVideo(String zoneLocalId) {
    }
}
