package ir.tapsell.plus.a;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.adNetworks.tapsell.k;
import ir.tapsell.plus.i$1;
import ir.tapsell.plus.l;

public class d {


    @SerializedName("ip_address")
    private String i_3;
    @SerializedName("email")
    private String h;

    @SerializedName("id")
    private String f;

    private String d;
    @SerializedName("raw_description")
    private String c;
    @SerializedName("name")
    private String a_4;

    @SerializedName("username")
    private String g;

    private i$1 e;

    @SerializedName("version")
    private String b;

    /**
     * Fetches on a new thread only when no usable id is stored. Failures are swallowed, so callers
     * see no value until a later call succeeds.
     */
    public static void a(Context context) {
        String advertising_client_id = l.a().b("advertising-client-id");
        if (i$1.a(advertising_client_id)) {
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        a advertisingClientInfo = ir.tapsell.plus.a.a.a(context);
                        // An unusable id is not stored, so the next call tries again.
                        if (!i$1.a(advertisingClientInfo.a())) {
                            l.a().b("advertising-client-id", advertisingClientInfo.a());
                            l.a().a("limit-ad-tracking-enabled", advertisingClientInfo.b());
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
    public static void b(final Context context) {
        String app_set_id = l.a().a("app-set-id", null);
        if (i$1.a(app_set_id)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Can not await appSetId on Main thread");
                        }
                        AppSetIdInfo appSetIdInfo = Tasks.await(AppSet.getClient(context).getAppSetIdInfo());
                        k clientAppSetId = new k(appSetIdInfo.getId(), appSetIdInfo.getScope());
                        // An unusable id is not stored, so the next call fetches again. The scope
                        // is stored only together with an id.
                        if (i$1.a(clientAppSetId.a())) return;
                        l.a().b("app-set-id", clientAppSetId.a());
                        l.a().b("app-set-scope", clientAppSetId.b());

                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }
}
