/*
 * Runs the LS_main and LS_splash layout scripts against a PanelWrapper root whose children were
 * added and registered by name, as the layout loader does. The test then lays the root out at a
 * given size and checks each child's bounds. LS_main places every view at fixed fractions of a
 * 1000 by 2000 parent. LS_splash multiplies every position, size and text size by one scale factor
 * taken from the screen.
 */
package prirafen.bartar.game.designerscripts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Runs each designer script on views built the way B4A's layout loader builds them. */
@RunWith(RobolectricTestRunner.class)
public class DesignerScriptsTest {
	/**
	 * A BA on the application context, for the game's package and its main activity class.
	 */
	private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "prirafen.bartar.game", "prirafen.bartar.game.main");
	private final PanelWrapper root = new PanelWrapper();
	/**
	 * Name-to-view map handed to the scripts, which look their views up in it.
	 */
	private final Map<String, ViewWrapperAndAnchor> views = new HashMap<>();

	private void add(String name, ViewWrapper<?> view, int left, int top, int width, int height) {
		// The bounds passed here are only a start; the script replaces them.
		root.AddView(view.getObject(), left, top, width, height);
		views.put(name, new ViewWrapperAndAnchor(view));
	}

	private int[] laidOut(String name, int width, int height) {
		// Exact measure specs force the root to the given size, so layout places the children at
		// the bounds the script set.
		root.getObject().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.getObject().layout(0, 0, width, height);
		View v = views.get(name).vw.getObject();
		return new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()};
	}

	@Test
	public void mainPlacesItsSixViewsAtItsFractionsOfTheParent() throws Exception {
		root.Initialize(ba, "");
		String[] names = {"button4", "info", "download", "button2", "button3", "panel1"};
		// The first five names are buttons; panel1 is added as a panel after the loop.
		for (int i = 0; i < 5; i++) {
			String name = names[i];
			ButtonWrapper b = new ButtonWrapper();
			b.Initialize(ba, name);
			add(name, b, 10, 20, 30, 40);
		}
		PanelWrapper panel1 = new PanelWrapper();
		panel1.Initialize(ba, "panel1");
		add("panel1", panel1, 10, 20, 30, 40);

		// Width 1000, height 2000 and scale 1.
		LS_main.LS_general(ba, root.getObject(), new LayoutValues(), new HashMap<>(), views, 1000, 2000, 1f);

		// button4 lands at 30% of the width and 48% of the height, with a size of 41% by 12%: 300,
		// 960, 410, 240.
		int[][] expected = {{300, 960, 410, 240}, {550, 1280, 130, 120}, {350, 1200, 310, 200},
				{780, 100, 120, 120}, {80, 100, 120, 120}, {100, 1500, 800, 480}};
		for (int i = 0; i < names.length; i++)
			assertArrayEquals(names[i], expected[i], laidOut(names[i], 1000, 2000));
	}

	@Test
	@Config(qualifiers = "w480dp-h720dp-hdpi")
	public void splashScalesEachViewByTheScreenSize() throws Exception {
		// 720 + 1080 px over (320 + 430) dp at density 1.5 is 1.6, so the scale is 1 + 0.3 * (1.6 - 1) = 1.18.
		root.Initialize(ba, "");
		LabelWrapper title = new LabelWrapper();
		title.Initialize(ba, "title");
		title.setTextSize(20);
		add("title", title, 100, 200, 300, 50);
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "panel");
		add("panel", panel, 50, 100, 200, 400);

		// A 720 by 1080 parent at density 1.5.
		LS_splash.LS_general(ba, root.getObject(), new LayoutValues(), new HashMap<>(), views, 720, 1080, 1.5f);

		// Each value is multiplied by 1.18: 100, 200, 300 and 50 become 118, 236, 354 and 59.
		assertArrayEquals(new int[] {118, 236, 354, 59}, laidOut("title", 720, 1080));
		assertArrayEquals(new int[] {59, 118, 236, 472}, laidOut("panel", 720, 1080));
		// The text size is 20 sp, times the 1.5 density, times the 1.18 scale, which gives 35.4
		// px.
		assertEquals(20 * 1.5 * 1.18, title.getObject().getTextSize(), 0.01);
	}
}
