// Stand-in for B4A's runtime: a view animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
	private Animation animation;

	/** A rotation about the view's centre. */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		// eventName and view go unused, so no eventname_AnimationEnd is ever raised, unlike B4A's
		// Animation.
		animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(animation);
	}
}
