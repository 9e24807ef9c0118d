// Stand-in for B4A's runtime: the Gravity keywords.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, TOP = android.view.Gravity.TOP,
			RIGHT = android.view.Gravity.RIGHT, FILL = android.view.Gravity.FILL;
}
