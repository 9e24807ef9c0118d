/*
 * Runs one level of a picture word puzzle as an Android activity driven by the B4A runtime: the
 * lifecycle overrides pass each Android callback to processBA as hooks or named events, and those
 * events land in the static underscore methods below. _activity_create reads the level row
 * main2._game from the waymap table through main2._sql1. It lays out the picture, one row of blank
 * answer blocks per word and a pool of up to 21 letter buttons, and restores the revealed letters
 * and pool letters saved in that row. Tapping a pool button moves its letter into the first empty
 * block, tapping a filled block sends it back, and each move ends in _solved, which marks the row
 * done, adds score and shows the next level panel once every block matches. Three help actions,
 * unlocked by rewarded ads through the _kom flags and applied in _activity_resume, remove extra
 * letters, reveal one letter or reveal the whole answer, and write their progress back to the same
 * row.
 */
package prirafen.bartar.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import ir.tapsell.plus.b4a.TapsellPlusB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activity_game extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event methods reach their views through it, and the lifecycle code compares against it to
	 * drop work meant for an instance that has since been replaced.
	 */
	public static activity_game mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a size, so the
	 * first-layout step runs only once for each created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * it as the first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance; it dispatches
	 * the named events to the static methods of this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing, so that a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises the pause event but leaves the activity marked as running and
     * keeps mostCurrent pointing at it.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means it has not been looked up yet, and
     * the next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Last ad response id stored by _tapsell_onadavailable.
 */
public static String _ad = "";
/**
 * The answer column of the level row with one space appended, so that every word, the last one
 * included, ends in a space that the block layout splits on.
 */
public static String _answer = "";
/**
 * _answer with every space removed; index i holds the correct letter of the i-th answer block.
 */
public static String _answer2 = "";
public static boolean _connection_internet = false;
/**
 * True when the level row's lock column already read done at load; solving it again then adds no
 * score, and the help actions neither save the pool nor rewrite the score.
 */
public static boolean _is_level_done = false;
/**
 * Pending-help flags, set by the ad callbacks and read by _activity_resume, which clears a set
 * flag and runs the matching _con method.
 */
public static boolean _kom1 = false;
public static boolean _kom2 = false;
public static boolean _kom3 = false;
public static Timer _mer = null;
/**
 * The extra pool letters of this level as stored in the random column; the value empty means _con1
 * has removed them all.
 */
public static String _only_random = "";
public static Phone _phn = null;
public static Phone.PhoneId _pid = null;
/**
 * The letters of _answer2 whose _answer_solved entry is still x, kept in answer order; these are
 * the answer letters the pool must offer.
 */
public static String _remaining_answer = "";
public static String _serial = "";
public static MediaPlayerWrapper _sound_answer = null;
public static MediaPlayerWrapper _sound_random = null;
public static MediaPlayerWrapper _sound_win = null;
public static String _tapsellplusappid = "";
/**
 * Activity width in pixels, read in _globals; almost every size and position in this class is a
 * fraction of it.
 */
public static int _xx = 0;
/**
 * Width that sizes the blocks: _globals sets it to 90 percent of _xx and _activity_create sets it
 * to _xx before laying out the pool, so blocks of a level opened with the forward button use the
 * full width.
 */
public static int _xx2 = 0;
/**
 * Activity height in pixels, read in _globals; the full-screen overlays use it.
 */
public static int _yy = 0;
public Common __c = null;
public PanelWrapper _panel_random = null;
public PanelWrapper _panel_answer = null;
public SQL.CursorWrapper _cursor1 = null;
public BitmapDrawable _bd1 = null;
public PanelWrapper _panelhoosh = null;
public PanelWrapper _panelscore = null;
public PanelWrapper _panelhelp = null;
public PanelWrapper _panel_next_level = null;
public ButtonWrapper _bscore = null;
/**
 * One entry per letter of _answer2: x for a letter not revealed yet, or the revealed letter
 * itself; it mirrors the answersolved column of the level row.
 */
public List _answer_solved = null;
/**
 * Help buttons whose tags hold Boolean True while the help may be used; _negative_score sets them
 * False when main2._score is below zero.
 */
public ImageViewWrapper _consume1 = null;
public ImageViewWrapper _consume2 = null;
public ImageViewWrapper _consume3 = null;
public StringUtils _su = null;
public ButtonWrapper _button_back = null;
public ButtonWrapper _button_map = null;
public ButtonWrapper _button_forward = null;
public PanelWrapper _panel_white = null;
public ButtonWrapper _btncalltoaction = null;
public ImageViewWrapper _ivbanner = null;
public ImageViewWrapper _ivlogo = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblsponsored = null;
public LabelWrapper _lbldescription = null;
public PanelWrapper _adpanel2 = null;
public TapsellPlusB4A _tapsellplus = null;
public PanelWrapper _rewa = null;
public prirafen.bartar.game.main _main = null;
public prirafen.bartar.game.activity_catagory _activity_catagory = null;
public prirafen.bartar.game.main2 _main2 = null;
public prirafen.bartar.game.menu _menu = null;
public prirafen.bartar.game.newcode _newcode = null;
public prirafen.bartar.game.p5 _p5 = null;
public prirafen.bartar.game.starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The first instance in the process builds processBA, loads the event subs of this class
        // and sets the layout scale; a later instance reuses processBA and finishes the instance
        // that paused without finishing.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "prirafen.bartar.game", "prirafen.bartar.game.activity_game");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activity_game).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout has run activity_create and clears
        // the mark.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request has to come before setContentView below, since Android refuses
		// window features requested after content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// The shared activity BA is cleared until afterFirstLayout creates a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout polls until the layout has a width; the first poll is scheduled here only
        // when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

    /**
     * Runs once the layout has a size; a newer instance may have become current while this one
     * waited, in which case it does nothing.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "prirafen.bartar.game", "prirafen.bartar.game.activity_game");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "prirafen.bartar.game.activity_game", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then _globals, which reads the now known activity width and
        // height into _xx and _yy; _activity_create depends on both.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activity_game) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to this instance being replaced, so the resume step runs
		// only while it is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activity_game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection, and an
        // exception is printed rather than thrown; it makes Android rebuild the options menu after
        // activity_create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use; items added here are shown the next time
		// onCreateOptionsMenu runs.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The action bar home button is enabled only when an activity_actionbarhomeclick sub
        // exists, and by reflection so that an API without ActionBar only prints the exception.
        if (processBA.subExists("activity_actionbarhomeclick")) {
			try {
				Class<?> c = Class.forName("android.app.ActionBar");
				java.lang.reflect.Method m = c.getMethod("setHomeButtonEnabled", new Class<?>[] {boolean.class});
				Object bar = getClass().getMethod("getActionBar").invoke(this);
				m.invoke(bar, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        // A hook that returns true takes over menu building, and the menuItems list is then
        // ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
    	if (menuItems == null)
    		return false;
    	for (B4AMenuItem bmi : menuItems) {
    		android.view.MenuItem mi = menu.add(bmi.title);
    		if (bmi.drawable != null)
    			mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from API 11, so items marked addToBar get
            // SHOW_AS_ACTION_IF_ROOM through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
    				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
    				m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    		// Each item raises its own event, named by the lowercased event name followed by
    		// _click.
    		mi.setOnMenuItemClickListener(this.new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    	}

        return true;
    }
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is reported as handled; every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored here and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this activity's class; code here starts main2 through main2.getObject() in the same
     * way.
     */
    public static Class<?> getObject() {
		return activity_game.class;
	}
	/**
	 * Order: hook, then activity_keypress. Back on API 18 and up is posted to the handler and
	 * reported handled at once, so the event runs after the key callback returns; other keys run
	 * the event directly and go to the system when it returns false.
	 */
	private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false for back finishes
		 * the activity and still counts as handled, while false for any other key lets the caller
		 * pass it on.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same order as key down, but every key runs activity_keyup directly and none is posted.
	 */
	private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	public void onPause() {
		super.onPause();
        // Returns before activity_create has built _activity, and for an instance that is no
        // longer current, so a replaced instance raises no pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (activity_game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (activity_game) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set the pause event is still raised, but the activity stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // instead of leaving two copies open.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here keeps a destroyed instance from being finished a second time
		// by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// For a later resume the event is posted, so it runs after onResume returns; during
        	// the first start afterFirstLayout raises activity_resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first, then the hook gets the two codes without the
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event; _globals below is the sub of that name and fills the instance
     * state.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, pairing its name with whether the
        // entry at the same index of grantResults equals PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * Runs the static initializeProcessGlobals of the main class by reflection, naming it from the
 * application package; any failure, such as a missing class or method, is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {

    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

        /**
         * Polls every 5 ms until the layout reports a nonzero width, then pins the layout params
         * to the measured size, sets afterFirstLayout so later runs exit at once, and calls
         * afterFirstLayout on the current instance; a null mostCurrent, as after onPause, ends the
         * polling.
         */
        static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);

                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

	/**
	 * Holds the instance weakly and does nothing unless that same instance is still mostCurrent
	 * when the message runs, so a resume queued for a replaced or paused instance is dropped.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
            activity_game current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activity_game) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}

/**
 * Builds a whole level from the waymap row at main2._game; the forward button calls it again after
 * removing every view, so it rebuilds all views and cannot rely on _globals running again.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// timer that hides the native ad views; it starts disabled
_mer.Initialize(processBA,"mer",(long) (7000));
_mer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Tapsell Plus is initialised with the app id set in _globals before any ad request below.
mostCurrent._tapsellplus.Initialize(mostCurrent.activityBA,_tapsellplusappid);
mostCurrent._tapsellplus.SetDebugMode((int) (2));
// The reward overlay is created with event name rewa, so a tap runs _rewa_click; it is added to
// the activity only by _rreward.
mostCurrent._rewa.Initialize(mostCurrent.activityBA,"rewa");
PanelWrapper _adpanel = new PanelWrapper();
_adpanel.Initialize(mostCurrent.activityBA,"adpanel");
_adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Banner area: 10 percent of the width from the left, 85 percent of the height from the top, 98
// percent wide and 15 percent tall; on a 1000 by 2000 screen it starts at 100, 1700 and is 980 by
// 300.
mostCurrent._activity.AddView((android.view.View)(_adpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._tapsellplus.RequestAndShowStandardBanner("YOUR_STANDARD_BANNER_ZONE_ID",TapsellPlusB4A.BANNER_320x50,(android.view.ViewGroup)(_adpanel.getObject()));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"backg23.jpg").getObject()));
// Pending help is cleared for the new level, so a flag left over from before is not applied to it
// at the next resume.
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
// The three players are process globals and are initialised and reloaded from assets at full
// volume each time a level is built.
_sound_random.Initialize2(processBA,"sound_random");
_sound_random.Load(File.getDirAssets(),"sound_random.ogg");
_sound_random.SetVolume((float) (1),(float) (1));
_sound_answer.Initialize2(processBA,"sound_answer");
_sound_answer.Load(File.getDirAssets(),"sound_answer.ogg");
_sound_answer.SetVolume((float) (1),(float) (1));
_sound_win.Initialize2(processBA,"sound_win");
_sound_win.Load(File.getDirAssets(),"sound_win.ogg");
_sound_win.SetVolume((float) (1),(float) (1));
// The previous level's cursor is closed before the next one is opened.
if (mostCurrent._cursor1.IsInitialized()) {
mostCurrent._cursor1.Close();};
mostCurrent._cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main2._sql1.ExecQuery("select * from waymap"));
// Levels are numbered from 1 and cursor rows from 0, so level 1 reads row 0 of the query result.
mostCurrent._cursor1.setPosition((int) (main2._game-1));
// For an answer of two words ab cd, _answer becomes "ab cd " and _answer2 becomes "abcd".
_answer = mostCurrent._cursor1.GetString("answer")+" ";
_answer2 = _answer.replace(" ","");
// Only the exact value "done" marks the level as already solved.
_is_level_done = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._cursor1.GetString("lock") != null) {
if (mostCurrent._cursor1.GetString("lock").equals("done")) {
_is_level_done = anywheresoftware.b4a.keywords.Common.True;
 };
 };
mostCurrent._bscore.Initialize(mostCurrent.activityBA,"bscore");
// With _xx of 1000 the four sizes passed for the score button are 76, 100, 333 and 133; its top
// and height are read back later to place the level picture below it.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._bscore.getObject()))),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),"score1.png",(int) (_xx/(double)13),(int) (_xx/(double)10),(int) (_xx/(double)3),(int) (_xx/(double)7.5));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(Integer.valueOf(main2._score)));
// scor.txt in internal storage receives the current score each time a level is built, before the
// label text is passed through newcode._farsiconvert.
File.WriteString(File.getDirInternal(),"scor.txt",BA.NumberToString(main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._bscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._bscore.setTextSize((float) (20));
mostCurrent._bscore.setTypeface((android.graphics.Typeface)(main2._font.getObject()));
// The score overlay is a full-screen panel of black at alpha 200 out of 255, hidden until shown;
// _panelscore_click hides it on any tap.
mostCurrent._panelscore.Initialize(mostCurrent.activityBA,"panelscore");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelscore.getObject()),(int) (0),(int) (0),_xx,_yy);
mostCurrent._panelscore.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
ImageViewWrapper _pricetag1 = new ImageViewWrapper();
ImageViewWrapper _pricetag2 = new ImageViewWrapper();
ImageViewWrapper _pricetag3 = new ImageViewWrapper();
ImageViewWrapper _pricetag4 = new ImageViewWrapper();
_pricetag1.Initialize(mostCurrent.activityBA,"pricetag1");
_pricetag2.Initialize(mostCurrent.activityBA,"pricetag2");
_pricetag3.Initialize(mostCurrent.activityBA,"pricetag3");
_pricetag4.Initialize(mostCurrent.activityBA,"pricetag4");
// Each price tag is placed _xx/3.5 below the top of the one before, read back with getTop, so they
// must be added in this order; with _xx of 1000 the tops are 333, 618, 903 and 1188.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pricetag1.getObject()))),mostCurrent._panelscore,"pricetag1.png",(int) (_xx/(double)20),(int) (_xx/(double)3),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pricetag2.getObject()))),mostCurrent._panelscore,"pricetag2.png",(int) (_xx/(double)20),(int) (_pricetag1.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pricetag3.getObject()))),mostCurrent._panelscore,"pricetag3.png",(int) (_xx/(double)20),(int) (_pricetag2.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pricetag4.getObject()))),mostCurrent._panelscore,"pricetag4.png",(int) (_xx/(double)20),(int) (_pricetag3.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
ButtonWrapper _bh = new ButtonWrapper();
_bh.Initialize(mostCurrent.activityBA,"bhelp");
// The help button is a square of _xx/7 ending _xx/10 from the right edge; with _xx of 1000 it
// starts at 757 and is 142 wide.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_bh.getObject()))),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),"help.png",(int) (_xx-(_xx/(double)7)-(_xx/(double)10)),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx/(double)7));
mostCurrent._panelhelp.Initialize(mostCurrent.activityBA,"panelhelp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelhelp.getObject()),(int) (0),(int) (0),_xx,_yy);
mostCurrent._panelhelp.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each help button starts with tag True; _negative_score rewrites the tags before any help is
// applied.
mostCurrent._consume1.Initialize(mostCurrent.activityBA,"consume1");
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._consume2.Initialize(mostCurrent.activityBA,"consume2");
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._consume3.Initialize(mostCurrent.activityBA,"consume3");
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
// An unsolved level uses the normal help images and a solved one the free images; both stacks
// start at _xx/2 and step down by _xx/3.5 from the top of the button above.
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume1.getObject()))),mostCurrent._panelhelp,"consume1.png",(int) (_xx/(double)20),(int) (_xx/(double)2),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume2.getObject()))),mostCurrent._panelhelp,"consume2.png",(int) (_xx/(double)20),(int) (mostCurrent._consume1.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume3.getObject()))),mostCurrent._panelhelp,"consume3.png",(int) (_xx/(double)20),(int) (mostCurrent._consume2.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
 }else {
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume1.getObject()))),mostCurrent._panelhelp,"consume1-free.png",(int) (_xx/(double)20),(int) (_xx/(double)2),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume2.getObject()))),mostCurrent._panelhelp,"consume2-free.png",(int) (_xx/(double)20),(int) (mostCurrent._consume1.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._consume3.getObject()))),mostCurrent._panelhelp,"consume3-free.png",(int) (_xx/(double)20),(int) (mostCurrent._consume2.getTop()+(_xx/(double)3.5)),(int) ((_xx*9)/(double)10),(int) ((_xx*3)/(double)10));
 };
ImageViewWrapper _image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"image");
// The level picture takes 80 percent of the width at a 3 to 2 ratio, _xx/10 below the score
// button; with _xx of 1000 it is 800 by 533 starting at 100.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_image.getObject()))),(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._cursor1.GetString("picture"),(int) (_xx/(double)10),(int) (_xx/(double)10+mostCurrent._bscore.getTop()+mostCurrent._bscore.getHeight()),(int) (_xx-(_xx/(double)5)),(int) ((_xx-(_xx/(double)5))*2/(double)3));
int _imagesize = (int) (_xx/(double)70);
ImageViewWrapper _imageborder = new ImageViewWrapper();
_imageborder.Initialize(mostCurrent.activityBA,"imageborder");
// The border view is _imagesize larger than the picture on every side; with _xx of 700 _imagesize
// is 10, so it starts 10 pixels left of and above the picture and is 20 pixels wider and taller.
mostCurrent._activity.AddView((android.view.View)(_imageborder.getObject()),(int) (_image.getLeft()-_imagesize),(int) (_image.getTop()-_imagesize),(int) (_image.getWidth()+_imagesize*2),(int) (_image.getHeight()+_imagesize*2));
ColorDrawable _cd = new ColorDrawable();
// Initialize2 takes fill colour, corner radius, border width and border colour: a transparent
// fill, square corners and a near-white border exactly _imagesize wide, which frames the picture.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0),_imagesize,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (225),(int) (255),(int) (255),(int) (255)));
_imageborder.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._panelhoosh.Initialize(mostCurrent.activityBA,"panelhoosh");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelhoosh.getObject()),(int) (0),(int) (0),_xx,_yy);
mostCurrent._panelhoosh.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panelhoosh.setVisible(anywheresoftware.b4a.keywords.Common.False);
ImageViewWrapper _imagehoosh = new ImageViewWrapper();
_imagehoosh.Initialize(mostCurrent.activityBA,"imagehoosh");
// The hint overlay shows the same picture at full width and _xx*2/3 tall, starting at the
// picture's top; _image_click shows it.
mostCurrent._panelhoosh.AddView((android.view.View)(_imagehoosh.getObject()),(int) (0),_image.getTop(),_xx,(int) (_xx*2/(double)3));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),mostCurrent._cursor1.GetString("picture"),_xx,_xx).getObject()));
mostCurrent._bd1.setGravity(Gravity.FILL);
_imagehoosh.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// Answer blocks are the only children of _panel_answer, added one per letter of _answer2 in order,
// so child index i always matches _answer2 index i; _con2, _con3, _solved and the restore step
// below rely on this.
mostCurrent._panel_answer.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_answer.getObject()),(int) (0),(int) (0),_xx,_yy);
ButtonWrapper _b = new ButtonWrapper();
List _list_position = new List();
_list_position.Initialize();
_list_position.Clear();
// positions of the spaces that end each word of the answer
final int limit46 = _answer.length();
// For "ab cd " the positions collected are 2 and 5, the zero-based indexes of the two spaces.
for (int _u1 = 1; _u1 <= limit46; _u1++) {
if (_answer.charAt(_u1-1)==BA.ObjectToChar(" ")) {
_list_position.Add((Object)(_u1-1));
 };
 }
List _list_before_ = new List();
_list_before_.Initialize();
_list_before_.Clear();
int _count_space = _list_position.getSize();
int _x = 1;
int _y4 = 0;
int _blocks_y = 0;
// one row of blank answer blocks per word, centred on the screen
for (int _u = 1; _u <= _count_space; _u++) {
int _p = (int)(BA.ObjectToNumber(_list_position.Get(_u-1)));
for (int _u1 = _x; _u1 <= _p; _u1++) {
_list_before_.Add((Object)(_answer.charAt(_u1-1)));
// Initialize gives _b a new button on each pass, so one wrapper adds a separate view per letter;
// the string tag false marks a block that help has not revealed.
_b.Initialize(mostCurrent.activityBA,"answer");
_b.setTag((Object)("false"));
_b.setTextSize((float) (24));
_b.setTypeface((android.graphics.Typeface)(main2._font.getObject()));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _b.getObject());
_jo.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)});
// The offset term is 4 at the middle of a word, which centres each row at _xx/2; with _xx 1000 and
// _xx2 900 the blocks are 100 wide, and a two-letter word puts its first letter at 500 and its
// second at 400, so letters run right to left.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_b.getObject()))),mostCurrent._panel_answer,"answer_blank.png",(int) ((_xx+_xx2)/(double)2-(_xx2/(double)9)-((_u1-_x/(double)2-_p/(double)2+4)*(_xx2/(double)9))),(int) (_image.getTop()+_image.getHeight()+_xx/(double)9+_y4),(int) (_xx2/(double)9),(int) (_xx2/(double)9));
// _blocks_y ends as the bottom of the last block placed, and the letter pool is laid out below it.
_blocks_y = _b.getTop()+_b.getHeight();
 }
_x = (int) (BA.ObjectToNumber(_list_position.Get(_u-1))+2);
// Each further word starts a new row one block height plus _xx/100 lower.
_y4 = (int) (_y4+(_xx2/(double)9+_xx/(double)100));
 }
mostCurrent._answer_solved.Initialize();
mostCurrent._answer_solved.Clear();
// A null or empty answersolved column starts the level with every letter unrevealed and saves that
// state; for an _answer2 of abcd the saved value is xxxx.
String _answer_solved_string = mostCurrent._cursor1.GetString("answersolved");
if (_answer_solved_string== null) {
String _solved_string = "";
for (int _u5 = 0; _u5 <= _answer2.length()-1; _u5++) {
_solved_string = _solved_string+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_solved_string+"' where id = "+BA.NumberToString(main2._game));
 }else if (_answer_solved_string.length()==0) {
String _solved_string = "";
for (int _u5 = 0; _u5 <= _answer2.length()-1; _u5++) {
_solved_string = _solved_string+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_solved_string+"' where id = "+BA.NumberToString(main2._game));
 }else {
// A stored string is read one character per letter, so it must be at least as long as _answer2, or
// charAt throws.
for (int _u5 = 0; _u5 <= _answer2.length()-1; _u5++) {
mostCurrent._answer_solved.Add((Object)(_answer_solved_string.charAt(_u5)));
 }
 };
// A null random column is read as no letters, which makes the next step build a new pool.
_only_random = mostCurrent._cursor1.GetString("random");
if (_only_random== null) {
_only_random = "";
 };
if (_only_random.length()==0) {
// fill the letter pool with random extra letters
for (int _u2 = 0; _u2 <= 20-_answer2.length(); _u2++) {
// Each extra letter is taken at a random index of the constant string; the loop adds 21 minus the
// length of _answer2 letters, so an _answer2 of 8 gets 13 extra letters, and the pool is saved to
// the row so the same letters come back when the level is reopened.
_only_random = _only_random+BA.ObjectToString("\u0627\u0627\u0627\u0627\u06cc\u06cc\u06cc\u0646\u0646\u0646\u0631\u0631\u0631\u062f\u062f\u062f\u0645\u0645\u0645\u0647\u0647\u0648\u0648\u0648\u0648\u062a\u062a\u062a\u0628\u0628\u0633\u0633\u0634\u0634\u06a9\u06a9\u0632\u0632\u0644\u0644\u067e\u062b\u062c\u0686\u062d\u062e\u0630\u0698\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0622\u06af\u0627".charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (59))));
 }
main2._sql1.ExecNonQuery("update waymap set random = '"+_only_random+"' where id = "+BA.NumberToString(main2._game));
 };
// The marker empty is turned into no letters only after the save step, so it stays in the row
// while the pool here holds answer letters alone.
if ((_only_random).equals("empty")) {
_only_random = "";
 };
_remaining_answer = "";
// For an _answer2 of abcd with _answer_solved holding x, b, x, x, _remaining_answer becomes acd.
for (int _u5 = 0; _u5 <= mostCurrent._answer_solved.getSize()-1; _u5++) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_u5)).equals("x")) {
_remaining_answer = _remaining_answer+BA.ObjectToString(_answer2.charAt(_u5));
 };
 }
List _list_random = new List();
_list_random.Initialize();
_list_random.Clear();
// Twenty-one empty slots, three rows of seven, that the pool letters are scattered into.
for (int _k = 1; _k <= 21; _k++) {
_list_random.Add((Object)(""));
 }
List _list_solver = new List();
_list_solver.Initialize();
_list_solver.Clear();
// scatter the extra letters and the missing answer letters over random slots
if (_only_random.length()>0) {
final int limit145 = _only_random.length();
for (int _u3 = 1; _u3 <= limit145; _u3++) {
// Both loops draw slots from one _list_solver, so no slot is used twice; the range is the total
// letter count, for example 0 to 21 for 17 extra and 4 missing letters.
_list_random.Set(_create_random((int) (0),(int) (_only_random.length()+_remaining_answer.length()),_list_solver),(Object)(_only_random.charAt(_u3-1)));
 }
 };
if (_remaining_answer.length()>0) {
final int limit150 = _remaining_answer.length();
for (int _u3 = 1; _u3 <= limit150; _u3++) {
_list_random.Set(_create_random((int) (0),(int) (_only_random.length()+_remaining_answer.length()),_list_solver),(Object)(_remaining_answer.charAt(_u3-1)));
 }
 };
// Letters already revealed are written into their blocks, shown on the filled image, disabled and
// tagged with Boolean True, so the player cannot move them and the help actions skip them.
for (int _u5 = 0; _u5 <= mostCurrent._answer_solved.getSize()-1; _u5++) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_u5)).equals("x")==anywheresoftware.b4a.keywords.Common.False) {
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._panel_answer.GetView(_u5).getObject()));
_b.setText(BA.ObjectToCharSequence(mostCurrent._answer_solved.Get(_u5)));
_b.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
_b.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
 };
 }
mostCurrent._panel_random.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_random.getObject()),(int) (0),(int) (0),_xx,_yy);
// From here on blocks are sized from the full width, which also affects answer blocks when the
// forward button rebuilds the next level.
_xx2 = _xx;
for (int _u3 = 1; _u3 <= 3; _u3++) {
for (int _u4 = 1; _u4 <= 7; _u4++) {
// Maps row and column to a slot with a stride of 7, so the three rows of seven read all 21 slots.
int _slot = _u4-1+(_u3-1)*7;
// Empty slots get no button, so _panel_random holds one child per pool letter and the loops over
// it never meet a blank button.
if (_list_random.Get(_slot).equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) {
_b.Initialize(mostCurrent.activityBA,"random");
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_b.setTextSize((float) (26));
_b.setTypeface((android.graphics.Typeface)(main2._font.getObject()));
_b.setText(BA.ObjectToCharSequence(_list_random.Get(_slot)));
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _b.getObject());
_jo.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)});
// The pool buttons are _xx2/8 squares in three rows, placed from the right and starting _xx/15 below
// the last answer row.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_b.getObject()))),mostCurrent._panel_random,"answer.png",(int) ((_xx+_xx2)/(double)2-_xx2/(double)8-((_u4*_xx2)/(double)8)),(int) (_blocks_y+(_u3-1)*(_xx2/(double)8)+_xx/(double)15),(int) (_xx2/(double)8),(int) (_xx2/(double)8));
 };
 }
 }
// The next level panel is a hidden full-screen overlay that _solved shows; it holds a white card
// with the level information and a row of three buttons.
mostCurrent._panel_next_level.Initialize(mostCurrent.activityBA,"panel_next_level");
mostCurrent._panel_next_level.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._panel_next_level.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_next_level.getObject()),(int) (0),(int) (0),_xx,_yy);
PanelWrapper _p2 = new PanelWrapper();
_p2.Initialize(mostCurrent.activityBA,"");
// The card leaves an _xx/20 margin on the sides and top and ends above the button row, which takes
// _xx/4 plus _xx/20 at the bottom.
mostCurrent._panel_next_level.AddView((android.view.View)(_p2.getObject()),(int) (_xx/(double)20),(int) (_xx/(double)20),(int) (_xx-_xx/(double)10),(int) (_yy-_xx/(double)10-_xx/(double)4-_xx/(double)20));
_cd = new ColorDrawable();
// White fill with a corner radius of _xx/20 and no border.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (_xx/(double)20),(int) (0),(int) (0));
_p2.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
ScrollViewWrapper _sv_information = new ScrollViewWrapper();
_sv_information.Initialize2(mostCurrent.activityBA,_xx,"sv_information");
_p2.AddView((android.view.View)(_sv_information.getObject()),(int) (0),(int) (0),(int) (_xx-_xx/(double)10),(int) (_yy-_xx/(double)10-_xx/(double)4));
Reflection _r = new Reflection();
_r.Target = (Object)(_sv_information.getObject());
// Reflection turns off the scroll bar and over-scroll effect of the underlying ScrollView; the
// boolean and int arguments are passed as strings with their type names.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(View.OVER_SCROLL_NEVER),"java.lang.int");
LabelWrapper _text_title = new LabelWrapper();
_text_title.Initialize(mostCurrent.activityBA,"text_title");
_text_title.setGravity(Gravity.CENTER);
_text_title.setTextSize((float) (30));
_text_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (6),(int) (21),(int) (57)));
// The title shows the answer column as stored, with its spaces, not _answer.
_text_title.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("answer")));
_sv_information.getPanel().AddView((android.view.View)(_text_title.getObject()),(int) (0),(int) (_xx/(double)20),_sv_information.getWidth(),(int) (_xx/(double)4));
_text_title.setTypeface((android.graphics.Typeface)(main2._font.getObject()));
// The height is measured from the text after the label has its width and font, so the label is
// sized to the whole title.
_text_title.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_text_title.getObject()),BA.ObjectToCharSequence(_text_title.getText())));
// _balabala tracks the bottom of the content placed so far, so each next item starts _xx/20 below
// it.
int _balabala = (int) (_text_title.getTop()+_text_title.getHeight());
if (mostCurrent._cursor1.GetString("picture2") != null) {
String _picture2 = mostCurrent._cursor1.GetString("picture2");
if (_picture2.length()>0) {
_image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"");
// The optional second picture is as wide as the card less _xx/10 and keeps a 3 to 2 ratio; a null
// or empty picture2 column adds nothing.
_sv_information.getPanel().AddView((android.view.View)(_image.getObject()),(int) (_xx/(double)20),(int) (_balabala+_xx/(double)20),(int) (_sv_information.getWidth()-_xx/(double)10),(int) ((_sv_information.getWidth()-_xx/(double)10)*2/(double)3));
_image.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),_picture2).getObject()));
_image.setGravity(Gravity.FILL);
_balabala = (int) (_image.getHeight()+_image.getTop());
 };
 };
LabelWrapper _text_information = new LabelWrapper();
_text_information.Initialize(mostCurrent.activityBA,"text_information");
_text_information.setGravity(Gravity.RIGHT);
_text_information.setTextSize((float) (19));
_text_information.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text_information.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("information")));
_sv_information.getPanel().AddView((android.view.View)(_text_information.getObject()),(int) (_xx/(double)20),(int) (_balabala+_xx/(double)20),(int) (_sv_information.getWidth()-_xx/(double)10),(int) (_xx-_xx/(double)5));
_text_information.setTypeface((android.graphics.Typeface)(main2._font.getObject()));
_text_information.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_text_information.getObject()),BA.ObjectToCharSequence(_text_information.getText())));
int _info_bottom = (int) (_text_information.getTop()+_text_information.getHeight());
// The inner panel is made as tall as the text plus an _xx/10 margin, which is what lets long
// information text scroll.
_sv_information.getPanel().setHeight((int) (_info_bottom+_xx/(double)10));
mostCurrent._button_back.Initialize(mostCurrent.activityBA,"button_back");
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._button_back.getObject()))),mostCurrent._panel_next_level,"back.png",(int) (_xx/(double)16),(int) (_yy-_xx/(double)4-_xx/(double)20),(int) (_xx/(double)4),(int) (_xx/(double)4));
// The map button uses event name bhome, so a tap runs _bhome_click.
mostCurrent._button_map.Initialize(mostCurrent.activityBA,"bhome");
// With _xx of 800 the three buttons are 200 wide, start at 50, 300 and 550, and sit 240 above the
// bottom edge.
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._button_map.getObject()))),mostCurrent._panel_next_level,"map.png",(int) (mostCurrent._button_back.getLeft()+mostCurrent._button_back.getWidth()+_xx/(double)16),mostCurrent._button_back.getTop(),(int) (_xx/(double)4),(int) (_xx/(double)4));
mostCurrent._button_forward.Initialize(mostCurrent.activityBA,"button_forward");
newcode._showview(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._button_forward.getObject()))),mostCurrent._panel_next_level,"forward.png",(int) (mostCurrent._button_map.getLeft()+mostCurrent._button_map.getWidth()+_xx/(double)16),mostCurrent._button_back.getTop(),(int) (_xx/(double)4),(int) (_xx/(double)4));
// If reading the device id throws, the exception is recorded and the android_id setting is used
// instead.
try {
_serial = Phone.PhoneId.GetDeviceId();
 }
       catch (Exception e275) {
			processBA.setLastException(e275);
_serial = Phone.GetSettings("android_id");
 };
// The rating prompt is offered only from level 4 on.
if (main2._game>3) {
_nazar();
 };
// A fixed list of level numbers shows an interstitial ad on opening; level 149 uses a second zone
// instead.
if (main2._game==4 || main2._game==7 || main2._game==13 || main2._game==16 || main2._game==19 || main2._game==22 || main2._game==25 || main2._game==28 || main2._game==31 || main2._game==34 || main2._game==37 || main2._game==43 || main2._game==46 || main2._game==49 || main2._game==52 || main2._game==55 || main2._game==58 || main2._game==61 || main2._game==64 || main2._game==67 || main2._game==73 || main2._game==76 || main2._game==79 || main2._game==82 || main2._game==85 || main2._game==88 || main2._game==91 || main2._game==94 || main2._game==97 || main2._game==100 || main2._game==103 || main2._game==106 || main2._game==109 || main2._game==112 || main2._game==115 || main2._game==118 || main2._game==121 || main2._game==124 || main2._game==127 || main2._game==130 || main2._game==133 || main2._game==136 || main2._game==139 || main2._game==142 || main2._game==145 || main2._game==147 || main2._game==150 || main2._game==153 || main2._game==156 || main2._game==159 || main2._game==162 || main2._game==165 || main2._game==168 || main2._game==171 || main2._game==174 || main2._game==177 || main2._game==180 || main2._game==183 || main2._game==185) {
mostCurrent._tapsellplus.RequestAndShowInterstitialAd("YOUR_INTERSTITIAL_ZONE_ID");
 };
if (main2._game==149) {
mostCurrent._tapsellplus.RequestAndShowInterstitialAd("YOUR_SECOND_INTERSTITIAL_ZONE_ID");
 };
// Every multiple of 5 from 5 to 190 covers the screen with the reward overlay until a reward-panel
// ad is watched.
if (main2._game==5 || main2._game==10 || main2._game==15 || main2._game==20 || main2._game==25 || main2._game==30 || main2._game==35 || main2._game==40 || main2._game==45 || main2._game==50 || main2._game==55 || main2._game==60 || main2._game==65 || main2._game==70 || main2._game==75 || main2._game==80 || main2._game==85 || main2._game==90 || main2._game==95 || main2._game==100 || main2._game==105 || main2._game==110 || main2._game==115 || main2._game==120 || main2._game==125 || main2._game==130 || main2._game==135 || main2._game==140 || main2._game==145 || main2._game==150 || main2._game==155 || main2._game==160 || main2._game==165 || main2._game==170 || main2._game==175 || main2._game==180 || main2._game==185 || main2._game==190) {
_rreward();
 };
// The native ad views are all created hidden; _tapsell_onnativebanneradavailable shows some of
// them and _mer_tick hides them again.
mostCurrent._adpanel2 = new PanelWrapper();
mostCurrent._adpanel2.Initialize(mostCurrent.activityBA,"AdPanel2");
mostCurrent._adpanel2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adpanel2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._adpanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only _adpanel2, _btncalltoaction and _ivlogo are added to the activity; _ivbanner and the three
// labels are created hidden without a parent.
mostCurrent._ivbanner = new ImageViewWrapper();
mostCurrent._ivbanner.Initialize(mostCurrent.activityBA,"ivBanner");
mostCurrent._ivbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncalltoaction = new ButtonWrapper();
mostCurrent._btncalltoaction.Initialize(mostCurrent.activityBA,"btnCallToAction");
mostCurrent._btncalltoaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btncalltoaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btncalltoaction.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"lblTitle");
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldescription = new LabelWrapper();
mostCurrent._lbldescription.Initialize(mostCurrent.activityBA,"lblDescription");
mostCurrent._lbldescription.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivlogo = new ImageViewWrapper();
mostCurrent._ivlogo.Initialize(mostCurrent.activityBA,"ivLogo");
mostCurrent._ivlogo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivlogo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsponsored = new LabelWrapper();
mostCurrent._lblsponsored.Initialize(mostCurrent.activityBA,"lblSponsored");
mostCurrent._lblsponsored.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back is always consumed: with no overlay visible it starts main2 and finishes this activity,
 * otherwise it only hides the three overlays; other keys return false, so HandleKeyDelayed passes
 * them to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._panelhoosh.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panelscore.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._panelhelp.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main2.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._panelhoosh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Nothing is saved here; the database is written by the help actions and _solved as their changes
 * happen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The _kom flags are set by the rewarded ad callbacks. The help is applied once, when the activity
 * resumes after the ad.
 */
public static String  _activity_resume() throws Exception{
// apply the help earned by a finished rewarded ad
if (_kom1) {
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_con1();};
// Each flag is cleared before its help runs, so the help is applied only once for one rewarded ad.
if (_kom2) {
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_con2();};
if (_kom3) {
_kom3 = anywheresoftware.b4a.keywords.Common.False;
_con3();};
return "";
}
/**
 * The sender is the tapped answer block; the first hidden pool button with the same letter is
 * shown again and the block is cleared, and the loop stops there so only one button returns. An
 * empty block, or a letter with no hidden pool button, changes nothing.
 */
public static String  _answer_click() throws Exception{
ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BA.IterableList _views = mostCurrent._panel_random;
final int limit3 = _views.getSize();
for (int _u = 0; _u < limit3; _u++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _bs = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
// give the letter back to its hidden button in the letter pool
if ((_bs.getText()).equals(_b.getText()) && _bs.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
_bs.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer_blank.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// A sound that is still playing is paused and rewound so each tap plays it from the start.
if (_sound_answer.IsPlaying()) {
_sound_answer.Pause();
_sound_answer.setPosition((int) (0));
 };
_sound_answer.Play();
return "";
 };
 }
return "";
}
/**
 * Once the pool holds only answer letters, the remove-letters help is disabled and shown with its
 * disabled image, the free variant for a solved level; the panel is brought to the front before it
 * is shown.
 */
public static String  _bhelp_click() throws Exception{
mostCurrent._panelhelp.BringToFront();
if ((_only_random).equals("empty")) {
mostCurrent._consume1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._consume1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"consume1-disable.png").getObject()));
 }else {
mostCurrent._consume1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"consume1-disable-free.png").getObject()));
 };
 };
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts main2 and finishes this activity; the back button of the next level panel does the same.
 */
public static String  _bhome_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _bscore_click() throws Exception{
return "";
}
public static String  _button_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Views are removed first because _activity_create adds all of them again, and the level number in
 * main2 is advanced so the next row is loaded; _globals does not run again, so the state it set
 * carries over.
 */
public static String  _button_forward_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
main2._game = (int) (main2._game+1);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Removes extra letters from the pool; it first returns placed letters to the pool, so the pool
 * again holds every letter that help has not revealed.
 */
public static String  _con1() throws Exception{
_refresh();
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
// The tag check comes after _refresh and _negative_score, so a refused help still returns placed
// letters and hides the help panel.
if (mostCurrent._consume1.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
int _imcons1 = _only_random.length();
List _list_i = new List();
List _list_mc = new List();
_list_i.Initialize();
_list_mc.Initialize();
_remaining_answer = "";
for (int _u6 = 0; _u6 <= mostCurrent._answer_solved.getSize()-1; _u6++) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_u6)).equals("x")) {
_remaining_answer = _remaining_answer+BA.ObjectToString(_answer2.charAt(_u6));
 };
 }
List _list_solver = new List();
_list_solver.Initialize();
// For 3 missing letters and 18 pool buttons, the first 3 buttons in view order are relabelled and
// shown and the other 15 hidden, and the row's random column is then saved as empty.
if (_imcons1<5) {
// few extra letters left: keep only the missing answer letters in the pool
BA.IterableList _views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit282 = _views.getSize();
int _w = 0;
for (int _u = 0; _u < limit282; _u++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _b_random = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
if (_w<_remaining_answer.length()) {
String _tt = _remaining_answer;
// _create_random with a list local to this call gives distinct indexes, so each missing letter is
// used once.
String _letter = BA.ObjectToString(_tt.charAt(_create_random((int) (0),_tt.length(),_list_solver)));
_b_random.setVisible(anywheresoftware.b4a.keywords.Common.True);
_b_random.setText(BA.ObjectToCharSequence(_letter));
 }else {
_b_random.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_w = (int) (_w+1);
 }
_only_random = "empty";
 }else if (4<_imcons1) {
for (int _i1 = 0; _i1 <= _imcons1-1; _i1++) {
_list_mc.Add((Object)(_only_random.charAt(_i1)));
 }
// For 8 extra letters _tedad_consume1 is 6 and the loop reads indexes 0, 0, 1, 1, 2, 2 and 3, so
// _list_i holds 7 entries.
int _tedad_consume1 = (int) (_imcons1*0.75);
for (int _i1 = 0; _i1 <= _tedad_consume1; _i1++) {
_list_i.Add(_list_mc.Get((int) (_i1/(double)2)));
 }
for (int _i1 = 0; _i1 <= _list_i.getSize()-1; _i1++) {
String _letter = BA.ObjectToString(_list_i.Get(_i1));
// Each entry removes at most one matching letter from _list_mc, the first one found.
for (int _k = 0; _k <= _list_mc.getSize()-1; _k++) {
if (_letter.equals(BA.ObjectToString(_list_mc.Get(_k)))) {
_list_mc.RemoveAt(_k);
break;
 };
 }
 }
// hide the removed extra letters
for (int _p = 0; _p <= _list_i.getSize()-1; _p++) {
String _letter = BA.ObjectToString(_list_i.Get(_p));
BA.IterableList _views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit326 = _views.getSize();
for (int _u6 = 0; _u6 < limit326; _u6++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u6)));
ButtonWrapper _bs = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
// Only the text is compared, so the first button in view order that shows the letter is hidden.
if ((_bs.getText()).equals(_letter)) {
_bs.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
 };
 }
 }
// The pool string is rebuilt from the letters left in _list_mc and, for an unsolved level, saved
// to the row.
_only_random = "";
for (int _w = 0; _w <= _list_mc.getSize()-1; _w++) {
_only_random = _only_random+BA.ObjectToString(_list_mc.Get(_w));
 }
 };
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
main2._sql1.ExecNonQuery("update waymap set random = '"+_only_random+"' where id = "+BA.NumberToString(main2._game));
 };
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
// The score is left as it is; the label and the setting table are rewritten from it.
main2._score = main2._score;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(Integer.valueOf(main2._score)));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(main2._score)+"'");
 };
return "";
}
/**
 * Reveals one letter: it first looks for a block help has not revealed that is still empty, and
 * only if none is empty takes the first unrevealed block even though it holds a letter the player
 * placed; _u8 counts blocks, so _answer2.charAt(_u8) is that block's correct letter.
 */
public static String  _con2() throws Exception{
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
if (mostCurrent._consume2.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
main2._score = main2._score;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(Integer.valueOf(main2._score)));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(main2._score)+"'");
 };
_answer2 = _answer.replace(" ","");
// reveal the first empty answer block
int _u8 = 0;
BA.IterableList _views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit34 = _views.getSize();
for (int _u = 0; _u < limit34; _u++) {
ConcreteViewWrapper _cn_view_answer = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _btn_answer = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view_answer.getObject()));
// Blocks restored from the row carry a Boolean tag rather than the string false, so they are never
// picked again.
if (_btn_answer.getTag().equals((Object)("false")) && (_btn_answer.getText()).equals("")) {
_btn_answer.setTag((Object)("true"));
_btn_answer.setText(BA.ObjectToCharSequence(Character.valueOf(_answer2.charAt(_u8))));
BA.IterableList _random_views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit46 = _random_views.getSize();
for (int _u9 = 0; _u9 < limit46; _u9++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_random_views.Get(_u9)));
ButtonWrapper _b_random = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
// One pool button showing the revealed letter is hidden, the first in view order.
if ((_b_random.getText()).equals(_btn_answer.getText())) {
_b_random.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
 };
 }
_btn_answer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_answer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_btn_answer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// _solved runs before _answer_solved is updated and saved; it writes only the lock column and the
// score, so the row ends with the same data either way.
_solved();
mostCurrent._answer_solved.Set(_u8,(Object)(_btn_answer.getText()));
String _answer_solved_string = "";
for (int _u9 = 0; _u9 <= mostCurrent._answer_solved.getSize()-1; _u9++) {
_answer_solved_string = _answer_solved_string+BA.ObjectToString(mostCurrent._answer_solved.Get(_u9));
 }
main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answer_solved_string+"' where id = "+BA.NumberToString(main2._game));
return "";
 };
_u8 = (int) (_u8+1);
 }
// no empty block left: reveal the first block not revealed yet
_u8 = 0;
_views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit73 = _views.getSize();
for (int _u = 0; _u < limit73; _u++) {
ConcreteViewWrapper _cn_view_ans = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _bans = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view_ans.getObject()));
if (_bans.getTag().equals((Object)("false"))) {
_bans.setTag((Object)("true"));
_bans.setText(BA.ObjectToCharSequence(Character.valueOf(_answer2.charAt(_u8))));
BA.IterableList _random_views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit91 = _random_views.getSize();
for (int _u9 = 0; _u9 < limit91; _u9++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_random_views.Get(_u9)));
ButtonWrapper _b_random = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
if ((_b_random.getText()).equals(_bans.getText())) {
_b_random.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
 };
 }
_bans.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bans.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_bans.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_solved();
mostCurrent._answer_solved.Set(_u8,(Object)(_bans.getText()));
String _answer_solved_string = "";
for (int _u9 = 0; _u9 <= mostCurrent._answer_solved.getSize()-1; _u9++) {
_answer_solved_string = _answer_solved_string+BA.ObjectToString(mostCurrent._answer_solved.Get(_u9));
 }
main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answer_solved_string+"' where id = "+BA.NumberToString(main2._game));
return "";
 };
_u8 = (int) (_u8+1);
 }
return "";
}
/**
 * Reveals every block in view order, hiding one pool button per letter and saving answersolved
 * after each block; _solved then runs once on the full answer.
 */
public static String  _con3() throws Exception{
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_negative_score();
if (mostCurrent._consume3.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
main2._score = main2._score;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(Integer.valueOf(main2._score)));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(main2._score)+"'");
 };
_answer2 = _answer.replace(" ","");
// reveal every answer block
int _u8 = 0;
BA.IterableList _views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit34 = _views.getSize();
for (int _u = 0; _u < limit34; _u++) {
ConcreteViewWrapper _cn_view_answer = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _btn_answer = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view_answer.getObject()));
_btn_answer.setTag((Object)("true"));
// For an _answer2 of abcd the four blocks receive a, b, c and d in turn, whatever the player had
// placed in them.
_btn_answer.setText(BA.ObjectToCharSequence(Character.valueOf(_answer2.charAt(_u8))));
BA.IterableList _random_views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit46 = _random_views.getSize();
for (int _u9 = 0; _u9 < limit46; _u9++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_random_views.Get(_u9)));
ButtonWrapper _b_random = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
if ((_b_random.getText()).equals(_btn_answer.getText())) {
_b_random.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
 };
 }
_btn_answer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btn_answer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_btn_answer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
mostCurrent._answer_solved.Set(_u8,(Object)(_btn_answer.getText()));
String _answer_solved_string = "";
for (int _u9 = 0; _u9 <= mostCurrent._answer_solved.getSize()-1; _u9++) {
_answer_solved_string = _answer_solved_string+BA.ObjectToString(mostCurrent._answer_solved.Get(_u9));
 }
main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answer_solved_string+"' where id = "+BA.NumberToString(main2._game));
_u8 = (int) (_u8+1);
 }
_solved();
return "";
}
/**
 * Only requests the ad; the help itself runs in _activity_resume after a rewarded callback has set
 * a _kom flag.
 */
public static String  _consume1_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_CONSUME1_REWARDED_ZONE_ID");
return "";
}
public static String  _consume2_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_CONSUME2_REWARDED_ZONE_ID");
return "";
}
public static String  _consume3_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_CONSUME3_REWARDED_ZONE_ID");
// Unlike the other two help buttons, this one also shows a long toast as the ad is requested.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// returns a random number in range that is not in the list yet and records it there
public static int  _create_random(int _min,int _max,List _list) throws Exception{
int _p = 0;
// The loop ends once the list holds _max minus _min plus 1 numbers, and 0 is returned then;
// callers share one list across calls so every result is distinct within that list.
while (_list.getSize()<_max-_min+1) {
_p = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
if (_list.IndexOf((Object)(_p))==-1) {
_list.Add((Object)(_p));
return _p;
 };
 }
return 0;
}
/**
 * Runs once for each created instance from afterFirstLayout, after the layout has its final size,
 * so _xx and _yy are real pixel sizes; with a 1080 wide activity _xx2 is 972.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_random = new PanelWrapper();
mostCurrent._panel_answer = new PanelWrapper();
_xx = mostCurrent._activity.getWidth();
_xx2 = (int) (_xx*0.9);
_yy = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new SQL.CursorWrapper();
_only_random = "";
_answer = "";
_answer2 = "";
mostCurrent._bd1 = new BitmapDrawable();
mostCurrent._panelhoosh = new PanelWrapper();
mostCurrent._panelscore = new PanelWrapper();
mostCurrent._panelhelp = new PanelWrapper();
mostCurrent._panel_next_level = new PanelWrapper();
mostCurrent._bscore = new ButtonWrapper();
mostCurrent._answer_solved = new List();
mostCurrent._consume1 = new ImageViewWrapper();
mostCurrent._consume2 = new ImageViewWrapper();
mostCurrent._consume3 = new ImageViewWrapper();
_remaining_answer = "";
mostCurrent._su = new StringUtils();
_connection_internet = false;
mostCurrent._button_back = new ButtonWrapper();
mostCurrent._button_map = new ButtonWrapper();
mostCurrent._button_forward = new ButtonWrapper();
_is_level_done = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_white = new PanelWrapper();
_ad = "";
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btncalltoaction = new ButtonWrapper();
mostCurrent._ivbanner = new ImageViewWrapper();
mostCurrent._ivlogo = new ImageViewWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblsponsored = new LabelWrapper();
mostCurrent._lbldescription = new LabelWrapper();
mostCurrent._adpanel2 = new PanelWrapper();
mostCurrent._tapsellplus = new TapsellPlusB4A();
// The app id used when _activity_create initialises Tapsell Plus.
_tapsellplusappid = "YOUR_TAPSELL_PLUS_APP_ID";
mostCurrent._rewa = new PanelWrapper();
return "";
}
/**
 * Shows the hint overlay with the enlarged picture when it is hidden; _panelhoosh_click hides it
 * again.
 */
public static String  _image_click() throws Exception{
if (mostCurrent._panelhoosh.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._panelhoosh.BringToFront();
mostCurrent._panelhoosh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Hides every native ad view at once; the timer that raises this event is created disabled in
 * _activity_create.
 */
public static String  _mer_tick() throws Exception{
mostCurrent._adpanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivbanner.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldescription.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblsponsored.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks for a store rating until the user answers, and prirafen.txt records that an answer was given.
 * Any other dialog result leaves no file, so the question comes back next time.
 */
public static String  _nazar() throws Exception{
// asks once for a store rating; prirafen.txt marks that the question was answered
if (!File.Exists(File.getDirInternal(),"prirafen.txt")) {
// Msgbox2 waits for the user's choice between a positive and a negative button, with no cancel
// text.
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"1421100421_star-128.png").getObject()),mostCurrent.activityBA);
if (_result==DialogResponse.POSITIVE) {
// The marker file is written before the store intent starts, so a failure to open the store still
// counts as answered, and the catch shows a toast instead.
try {
File.WriteString(File.getDirInternal(),"prirafen.txt","nazar");
IntentWrapper _in = new IntentWrapper();
// The intent uses the EDIT action with the store details URI for this package.
_in.Initialize("android.intent.action.EDIT","bazaar://details?id=prirafen.bartar.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_result==DialogResponse.NEGATIVE) {
File.WriteString(File.getDirInternal(),"prirafen.txt","nazar");
 };
 };
return "";
}
/**
 * Only two outcomes occur: a score below zero sets all three help tags False, and any other score
 * sets the consume3 tag True and leaves the other two as they were.
 */
public static String  _negative_score() throws Exception{
if (main2._score<0) {
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
if (main2._score<0) {
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
if (main2._score<0) {
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
 }else {
mostCurrent._consume1.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 }else {
mostCurrent._consume2.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
 }else {
mostCurrent._consume3.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
/**
 * Tapping anywhere on an overlay hides it; each overlay covers the whole activity.
 */
public static String  _panelhelp_click() throws Exception{
mostCurrent._panelhelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelhoosh_click() throws Exception{
mostCurrent._panelhoosh.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelscore_click() throws Exception{
mostCurrent._panelscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _pricetag1_click() throws Exception{
return "";
}
public static String  _pricetag2_click() throws Exception{
return "";
}
public static String  _pricetag3_click() throws Exception{
return "";
}
public static String  _pricetag4_click() throws Exception{
return "";
}
/**
 * Creates the timer, sound players and phone objects held in static fields for the whole process.
 */
public static String  _process_globals() throws Exception{
_mer = new Timer();
_sound_random = new MediaPlayerWrapper();
_sound_answer = new MediaPlayerWrapper();
_sound_win = new MediaPlayerWrapper();
_serial = "";
_pid = new Phone.PhoneId();
_phn = new Phone();
return "";
}
/**
 * The sender is the tapped pool button; its letter goes into the first empty block, the button is
 * hidden, and with no empty block nothing changes.
 */
public static String  _random_click() throws Exception{
ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BA.IterableList _views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit3 = _views.getSize();
for (int _u = 0; _u < limit3; _u++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _ba = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
// move the tapped letter into the first empty answer block
if ((_ba.getText()).equals("")) {
_ba.setText(BA.ObjectToCharSequence(_b.getText()));
mostCurrent._bd1 = new BitmapDrawable();
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_ba.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_sound_random.IsPlaying()) {
_sound_random.Pause();
_sound_random.setPosition((int) (0));
 };
_sound_random.Play();
// _solved runs after every placed letter and returns at once unless all blocks are correct.
_solved();
return "";
 };
 }
return "";
}
/**
 * Help-revealed blocks are disabled, so only letters the player placed are moved; each goes to the
 * first hidden pool button, whose text is replaced with it, so the letter need not return to the
 * button it came from.
 */
public static String  _refresh() throws Exception{
// put every letter the player placed back into the letter pool
BA.IterableList _views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit4 = _views.getSize();
for (int _u = 0; _u < limit4; _u++) {
ConcreteViewWrapper _cn_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view.getObject()));
if (_b.getEnabled() && (_b.getText()).equals("") == false) {
BA.IterableList _random_views = mostCurrent._panel_random.GetAllViewsRecursive();
final int limit12 = _random_views.getSize();
for (int _k = 0; _k < limit12; _k++) {
ConcreteViewWrapper _cn_view_random = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_random_views.Get(_k)));
ButtonWrapper _bbb = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view_random.getObject()));
if (_bbb.getVisible()==anywheresoftware.b4a.keywords.Common.False) {
_bbb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_bbb.setText(BA.ObjectToCharSequence(_b.getText()));
_b.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"answer_blank.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject()));
_b.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
break;
 };
 }
 };
 }
return "";
}
public static String  _rewa_click() throws Exception{
mostCurrent._tapsellplus.RequestAndShowRewardedVideoAd("YOUR_REWARD_PANEL_ZONE_ID");
return "";
}
/**
 * Covers the whole activity with a grey overlay at alpha 100 showing rew.jpg;
 * _tapsellplus_onrewarded hides it when the reward-panel zone is watched.
 */
public static String  _rreward() throws Exception{
mostCurrent._rewa.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (50),(int) (50),(int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rewa.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._rewa.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"rew.jpg").getObject()));
mostCurrent._rewa.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _solved() throws Exception{
// stop unless every answer block holds its correct letter
int _u8 = 0;
BA.IterableList _views = mostCurrent._panel_answer.GetAllViewsRecursive();
final int limit4 = _views.getSize();
for (int _u = 0; _u < limit4; _u++) {
ConcreteViewWrapper _cn_view_answer = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_u)));
ButtonWrapper _btn_answer = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cn_view_answer.getObject()));
// For an _answer2 of abcd and blocks holding a, b, c and nothing, the check stops at the fourth
// block and the level stays open.
if (!_btn_answer.getText().equals(BA.ObjectToString(_answer2.charAt(_u8)))) {
return "";
 };
_u8 = (int) (_u8+1);
 }
// The row is marked done and the next level panel shown even for a level that was already done.
main2._sql1.ExecNonQuery("update waymap set lock = 'done' where id = "+BA.NumberToString(main2._game));
mostCurrent._panel_next_level.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A level counts as the last one when main2._game equals the cursor's row count; any other level
// adds 10 points, and only on its first solve.
if (main2._game != mostCurrent._cursor1.getRowCount()) {
if (_is_level_done==anywheresoftware.b4a.keywords.Common.False) {
main2._score = (int) (main2._score+10);
mostCurrent._bscore.setText(BA.ObjectToCharSequence(Integer.valueOf(main2._score)));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(main2._score)+"'");
 };
 }else {
// last level: no forward button, centre the other two
mostCurrent._button_forward.setVisible(anywheresoftware.b4a.keywords.Common.False);
// With _xx of 800 the forward button starts at 550, so back and map move right by 125, to 175 and
// 425, which centres the pair.
mostCurrent._button_back.setLeft((int) (mostCurrent._button_back.getLeft()+(_xx-mostCurrent._button_forward.getLeft())/(double)2));
mostCurrent._button_map.setLeft((int) (mostCurrent._button_map.getLeft()+(_xx-mostCurrent._button_forward.getLeft())/(double)2));
 };
// Running sounds are paused so the win sound plays on its own.
if (_sound_answer.IsPlaying()) {
_sound_answer.Pause();
 };
if (_sound_random.IsPlaying()) {
_sound_random.Pause();
 };
_sound_win.Play();
return "";
}
/**
 * Stores the response id of an available ad in _ad.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adresponseid) throws Exception{
_ad = _adresponseid;
if (_zoneid.equals("YOUR_CONSUME3_REWARDED_ZONE_ID")) {
 };
if (_zoneid.equals("YOUR_CONSUME2_REWARDED_ZONE_ID")) {
 };
if (_zoneid.equals("YOUR_CONSUME1_REWARDED_ZONE_ID")) {
 };
if (_zoneid.equals("YOUR_INTERSTITIAL_ZONE_ID")) {
 };
return "";
}
/**
 * A completed show sets exactly one _kom flag and clears the other two, so only one help runs at
 * the next resume; a show that did not complete changes nothing.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _adresponseid,boolean _completed,boolean _onreward) throws Exception{
if (_completed && _zoneid.equals("YOUR_CONSUME2_REWARDED_ZONE_ID")) {
_kom1 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_completed && _zoneid.equals("YOUR_CONSUME1_REWARDED_ZONE_ID")) {
_kom2 = anywheresoftware.b4a.keywords.Common.True;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_completed && _zoneid.equals("YOUR_CONSUME3_REWARDED_ZONE_ID")) {
_kom3 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _adresponseid) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _error) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adresponseid) throws Exception{
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A native ad makes only the call-to-action button and the logo visible; _mer_tick hides them with
 * the rest of the native views.
 */
public static String  _tapsell_onnativebanneradavailable(String _zoneid,String _nativead) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01507329","Tapsell_onNativeAdAvailable",0);
mostCurrent._btncalltoaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivlogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnonativebanneradavailable(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01572865","Tapsell_onNoNativeAdAvailable",0);
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onopened(String _zoneid,String _adresponseid) throws Exception{
return "";
}
public static String  _tapsellplus_onclosed(String _zoneid,String _adresponseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04194305","An Ad was close. It's responseId is: "+_adresponseid,0);
return "";
}
public static String  _tapsellplus_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04390913","An Error occurred when either initializing, requesting or showing ad Ad. Error is: "+_error,0);
return "";
}
public static String  _tapsellplus_onopened(String _zoneid,String _adresponseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04259841","An Ad was opened. ResponseId of ad: "+_adresponseid,0);
return "";
}
public static String  _tapsellplus_onresponse(String _zoneid,String _adresponseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04128770","Requesting ad successfull. ResponseId (that must be saved) is: "+_adresponseid,0);
return "";
}
/**
 * Sets the flag for the help whose zone was watched and clears the other two, and the reward-panel
 * zone instead hides the _rewa overlay; _activity_resume applies the flag.
 */
public static String  _tapsellplus_onrewarded(String _zoneid,String _adresponseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04325377","Rewarded ad has seen compoletely. You can reward the user: "+_adresponseid,0);
if (_zoneid.equals("YOUR_CONSUME1_REWARDED_ZONE_ID")) {
_kom1 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_zoneid.equals("YOUR_CONSUME2_REWARDED_ZONE_ID")) {
_kom2 = anywheresoftware.b4a.keywords.Common.True;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
_kom3 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_zoneid.equals("YOUR_CONSUME3_REWARDED_ZONE_ID")) {
_kom3 = anywheresoftware.b4a.keywords.Common.True;
_kom2 = anywheresoftware.b4a.keywords.Common.False;
_kom1 = anywheresoftware.b4a.keywords.Common.False;
 };
if (_zoneid.equals("YOUR_REWARD_PANEL_ZONE_ID")) {
mostCurrent._rewa.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _tapsellplus_onsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04063233","TapsellPlus is initialized successfully",0);
return "";
}
}
