package ir.tapsell.plus.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import ir.tapsell.plus.adNetworks.tapsell.k;
import ir.tapsell.plus.Log;
import ir.tapsell.plus.i$1;
import ir.tapsell.plus.l;
import ir.tapsell.plus.model.AdNetworksInfo;
import ir.tapsell.plus.model.UserInfoBody;
import ir.tapsell.plus.w;

import java.util.Locale;

/**
 * Process-wide singleton that keeps the device info and the ids cached from l.a() preferences.
 */
public final class b {
    private static volatile b c_3;

    public UserInfoBody a_4;

    private String g;
    private String h_3;

    private String d_3;

    private String e;
    private int f;

    private String i_3;

    private k j;

    public AdNetworksInfo b = new AdNetworksInfo();

    /**
     * The first null check is unsynchronized; i() repeats it under the lock, so only one instance
     * is ever created.
     */
    public static b a() {
        if (c_3 == null)
            i();
        return c_3;
    }

    /**
     * A failed package lookup is swallowed, and the version fields then keep their defaults.
     */
    private static UserInfoBody c(Context context) {
        UserInfoBody userInfoBody = new UserInfoBody();

        userInfoBody.deviceOs = "android";
        userInfoBody.developmentPlatform = "b4a";
        PackageInfo pInfo = null;
        try {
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
        userInfoBody.deviceLanguage = Locale.getDefault().getDisplayLanguage();
        userInfoBody.deviceOsVersion = Build.VERSION.SDK_INT;
        return userInfoBody;
    }

    private static synchronized void i() {
        if (c_3 == null) {
            Log.debug(false, "DataProvider", "make instance");
            c_3 = new b();
        }
    }

    /**
     * a_4 must be built before b(context) runs, because b(context) writes androidId into it.
     */
    public final void a(Context context) {
        l.a(context);
        a_4 = c(context);
        ir.tapsell.plus.b.b.a.a();
        if (ir.tapsell.plus.b.b.a.b()) {
            b(context);
        }
        d_3 = w.a();
    }

    public final void a(String appId) {
        this.g = appId;
        l.a().b("PREF_APP_ID", appId);
    }

    /**
     * Cached after the first read. A null stored value is read from preferences again on every
     * call.
     */
    public final String b() {
        if (g == null) {
            g = l.a().b("PREF_APP_ID");
        }
        return g;
    }

    /**
     * Requires a_4 to be set by a(Context) first; otherwise writing androidId throws
     * NullPointerException.
     */
    public final void b(Context context) {
        a_4.androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        d.a(context);
        d.b(context);

        e = c.a(context);
        f = c.b(context);
    }

    public final void b(String userId) {
        this.h_3 = userId;
        l.a().b("PREF_USER_ID", userId);
    }

    public final String c() {
        if (h_3 == null) {
            h_3 = l.a().b("PREF_USER_ID");
        }
        return h_3;
    }

    /**
     * Falls back to "Android-Agent" when a(Context) has not run yet or w.a() gave null.
     */
    public final String d() {
        return d_3 == null ? "Android-Agent" : d_3;
    }

    public final String e() {
        return e;
    }

    public final int f() {
        return f;
    }

    /**
     * Reads preferences again while i$1.a(i_3) holds, so a value stored later by d.a's background
     * thread is picked up.
     */
    public final String g() {
        if (i$1.a(i_3)) {
            i_3 = l.a().a("advertising-client-id", null);
        }
        return i_3;
    }

    /**
     * Rebuilds k from the stored app-set values while the cached one is missing or its id fails
     * i$1.a. The scope defaults to 0 when absent.
     */
    public final k h() {
        if (j == null || i$1.a(j.a())) {
            String appSetId = l.a().a("app-set-id", null);
            int appSetIdScope = l.a().a("app-set-scope", 0);
            this.j = new k(appSetId, appSetIdScope);
        }

        return j;
    }
}
