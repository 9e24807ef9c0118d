/*
 * Helpers that place a view on a panel with an asset image stretched behind it, and that turn
 * digits into Persian ones by handing the text to main2.
 */
package prirafen.bartar.game;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/**
 * Code module with the view helpers that main2 and activity_game share.
 */
public class newcode {
/**
 * Adds the view to the parent at the given place, with the asset image as its background.
 */
public static String  _showview(BA _ba,ConcreteViewWrapper _view,PanelWrapper _parent,String _imagefile,int _left,int _top,int _width,int _height) throws Exception{
_parent.AddView((android.view.View)(_view.getObject()),_left,_top,_width,_height);
BitmapDrawable _bd = new BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_imagefile).getObject()));
// FILL stretches the bitmap over the view's whole area, whatever the bitmap's own size.
_bd.setGravity(Common.Gravity.FILL);
_view.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// Always returns an empty string, so callers get no result from it.
return "";
}
/**
 * Persian digits for the ASCII digits of the text, as main2 shows its numbers.
 */
public static String  _farsiconvert(BA _ba,String _text) throws Exception{
// Does no conversion itself; main2._farsinumbers does all the work.
return main2._farsinumbers(_text);
}
}
