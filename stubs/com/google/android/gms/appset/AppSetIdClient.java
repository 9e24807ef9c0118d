// Stand-in for Google Play services' app-set id client: one random id a process, of app scope.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class AppSetIdClient {
    /**
     * Google's own app-set id survives restarts.
     */
    private static final String id = UUID.randomUUID().toString();

    AppSetIdClient() {
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
