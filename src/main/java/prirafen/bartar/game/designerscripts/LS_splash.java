/*
 * Lays out the splash screen only by scaling every view at the builder's 0.3 rate; no view is
 * moved or resized by a fraction, and the remaining parameters go unread.
 */
package prirafen.bartar.game.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_splash {

public static void LS_general(BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll((java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>)(Object)(views));
}
}
