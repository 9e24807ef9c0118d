// Stand-in for B4A's runtime: any view, seen as a plain view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
