// Stand-in for B4A's runtime: the Colors keywords.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	/**
	 * Only five colour constants are defined here, while B4A's Colors also has others, such as
	 * Red.
	 */
	public static final int Black = Color.BLACK, White = Color.WHITE, Transparent = Color.TRANSPARENT,
			Blue = Color.BLUE, Yellow = Color.YELLOW;

	public static int ARGB(int alpha, int r, int g, int b) {
		return Color.argb(alpha, r, g, b);
	}

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
