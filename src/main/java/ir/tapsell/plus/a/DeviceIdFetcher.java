/*
 * Fetches the advertising id and the app-set id on new background threads and stores them in
 * Preferences, where DataProvider's getters later find them. Each fetch starts only while no
 * usable id is stored, so once an id is saved, later calls start no thread. Both fetches swallow
 * every failure, and a caller learns of success only by reading Preferences afterwards.
 */
package ir.tapsell.plus.a;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.Strings;
import ir.tapsell.plus.adNetworks.tapsell.AppSetId;

/**
 * The annotated fields map to the JSON keys named in their SerializedName annotations whenever
 * Gson reads or writes this class.
 */
public class DeviceIdFetcher {


    @SerializedName("ip_address")
    private String ipAddress;
    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    private String d;
    @SerializedName("raw_description")
    private String rawDescription;
    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    private Strings e;

    @SerializedName("version")
    private String version;

    /**
     * Fetches on a new thread only when no usable id is stored. Failures are swallowed, so callers
     * see no value until a later call succeeds.
     */
    public static void fetchAdvertisingId(Context context) {
        // The one-argument getString returns null when nothing is stored.
        String advertisingClientId = Preferences.getInstance().getString("advertising-client-id");
        // Two calls made before the first fetch finishes both find nothing stored, so each starts
        // a thread and both may store the id.
        if (Strings.isNullOrEmpty(advertisingClientId)) {
            // The fetch runs on its own thread because AdvertisingIdInfo.read throws on the main
            // thread and can block for up to ten seconds.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        AdvertisingIdInfo advertisingClientInfo = AdvertisingIdInfo.read(context);
                        // An unusable id is not stored, so the next call tries again.
                        if (!Strings.isNullOrEmpty(advertisingClientInfo.getId())) {
                            Preferences.getInstance().putString("advertising-client-id", advertisingClientInfo.getId());
                            // The flag is stored only together with a usable id, so it is never
                            // saved alone.
                            Preferences.getInstance().putBoolean("limit-ad-tracking-enabled", advertisingClientInfo.isLimitAdTrackingEnabled());
                        }

                    } catch (Throwable ignored) {
                    }
                }
            }).start();
        }
    }

    /**
     * Tasks.await blocks the calling thread, so the work runs on a new thread and the main-looper
     * check rejects the main thread.
     */
    public static void fetchAppSetId(final Context context) {
        String appSetId = Preferences.getInstance().getString("app-set-id", null);
        // As with the advertising id, calls made before the first fetch completes each start their
        // own thread.
        if (Strings.isNullOrEmpty(appSetId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Can not await appSetId on Main thread");
                        }
                        // Without a timeout, Tasks.await blocks until the Play services task
                        // finishes. A failed task surfaces as an exception, which the catch below
                        // swallows.
                        AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(context).getAppSetIdInfo());
                        AppSetId clientAppSetId = new AppSetId(appSetIdInfo.getId(), appSetIdInfo.getScope());
                        // An unusable id is not stored, so the next call fetches again. The scope
                        // is stored only together with an id.
                        if (Strings.isNullOrEmpty(clientAppSetId.getId())) return;
                        Preferences.getInstance().putString("app-set-id", clientAppSetId.getId());
                        // DataProvider.getAppSetId reads this scope back with a default of 0.
                        Preferences.getInstance().putInt("app-set-scope", clientAppSetId.getScope());

                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }
}
