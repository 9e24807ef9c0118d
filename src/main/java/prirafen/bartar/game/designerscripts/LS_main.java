/*
 * Lays out the main screen. Every view is first scaled by the builder at a 0.3 rate, then six
 * named views are placed at fixed fractions of the given width and height. Each view's left or top
 * is one fraction and its size is the gap to a second fraction, so its far edge lands on that
 * second fraction.
 */
package prirafen.bartar.game.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_main {

public static void LS_general(BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)(Object)(views));
// With width 1000, button4 gets left 300 and width (int)(710.0 - 300.0) = 410, so it ends at 710;
// the int casts drop any fractional part.
views.get("button4").vw.setLeft((int)((width*0.3d)));
views.get("button4").vw.setWidth((int)((width*0.71d-width*0.3d)));
views.get("button4").vw.setTop((int)((height*0.48d)));
views.get("button4").vw.setHeight((int)((height*0.6d-height*0.48d)));
views.get("info").vw.setLeft((int)((width*0.55d)));
views.get("info").vw.setWidth((int)((width*0.68d-width*0.55d)));
views.get("info").vw.setTop((int)((height*0.64d)));
views.get("info").vw.setHeight((int)((height*0.7d-height*0.64d)));
views.get("download").vw.setLeft((int)((width*0.35d)));
views.get("download").vw.setWidth((int)((width*0.66d-width*0.35d)));
views.get("download").vw.setTop((int)((height*0.6d)));
views.get("download").vw.setHeight((int)((height*0.7d-height*0.6d)));
views.get("button2").vw.setLeft((int)((width*0.78d)));
views.get("button2").vw.setWidth((int)((width*0.9d-width*0.78d)));
views.get("button2").vw.setTop((int)((height*0.05d)));
views.get("button2").vw.setHeight((int)((height*0.11d-height*0.05d)));
views.get("button3").vw.setLeft((int)((width*0.08d)));
views.get("button3").vw.setWidth((int)((width*0.2d-width*0.08d)));
views.get("button3").vw.setTop((int)((height*0.05d)));
views.get("button3").vw.setHeight((int)((height*0.11d-height*0.05d)));
// Map.get returns null for a name absent from views, so the .vw access here and in the lines above
// would throw.
views.get("panel1").vw.setLeft((int)((width*0.1d)));
views.get("panel1").vw.setWidth((int)((width*0.9d-width*0.1d)));
views.get("panel1").vw.setTop((int)((height*0.75d)));
views.get("panel1").vw.setHeight((int)((height*0.99d-height*0.75d)));
}
}
