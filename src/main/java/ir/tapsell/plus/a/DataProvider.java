/*
 * Gathers the device and app description sent with ad requests. It also caches the app id, user
 * id, advertising id and app-set id, and reads Preferences again whenever a cached value is
 * missing. init(Context) must run first: it binds Preferences, builds userInfo, loads consent, and
 * collects device ids only when consent is granted. The advertising and app-set ids arrive later,
 * written to Preferences by DeviceIdFetcher's own threads. Every getter that reads Preferences
 * throws if init has not run, because Preferences.getInstance() is still null.
 */
package ir.tapsell.plus.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import ir.tapsell.plus.adNetworks.tapsell.AppSetId;
import ir.tapsell.plus.b.b.UserConsent;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.Strings;
import ir.tapsell.plus.model.AdNetworksInfo;
import ir.tapsell.plus.model.UserInfoBody;
import ir.tapsell.plus.UserAgent;

import java.util.Locale;

/**
 * Process-wide singleton that keeps the device info and the ids cached from the library's
 * Preferences.
 */
public final class DataProvider {
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built object.
     */
    private static volatile DataProvider instance;

    /**
     * Null until init(Context) builds it.
     */
    public UserInfoBody userInfo;

    private String appId;
    private String userId;

    private String userAgent;

    private String playServicesVersionName;
    private int playServicesVersionCode;

    /**
     * A cached copy of the value DeviceIdFetcher stores in Preferences. It stays null or empty
     * until that background fetch has finished.
     */
    private String advertisingId;

    private AppSetId appSetId;

    /**
     * Built together with the instance. The AdColony adapters read adColonyId from it on every
     * request.
     */
    public AdNetworksInfo adNetworksInfo = new AdNetworksInfo();

    /**
     * The first null check is unsynchronized; createInstance() repeats it under the lock, so only
     * one instance is ever created.
     */
    public static DataProvider getInstance() {
        if (instance == null)
            createInstance();
        return instance;
    }

    /**
     * A failed package lookup is swallowed, and the version fields then keep their defaults.
     */
    private static UserInfoBody buildUserInfo(Context context) {
        UserInfoBody userInfoBody = new UserInfoBody();

        userInfoBody.deviceOs = "android";
        userInfoBody.developmentPlatform = "b4a";
        PackageInfo pInfo = null;
        try {
            // Catching Throwable means any failure of the lookup simply leaves pInfo null.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable ignored) {
        }
        if (pInfo != null) {
            userInfoBody.appVersionCode = pInfo.versionCode;
            userInfoBody.appVersionName = pInfo.versionName;
        }
        userInfoBody.deviceManufacturer = Build.MANUFACTURER;
        userInfoBody.deviceBrand = Build.BRAND;
        userInfoBody.deviceModel = Build.MODEL;
        userInfoBody.packageName = context.getPackageName();
        // The language name as shown in the default locale, for example "English" on an English
        // device.
        userInfoBody.deviceLanguage = Locale.getDefault().getDisplayLanguage();
        userInfoBody.deviceOsVersion = Build.VERSION.SDK_INT;
        return userInfoBody;
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            Log.debug(false, "DataProvider", "make instance");
            instance = new DataProvider();
        }
    }

    /**
     * userInfo must be built before collectDeviceIds(context) runs, because it writes androidId
     * into it.
     */
    public final void init(Context context) {
        Preferences.init(context);
        userInfo = buildUserInfo(context);
        // Consent is loaded before isGranted is asked, so the check below uses the stored choice.
        UserConsent.load();
        if (UserConsent.isGranted()) {
            // Without consent no device ids are read, so androidId, the Play services version and
            // the fetched ids all stay unset.
            collectDeviceIds(context);
        }
        userAgent = UserAgent.get();
    }

    public final void setAppId(String appId) {
        this.appId = appId;
        // The value is saved to Preferences as well, so a later process can read it back through
        // getAppId().
        Preferences.getInstance().putString("PREF_APP_ID", appId);
    }

    /**
     * Cached after the first read. A null stored value is read from preferences again on every
     * call.
     */
    public final String getAppId() {
        if (appId == null) {
            // Example: after setAppId("a") in an earlier process, the first call here reads "a"
            // from Preferences, and later calls return the cached field.
            appId = Preferences.getInstance().getString("PREF_APP_ID");
        }
        return appId;
    }

    /**
     * Requires userInfo to be set by init(Context) first; otherwise writing androidId throws
     * NullPointerException.
     */
    public final void collectDeviceIds(Context context) {
        // ANDROID_ID is read synchronously. The two fetches below start their own threads and
        // return at once, so those ids are not yet available when this method returns.
        userInfo.androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        DeviceIdFetcher.fetchAdvertisingId(context);
        DeviceIdFetcher.fetchAppSetId(context);

        // Null and 0 when Play services is not installed.
        playServicesVersionName = PlayServicesInfo.getVersionName(context);
        playServicesVersionCode = PlayServicesInfo.getVersionCode(context);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
        Preferences.getInstance().putString("PREF_USER_ID", userId);
    }

    public final String getUserId() {
        if (userId == null) {
            // Same caching as getAppId: the first non-null value read from Preferences is kept in
            // the field.
            userId = Preferences.getInstance().getString("PREF_USER_ID");
        }
        return userId;
    }

    /**
     * Falls back to "Android-Agent" when init(Context) has not run yet or UserAgent.get() gave null.
     */
    public final String getUserAgent() {
        return userAgent == null ? "Android-Agent" : userAgent;
    }

    public final String getPlayServicesVersionName() {
        // Null until collectDeviceIds runs, and stays null when consent was not granted.
        return playServicesVersionName;
    }

    public final int getPlayServicesVersionCode() {
        // 0 until collectDeviceIds runs, and stays 0 when consent was not granted.
        return playServicesVersionCode;
    }

    /**
     * Reads preferences again while the cached id is null or empty, so a value stored later by
     * DeviceIdFetcher.fetchAdvertisingId's background thread is picked up.
     */
    public final String getAdvertisingId() {
        if (Strings.isNullOrEmpty(advertisingId)) {
            advertisingId = Preferences.getInstance().getString("advertising-client-id", null);
        }
        return advertisingId;
    }

    /**
     * Rebuilds the AppSetId from the stored app-set values while the cached one is missing or its
     * id is null or empty. The scope defaults to 0 when absent.
     */
    public final AppSetId getAppSetId() {
        if (appSetId == null || Strings.isNullOrEmpty(appSetId.getId())) {
            String storedId = Preferences.getInstance().getString("app-set-id", null);
            // Example: with no app-set id and no scope stored, the result is AppSetId(null, 0),
            // and it is rebuilt again on the next call.
            int appSetIdScope = Preferences.getInstance().getInt("app-set-scope", 0);
            this.appSetId = new AppSetId(storedId, appSetIdScope);
        }

        return appSetId;
    }
}
