// Stand-in for B4A's runtime: the activity, seen as the panel of its root layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		init(ba, ba.vg, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		init(ba, ba.vg, eventName);
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
