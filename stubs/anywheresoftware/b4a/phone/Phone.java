// Stand-in for B4A's runtime: the Phone library's settings and device id.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** A secure system setting, for example "android_id". */
	public static String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	public static class PhoneId {
		/** The telephony device id; throws SecurityException without the READ_PHONE_STATE permission. */
		@SuppressWarnings("deprecation")
		public static String GetDeviceId() {
			return ((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		}
	}
}
