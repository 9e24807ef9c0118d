// Stand-in for B4A's runtime: the starter service's hand-over (this app has no starter service).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** No starter service runs first, so the caller goes on and posts its runnable itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean unused) {
			return true;
		}
	}
}
