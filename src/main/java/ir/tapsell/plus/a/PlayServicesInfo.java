/*
 * Looks up the Play services package in the PackageManager and exposes its version name and code.
 * Any failure of the lookup is treated as not installed.
 */
package ir.tapsell.plus.a;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The version of Google Play services on the device.
 */
final class PlayServicesInfo {
    private static final String PLAY_SERVICES = "com.google.android.gms";

    private PlayServicesInfo() {
    }

    /**
     * Null when Play services is not installed.
     */
    static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null ? null : info.versionName;
    }

    /**
     * 0 when Play services is not installed.
     */
    static int getVersionCode(Context context) {
        PackageInfo info = info(context);
        // Each getter does its own lookup, so calling both queries the package manager twice.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PLAY_SERVICES, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
