/*
 * Runs one screen of an Android app built on the B4A runtime. The screen shows a square,
 * scrollable grid of level buttons read from a local SQLite database, a swinging logo button that
 * opens a white info panel with a spinning, bouncing image button, and Tapsell Plus ads. onCreate
 * polls through WaitForLayout until the layout has a width, then afterFirstLayout runs the globals
 * subs and raises activity_create and activity_resume by name through processBA. The static state
 * (mostCurrent, processBA, _xx/_yy, both timers) is shared by every instance. _globals must run
 * before _activity_create, because create reads the sizes and wrappers that _globals sets.
 */
package prirafen.bartar.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import ir.tapsell.plus.b4a.TapsellPlusB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the B4A runtime for this screen; its static fields outlive any single
 * instance, so a recreated instance picks up the same processBA, timers and screen sizes.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set; every static sub reaches views and activityBA through it.
	 */
	public static main2 mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width and reset to false by each onCreate, so each
	 * instance runs afterFirstLayout at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is the firsttime
	 * argument that create receives.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance; raising
	 * events by name goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the activity paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static Class<?> getObject() {
		return main2.class;
	}
    /**
     * Lazily filled on the first key event, so subExists is asked once per instance; null means it
     * has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		 mostCurrent = this; 
        // The first creation in the process sets up processBA and the device scale; any later one
        // instead finishes a still-live older instance so only one stays.
        if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "prirafen.bartar.game", "prirafen.bartar.game.main2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, so events raised
        // before the layout exists see it as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, which is why this
		// comes before the layout is set.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the weak reference to the previous instance's BA; afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width. It then copies the
	 * measured size into the layout params and calls afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated runs once one poll has completed, and stops polling after mostCurrent
			// was cleared by a pause.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; only the
        // current one builds its BA and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "prirafen.bartar.game", "prirafen.bartar.game.main2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "prirafen.bartar.game.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals run before activity_create; _globals reads the
        // activity width and height, which is why creation waits for the first layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after the create event, so every later instance receives firsttime =
		// false.
		isFirst = false;
		// The create sub can start another activity or finish this one; resume is raised only if
		// this instance is still current afterwards.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the menu is rebuilt from the items that were added during
        // create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added while the activity is created; onCreateOptionsMenu turns each into a
	 * real menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive its clicks.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items collected, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The call is made by reflection so it still links on API levels below 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, and a click raises that name plus _click with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home button is routed to activity_actionbarhomeclick and never reaches the
    // superclass.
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
    // Always returns true, so the menu is shown after any hook has changed it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
   super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, which avoids a dispatch for each focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Turns a menu click into an event named after the B4A menu item.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key; otherwise the key goes to activity_keypress
		// if that sub exists, else to the default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
    		// On API 18 and above the back key is consumed at once and its event is run later from
    		// the handler; the handler then decides whether to finish the activity.
    		if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    				return true;
    		}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the sub answers null or true. When the sub answers false for back, the
		 * activity finishes; for any other key false lets the caller pass it on. With
		 * _activity_keypress, back closes a visible info panel (true); otherwise it returns false,
		 * so back finishes.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as key down: a hook can consume the key, then activity_keyup is raised if
		// present, and null or true consumes it.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper and no pause event is raised; an
        // instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself; later resumes post a ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raised later through the handler, it skips the resume when a different instance became
     * current or a pause intervened before it ran; it holds the activity only weakly.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main2 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            // The current instance is checked again right before the event is raised.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // The request is forwarded to processBA with the data intent; the hook receives only the
         // two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One index serves both arrays, so grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in the order the permissions were requested.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static TypefaceWrapper _font = null;
public static int _score = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation_catagory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_catagory = null;
public static anywheresoftware.b4a.objects.Timer _timer_catagory = null;
/**
 * Level number taken from the tag of the tapped grid button just before activity_game starts.
 */
public static int _game = 0;
/**
 * Shorter screen side after _activity_create swaps the two values; the grid, panels and bounce
 * bounds are all sized from it.
 */
public static int _xx = 0;
/**
 * Longer screen side after the swap; it is used to centre the grid vertically and to size the info
 * panel.
 */
public static int _yy = 0;
/**
 * Which way the logo swings on the next timer_catagory tick: false swings to 30 degrees, true
 * swings to -30.
 */
public static boolean _catagory_rotation = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_about = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_andraulic = null;
public static anywheresoftware.b4a.objects.Timer _timer_rotate = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
/**
 * Horizontal and vertical speeds of the spinning button in pixels per tick before the step is
 * scaled by the timer interval; the sign is the direction.
 */
public static float _andraulic_speed_x = 0f;
public static float _andraulic_speed_y = 0f;
public static String _ad = "";
public ir.tapsell.plus.b4a.TapsellPlusB4A _tapsellplus = null;
public static String _tapsellplusappid = "";
public prirafen.bartar.game.main _main = null;
public prirafen.bartar.game.activity_catagory _activity_catagory = null;
public prirafen.bartar.game.activity_game _activity_game = null;
public prirafen.bartar.game.menu _menu = null;
public prirafen.bartar.game.newcode _newcode = null;
public prirafen.bartar.game.p5 _p5 = null;
public prirafen.bartar.game.starter _starter = null;

/**
 * Delegates through reflection to initializeProcessGlobals of the package's main class; any
 * failure is rethrown unchecked, so creation stops instead of running with missing globals.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the whole screen on each creation: ads, background, the database (on the first creation
 * only), the level status list, the logo button and the button grid. When firsttime is false it
 * also shows the interstitial and the rating prompt.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._tapsellplus.Initialize(mostCurrent.activityBA,_tapsellplusappid);
mostCurrent._tapsellplus.SetDebugMode(3);
mostCurrent._tapsellplus.SetGDPRConsent(true);
anywheresoftware.b4a.objects.PanelWrapper _adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adpanel.Initialize(mostCurrent.activityBA,"adpanel");
_adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The ad panel is placed at 10 percent of the width and 82 percent of the height, with its size
// also given in percent of the activity.
mostCurrent._activity.AddView((android.view.View)(_adpanel.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (82),mostCurrent.activityBA)),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
mostCurrent._tapsellplus.RequestAndShowStandardBanner("YOUR_STANDARD_BANNER_ZONE_ID",TapsellPlusB4A.BANNER_320x100,(android.view.View)(_adpanel.getObject()));
// The interstitial ad is requested only when the activity is recreated, never on the first
// creation in the process.
if (_firsttime==false) { 
mostCurrent._tapsellplus.RequestAndShowInterstitialAd("YOUR_INTERSTITIAL_ZONE_ID");};
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backg23.jpg").getObject()));
// On first creation the database is copied from assets only if it does not exist yet, so progress
// saved in the internal copy survives restarts; it is then opened with the create flag off.
if (_firsttime==true) { 
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prirafen")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prirafen");};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/prirafen/prirafen.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prirafen.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/prirafen/prirafen.db");};
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/prirafen/prirafen.db",anywheresoftware.b4a.keywords.Common.False);
};
// Swaps the sizes so _xx is the shorter side; for example width 1920 and height 1080 become _xx
// 1080 and _yy 1920.
if (_xx>_yy) { 
int _oldxx = _xx;
_xx = _yy;_yy = _oldxx;};
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("select * from waymap"))));
mostCurrent._cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("select * from setting"))));
// Only the first row of setting is read, for the font asset name and the stored score.
mostCurrent._cursor2.setPosition(0);
String _fontname = mostCurrent._cursor2.GetString("font");
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_fontname)));
_score = mostCurrent._cursor2.GetInt("score");
int _rr = 0;
_rr = mostCurrent._cursor1.getRowCount();
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// _u counts the leading levels that are already unlocked or done
int _u = 0;
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._cursor1.getRowCount()-2);
for (int _row = 0;_row <= limit7 ;_row = _row + step7 ) {
mostCurrent._cursor1.setPosition(_row);
if (mostCurrent._cursor1.GetString("lock")!=null) {
if (mostCurrent._cursor1.GetString("lock").equals("false") || mostCurrent._cursor1.GetString("lock").equals("done")) { 
_u = _u+1;}
else {
break;};
};
}
};
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int _a = 0 ;_a <= limit24 ;_a = _a + step24 ) {
mostCurrent._cursor1.setPosition(_a);
if (mostCurrent._cursor1.GetString("lock")!=null) {
if (mostCurrent._cursor1.GetString("lock").equals("done")) { 
_l.Add((Object)("done"));}
else if (_a<(_u+1)) { 
_l.Add((Object)("false"));}
else {
if (mostCurrent._cursor1.GetString("lock").length()==0) { 
_l.Add((Object)("true"));}
else if (mostCurrent._cursor1.GetString("lock").equals("false")) { 
_l.Add((Object)("false"));}
else {
_l.Add((Object)("true"));};
};}
else {
_l.Add((Object)("true"));};
}
};
// Both cursors are read only above; they are closed so each create leaves none open.
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
// The logo swing timer first fires after 7 seconds; each tick then resets the interval.
_timer_catagory.Initialize(processBA,"timer_catagory",(long) (7000));
_timer_catagory.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The scroll view is an _xx by _xx square centred vertically; with _xx 1080 and _yy 1920 its top
// is at (1920 - 1080) / 2 = 420.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,_xx,"sv");
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(10),(int)(255),(int)(255),(int)(255)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) ((_yy-_xx)/(double)2),_xx,_xx);
anywheresoftware.b4a.agraham.reflection.Reflection _sv1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_sv1.Target = (Object)(mostCurrent._sv.getObject());
// Both view methods are called through reflection, to hide the vertical scrollbar and to turn off
// overscroll.
_sv1.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_sv1.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
mostCurrent._button_catagory.Initialize(mostCurrent.activityBA,"button_catagory");
mostCurrent._newcode._showview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_catagory.getObject()))),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"logo.png",(int) (_xx/(double)4),(int) (_xx/(double)10),(int) (_xx/(double)2),(int) (_xx/(double)5));
// Grid geometry: side margin 3/40 of _xx, top margin 1/40, gap 1/30, cell size the rest divided by
// 4. With _xx 1080: margin 81, top 27, gap 36, cell (1080 - 108 - 162) / 4 = 202, so columns start
// at 81, 319, 557 and 795.
int _hk = 0;
_hk = (int) ((_xx*3)/(double)40);
int _vk = 0;
_vk = (int) (_xx/(double)40);
int _bk = 0;
_bk = (int) (_xx/(double)30);
int _spacex = 0;
_spacex = (int) ((_xx-(_bk*3)-(_hk*2))/(double)4);
// Up to 100 rows of 4 cells; cell numbers run row by row from 1 (row 2, column 3 is 7), and a
// button is made only while the number is at most the row count of waymap.
for (int _iy = 1; _iy<=100 ;_iy++) {
for (int _ix = 1; _ix<=4 ;_ix++) {
int _mymap = 0;
_mymap = _ix+(_iy-1)*4;
if (_mymap<_rr+1) { 
anywheresoftware.b4a.objects.ButtonWrapper _bb = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb.Initialize(mostCurrent.activityBA,"gogame");
_bb.setTag((Object)(_mymap));
mostCurrent._sv.getPanel().AddView((android.view.View)(_bb.getObject()),(int) (_hk+(_ix-1)*(_spacex+_bk)),(int) (_vk+(_iy-1)*(_spacex+_bk)),_spacex,_spacex);
// The inner panel grows after each button to that button's bottom plus _xx/40, so the last row
// decides the scroll height.
mostCurrent._sv.getPanel().setHeight((int) ((_bb.getTop()+_bb.getHeight())+(_xx/(double)40)));
_bb.setText(BA.ObjectToCharSequence(_bb.getTag()));
_bb.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,_bb.getText())));
_bb.setTextSize((float) (30));
_bb.setTypeface((android.graphics.Typeface)(_font.getObject()));
_bb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.objects.drawable.BitmapDrawable _scb = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();

// The status is looked up at tag minus 1. A locked level loses its text, and _gogame_click uses
// that empty text to ignore taps; each icon is sampled at _xx/5 square.
if (_l.Get((int) ((double)(BA.ObjectToNumber(_bb.getTag()))-1)).equals("true")) { 
_bb.setText(BA.ObjectToCharSequence(""));
_scb.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject()));
}else if(_l.Get((int) ((double)(BA.ObjectToNumber(_bb.getTag()))-1)).equals("false")) { 
_scb.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject()));
}else if(_l.Get((int) ((double)(BA.ObjectToNumber(_bb.getTag()))-1)).equals("done")) { 
_scb.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"done.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject()));
};
_scb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bb.setBackground((android.graphics.drawable.Drawable)(_scb.getObject()));
};
}
};
// The rating prompt is offered only on creations after the first.
if (_firsttime==false) { 
_nazar();};
return "";
}
/**
 * Back always stops the spin timer. If the info panel is visible it is hidden and true consumes
 * the key; otherwise false lets back finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_about.IsInitialized()) {
if (mostCurrent._panel_about.getVisible()) {
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;};
};};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each tap picks new random speeds. A tap while spinning shortens the interval to a random 8 to 15
 * minus the current interval, floored at 4: interval 30 and random 10 give -20, so 4. A tap while
 * stopped starts at 8 to 15 ms.
 */
public static String  _button_andraulic_click() throws Exception{
_andraulic_speed_x = anywheresoftware.b4a.keywords.Common.Rnd((int) (-40),(int) (40));
_andraulic_speed_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (-20),(int) (20));
if (_timer_rotate.getEnabled()==true) {
int _a = 0;
_a = (int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (8),(int) (15))-_timer_rotate.getInterval());
if (_a<4) { 
_a = (int) (4);};
_timer_rotate.setInterval((long) (_a));
}else {
_timer_rotate.setInterval((long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (8),(int) (15))));
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
/**
 * The panel is rebuilt on every logo tap; _create_panel_about also removes an existing one first.
 */
public static String  _button_catagory_click() throws Exception{
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();};
_create_panel_about();
return "";
}
/**
 * Lays out a full-screen white panel holding a table image, the spinning button centred near the
 * top, a text label under the table and a second label near the bottom. The button tag starts at 0
 * and holds its angle in degrees. timer_rotate is set to 15 ms here but only a button tap enables
 * it.
 */
public static String  _create_panel_about() throws Exception{
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();};
mostCurrent._panel_about.Initialize(mostCurrent.activityBA,"panel_about");
mostCurrent._panel_about.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_about.getObject()),(int) (0),(int) (0),_xx,_yy);
anywheresoftware.b4a.objects.PanelWrapper _pi = new anywheresoftware.b4a.objects.PanelWrapper();
_pi.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_about.AddView((android.view.View)(_pi.getObject()),(int) (0),(int) (0),mostCurrent._panel_about.getWidth(),mostCurrent._panel_about.getHeight());
_pi.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.ImageViewWrapper _tablei = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tablei.Initialize(mostCurrent.activityBA,"");
_tablei.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"table.png",_xx,_xx).getObject()));
_pi.AddView((android.view.View)(_tablei.getObject()),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx-_xx/(double)5),(int) ((_xx-_xx/(double)5)*0.75));
_tablei.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._button_andraulic.Initialize(mostCurrent.activityBA,"button_andraulic");
_pi.AddView((android.view.View)(mostCurrent._button_andraulic.getObject()),(int) ((_xx/(double)2)-_xx/(double)7),(int) ((_xx/(double)20)),(int) (_xx/(double)3.5),(int) (_xx/(double)3.5));
mostCurrent._bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"andraulic1.png",(int) (_xx/(double)3.5),(int) (_xx/(double)3.5)).getObject()));
mostCurrent._button_andraulic.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
mostCurrent._button_andraulic.setTag((Object)(0));
anywheresoftware.b4a.objects.LabelWrapper _lin = new anywheresoftware.b4a.objects.LabelWrapper();
_lin.Initialize(mostCurrent.activityBA,"");
_pi.AddView((android.view.View)(_lin.getObject()),(int) (_xx/(double)10),(int) (_tablei.getTop()+_tablei.getHeight()+_xx/(double)20),(int) (_xx-_xx/(double)5),_xx);
_lin.setText(BA.ObjectToCharSequence("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f \u0628\u0647 \u0647\u0648\u0634 \u0628\u0631\u062a\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f\u0647 \u0648 \u062c\u0647\u062a \u0633\u0631\u06af\u0631\u0645\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f\u0647\n\n\u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u062d\u062a\u0648\u0627 \u0648 \u0635\u062d\u062a \u0648 \u0633\u0642\u0645 \u062a\u0645\u0627\u0645 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0627\u062e\u0644 \u0628\u0627\u0632\u06cc \u0628\u0631 \u0639\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u0646\u062f\u0647 \u06cc \u062a\u0628\u0644\u06cc\u063a \u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0633\u0627\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0632\u0645\u06cc\u0646\u0647 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u06cc \u0646\u062f\u0627\u0631\u062f "));
_lin.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lin.setTextSize((float) (13));
_lin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lin.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// The label height is set to the measured height of its wrapped text so that all lines show.
_lin.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)_lin.getObject(),(CharSequence)(_lin.getText())));
anywheresoftware.b4a.objects.LabelWrapper _semi = new anywheresoftware.b4a.objects.LabelWrapper();
_semi.Initialize(mostCurrent.activityBA,"");
_pi.AddView((android.view.View)(_semi.getObject()),(int) (_xx/(double)10),(int) (_yy-_xx/(double)3),(int) (_xx-_xx/(double)5),(int) (_xx/(double)7));
_semi.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0645\u0642\u062f\u0627\u0631 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f "));
// Digits in the label text are replaced by _farsinumbers.
_semi.setText(BA.ObjectToCharSequence(_farsinumbers(_semi.getText())));
_semi.setTypeface((android.graphics.Typeface)(_font.getObject()));
_semi.setTextSize((float) (13));
_semi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_semi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_timer_rotate.Initialize(processBA,"timer_rotate",(long) (15));
return "";
}
/**
 * Loops on the calling thread until the given number of milliseconds has passed, so nothing else
 * on that thread runs meanwhile.
 */
public static String  _delay(int _timetodelay) throws Exception{
long _delayuntil = 0L;
_delayuntil = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timetodelay;
do {
} while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_delayuntil);
return "";
}
/**
 * Replaces each ASCII digit d with code point U+06F0 plus d; "12" becomes U+06F1 U+06F2, and other
 * characters are kept.
 */
public static String  _farsinumbers(String _b) throws Exception{
_b = _b.replace("1","\u06f1");
_b = _b.replace("2","\u06f2");
_b = _b.replace("3","\u06f3");
_b = _b.replace("4","\u06f4");
_b = _b.replace("5","\u06f5");
_b = _b.replace("6","\u06f6");
_b = _b.replace("7","\u06f7");
_b = _b.replace("8","\u06f8");
_b = _b.replace("9","\u06f9");
_b = _b.replace("0","\u06f0");
return _b;
}
/**
 * Runs on every creation, after the layout exists, so the sizes read here are real; it gives this
 * instance fresh view wrappers and resets the swing and spin state.
 */
public static String  _globals() throws Exception{
_xx = mostCurrent._activity.getWidth();
_yy = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._animation_catagory = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._button_catagory = new anywheresoftware.b4a.objects.ButtonWrapper();
_catagory_rotation = false;
mostCurrent._panel_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_andraulic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_andraulic_speed_x = 0f;
_andraulic_speed_y = 0f;
_ad = "";
mostCurrent._tapsellplus = new ir.tapsell.plus.b4a.TapsellPlusB4A();
_tapsellplusappid = "YOUR_TAPSELL_PLUS_APP_ID";
return "";
}
/**
 * A button with empty text is a locked level and the tap does nothing; otherwise its tag becomes
 * _game, the game activity starts and this activity finishes.
 */
public static String  _gogame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
if (_b.getText().equals("")==false) { 
_game = (int) (BA.ObjectToNumber(_b.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_game.getObject()));
mostCurrent._activity.Finish();};
return "";
}
/**
 * The marker file is absent until the user answers. Positive writes it and starts a view intent
 * with an edit action, or shows a toast if that fails; negative only writes it. Any other answer
 * writes nothing, so the prompt comes back on the next creation that is not the first.
 */
public static String  _nazar() throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prirafen2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1421100421_star-128.png").getObject()),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prirafen2.txt","nazar");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id=prirafen.bartar.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
} 
catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
};
};
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prirafen2.txt","nazar");
};
};
return "";
}
/**
 * Any touch hides the panel and stops the spin; the panel stays attached until the next logo tap
 * removes it.
 */
public static String  _panel_about_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the objects that outlive activity instances: the database handle, font wrapper and both
 * timers, and resets the score and level number.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_score = 0;
_timer_catagory = new anywheresoftware.b4a.objects.Timer();
_game = 0;
_timer_rotate = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Calls View.setRotationY through JavaObject; the angle is in degrees around the vertical axis.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,float _angle) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_view1.getObject())));
_jo.RunMethod("setRotationY",new Object[]{(Object)(_angle)});
return "";
}
/**
 * The Tapsell Plus callbacks from here down only write a log line with the zone or response id;
 * none of them changes state.
 */
public static String  _tapsellplus_onclosed(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05701633","An Ad was close. It's responseId is: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05898242","An Error occurred when either initializing, requesting or showing ad Ad. Error is: "+_error,0);
return "";
}
public static String  _tapsellplus_onopened(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05767169","An Ad was opened. ResponseId of ad: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onresponse(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05636098","Requesting ad successfull. ResponseId (that must be saved) is: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onrewarded(String _zoneid,String _responseid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05832705","Rewarded ad has seen compoletely. You can reward the user: "+_responseid,0);
return "";
}
public static String  _tapsellplus_onsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("05570562","TapsellPlus is initialized successfully",0);
return "";
}
/**
 * Alternates two swings: from 0 to 30 degrees over 700 ms, with the next tick 1 second later, then
 * from 0 to -30 degrees over 300 ms, with the next tick 7 seconds later.
 */
public static String  _timer_catagory_tick() throws Exception{
if (_catagory_rotation==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (700));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.True;
_timer_catagory.setInterval((long) (1000));
 }else {
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (-30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (300));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
_timer_catagory.setInterval((long) (7000));
 };
mostCurrent._animation_catagory.Start((android.view.View)(mostCurrent._button_catagory.getObject()));
return "";
}
/**
 * Each tick adds 12 degrees and 1 ms to the interval, so the spin slows down: starting from 15 it
 * passes 70 after 56 ticks. Past 70 it stops only when the angle modulo 360 is below 20 and resets
 * to 15; otherwise the interval is held at 70.
 */
public static String  _timer_rotate_tick() throws Exception{
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+12));
_setrotationy((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_andraulic.getObject()))),(float) (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())));
_timer_rotate.setInterval((long) (_timer_rotate.getInterval()+1));
if (_timer_rotate.getInterval()>70) { 
if (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())%360<20) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setInterval((long) (15));
 }else {
_timer_rotate.setInterval((long) (70));
 };
 };
// the bounds are checked against the position plus the raw speed; the scaled step is applied only inside the bounds
float _stepx = (float) (_andraulic_speed_x/(double)anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
double _nextleft = mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x;
// At the left bound of _xx/7.6 the button is clamped and the speed turns positive at half size; at
// the right bound of _xx minus _xx/3.8 it turns negative at the size divided by 1.2, so each
// bounce loses speed.
if (_nextleft<_xx/(double)7.6) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/(double)2);
mostCurrent._button_andraulic.setLeft((int) (_xx/(double)7.6));
 }else if(_nextleft>(_xx-_xx/(double)3.8)) { 
_andraulic_speed_x = (float) (-1*anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/(double)1.2);
mostCurrent._button_andraulic.setLeft((int) (_xx-_xx/(double)3.8));
 }else {
mostCurrent._button_andraulic.setLeft((int) (mostCurrent._button_andraulic.getLeft()+_stepx));
 };
// The vertical step is scaled the same way as the horizontal one.
float _stepy = (float) (_andraulic_speed_y/(double)anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
double _nexttop = mostCurrent._button_andraulic.getTop()+_andraulic_speed_y;
// Bounds run from -_xx/40 to _xx/9: at the top the speed turns positive at the size divided by
// 1.2, at the bottom negative at half size, with the button clamped to the bound.
if (_nexttop<-_xx/(double)40) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/(double)1.2);
mostCurrent._button_andraulic.setTop((int) (-_xx/(double)40));
 }else if(_nexttop>(_xx/(double)9)) { 
_andraulic_speed_y = (float) (-1*anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/(double)2);
mostCurrent._button_andraulic.setTop((int) (_xx/(double)9));
 }else {
mostCurrent._button_andraulic.setTop((int) (mostCurrent._button_andraulic.getTop()+_stepy));
 };
return "";
}
}
