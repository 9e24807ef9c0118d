// Stand-in for B4A's runtime: text helpers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text takes in the view, wrapped at the view's width (its layout width less padding). */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = Math.max(1, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width).build().getHeight();
	}
}
