/*
 * Checks that DataProvider.init always fills the package, platform and OS version into userInfo,
 * but reads the Android id and fetches the advertising and app-set ids only after
 * UserConsent.set(true). The Android id is put in secure settings first, and the advertising-id
 * service is bound to a local Binder, so a consenting init can read both. The ids arrive
 * asynchronously, so the test polls the main looper until they are stored.
 */
package ir.tapsell.plus.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.b.b.UserConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data provider: device info always, device ids only with the user's consent.
 */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    @Test
    public void collectsDeviceInfoAndKeepsIdsOnlyWithConsent() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        // Play services' advertising id service, answering over its binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "AdIdService"), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Binder proxies read a status header before any result, so the reply must start
                // with it or the caller reads the wrong values.
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else {
                    // Every transaction code other than 1 gets an int 0 after the header.
                    reply.writeInt(0);
                }
                // Returning true tells Binder the code was handled.
                return true;
            }
        });
        DataProvider provider = DataProvider.getInstance();

        // Without consent, init still fills the non-identifying fields but leaves the Android id
        // null and stores no advertising or app-set id.
        provider.init(app);
        assertEquals("prirafen.bartar.game", provider.userInfo.packageName);
        assertEquals("b4a", provider.userInfo.developmentPlatform);
        assertEquals(35, provider.userInfo.deviceOsVersion);
        assertNull(provider.userInfo.androidId);
        assertNull(Preferences.getInstance().getString("advertising-client-id"));
        assertNull(Preferences.getInstance().getString("app-set-id", null));

        // Consent is given, then init runs again on the same singleton, so the second call must
        // add what the first one left out.
        UserConsent.set(true);
        provider.init(app);
        assertEquals("android-1", provider.userInfo.androidId);
        // the app-set id and its scope are stored one after the other
        for (int i = 0; i < 500 && (provider.getAdvertisingId() == null || Preferences.getInstance().getInt("app-set-scope", 0) == 0); i++) {
            // Each round of the loop runs what the id fetches posted to the main looper, then
            // sleeps 4 ms; 500 rounds cap the wait near two seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(4);
        }
        assertEquals("ad-id-1", provider.getAdvertisingId());
        // The app-set id is only checked as present, while its scope must read back as 1.
        assertNotNull(provider.getAppSetId().getId());
        assertEquals(1, provider.getAppSetId().getScope());
    }
}
