/*
 * Plays the word game end to end: it launches the level map (main2), opens levels (activity_game)
 * through their buttons, taps pool letters into answer blocks, and checks the activities' static
 * fields, the SQL tables and the B4A log. The activities keep their state in statics, so
 * newProcess resets them before each test as a new process would. The database and files are not
 * reset, and progressIsKeptAcrossANewProcess relies on that. Ads show on the ad library's own
 * thread and post back to the main looper, so idle drains both sides. Dialogs are answered from a
 * helper thread that posts the click once the dialog is showing.
 */
package prirafen.bartar.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Plays the game from its launcher: the level map, then levels, as a player would. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Runs before each test; without it, statics from the previous test's activities would carry
	 * over into the next one.
	 */
	@Before
	public void newProcess() {
		// What a new process starts with: the modules' statics as the class loader leaves them.
		main2.processBA = null;
		main2.isFirst = true;
		main2.mostCurrent = null;
		main2.previousOne = null;
		activity_game.processBA = null;
		activity_game.isFirst = true;
		activity_game.mostCurrent = null;
		activity_game.previousOne = null;
		// Set to false so main's process globals count as not yet run.
		main.processGlobalsRun = false;
		// Every media source reports a 100 ms duration and no preparation delay, so sounds the
		// game plays can be prepared without real files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/** Runs the main looper, then what the ad library's background thread (an ad's show runs there) posted to it. */
	static void idle() {
		// Runs posted tasks, including ones delayed by up to 200 ms.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
		// A task queued on the ad library's executor counts the latch down when that executor
		// reaches it, and waiting on the latch gives earlier ad work time to run.
		ir.tapsell.plus.TaskExecutor.execute(done::countDown);
		try {
			done.await(5, java.util.concurrent.TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Drains what the ad thread posted while the test waited.
		shadowOf(getMainLooper()).idle();
	}

	static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
		// setup runs create, start, post-create, resume and visible, so the activity is on screen
		// before idle runs.
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		idle();
		return c;
	}

	static main2 map() {
		return launch(main2.class, null).get();
	}

	/** The level buttons of the map, level 1 first. */
	static List<Button> levels() {
		// The map places the level buttons in the scroll view's inner panel; any child that is not
		// a Button would fail the cast.
		ViewGroup grid = main2.mostCurrent._sv.getPanel().getObject();
		List<Button> list = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++)
			list.add((Button) grid.getChildAt(i));
		return list;
	}

	/** Opens a level from the map, as its button does. */
	static ActivityController<activity_game> open(Activity map, int level) {
		// Level numbers start at 1 and list indexes at 0.
		levels().get(level - 1).performClick();
		// The map starts the level itself, and that intent, with any extras, is what launches
		// activity_game here.
		Intent started = shadowOf(map).getNextStartedActivity();
		assertEquals(activity_game.class.getName(), started.getComponent().getClassName());
		return launch(activity_game.class, started);
	}

	static List<Button> children(ViewGroup group) {
		List<Button> list = new ArrayList<>();
		for (int i = 0; i < group.getChildCount(); i++)
			list.add((Button) group.getChildAt(i));
		return list;
	}

	static List<Button> blocks() {
		return children(activity_game.mostCurrent._panel_answer.getObject());
	}

	/**
	 * Used letters are hidden, not removed, so only visible buttons count as the pool.
	 */
	static List<Button> pool() {
		List<Button> list = new ArrayList<>();
		for (Button b : children(activity_game.mostCurrent._panel_random.getObject()))
			if (b.getVisibility() == View.VISIBLE)
				list.add(b);
		return list;
	}

	/**
	 * Returns the first visible letter with that text, or null when none is left.
	 */
	static Button poolLetter(char letter) {
		for (Button b : pool())
			if (b.getText().toString().equals(String.valueOf(letter)))
				return b;
		return null;
	}

	/** Taps the pool letters of the level's answer in order. */
	static void solve() {
		// Taps the letters of _answer2; _answer, as the tests compare it, ends with a space.
		for (char c : activity_game._answer2.toCharArray()) {
			Button b = poolLetter(c);
			assertNotNull("letter " + c + " is in the pool", b);
			b.performClick();
		}
	}

	static String query(String sql) {
		// Reads the first column of the first row; a query that returns no rows would fail at
		// getString.
		android.database.Cursor c = main2._sql1.ExecQuery(sql);
		c.moveToFirst();
		String s = c.getString(0);
		c.close();
		return s;
	}

	/** Presses a button of the next dialog (0: cancels it) from another thread, as a person would. */
	static void answerDialog(int which) {
		// Polls from its own thread, so the caller can go on to the step that opens the dialog.
		new Thread(() -> {
			// Up to 1000 checks 10 ms apart, about ten seconds, before giving up without failing.
			for (int i = 0; i < 1000; i++) {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d.isShowing()) {
					// The click or cancel is posted to the main looper, where dialog views must be
					// touched, and runs at the next idle.
					new Handler(getMainLooper()).post(() -> {
						// 0 is not an AlertDialog button constant, so here it means cancel.
						if (which == 0)
							d.cancel();
						else
							d.getButton(which).performClick();
					});
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	static List<String> gameLog() {
		List<String> list = new ArrayList<>();
		// Only log lines under the B4A tag count as the game log.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			list.add(item.msg);
		return list;
	}

	@Test
	public void mapListsLevelsWithTheirStatesAndABanner() throws Exception {
		// starts the game from its launcher, as the README says, and prints what the map shows
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("prirafen.bartar.game");
		// Starts whichever activity the launcher intent names, so the test follows the manifest's
		// launcher entry.
		launch(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start);
		List<Button> levels = levels();
		for (Button b : levels)
			System.out.println("level " + b.getTag() + ": " + (b.getText().length() == 0 ? "locked" : b.getText()));
		// A new game has eight levels, and only level 1 shows its number.
		assertEquals(8, levels.size());
		assertEquals("\u06f1", levels.get(0).getText().toString());
		// a new game opens level 1 alone; locked levels show no number
		assertEquals("", levels.get(1).getText().toString());
		assertEquals("", levels.get(7).getText().toString());
		// the banner is shown in its panel
		ViewGroup adPanel = (ViewGroup) main2.mostCurrent._activity.getObject().getChildAt(0);
		assertEquals(1, adPanel.getChildCount());
		assertTrue(gameLog().contains("TapsellPlus is initialized successfully"));
	}

	@Test
	public void lockedLevelDoesNotOpenAndUnlockedOneStartsTheGame() {
		main2 map = map();
		// Index 2 is level 3, which is still locked, so no activity starts.
		levels().get(2).performClick();
		assertNull(shadowOf(map).getNextStartedActivity());
		open(map, 1);
		// Opening a level sets main2._game to its number and finishes the map.
		assertEquals(1, main2._game);
		assertEquals("\u0633\u06cc\u0628 ", activity_game._answer);
		assertTrue(map.isFinishing());
	}

	@Test
	public void poolLetterFillsFirstEmptyBlockAndTappedBlockGivesItBack() {
		open(map(), 1);
		// Tapping the answer's second letter still fills block 0, the first empty block, not block
		// 1.
		Button letter = poolLetter(activity_game._answer2.charAt(1));
		letter.performClick();
		assertEquals(letter.getText(), blocks().get(0).getText());
		assertEquals("", blocks().get(1).getText().toString());
		assertEquals(View.INVISIBLE == letter.getVisibility() || View.GONE == letter.getVisibility(), true);
		// Tapping a filled block empties it and shows the same pool button again.
		blocks().get(0).performClick();
		assertEquals("", blocks().get(0).getText().toString());
		assertEquals(View.VISIBLE, letter.getVisibility());
	}

	@Test
	public void solvedLevelShowsNextPanelStoresDoneAndScoresOnce() {
		main2 map = map();
		open(map, 1);
		// the pool holds every letter of the answer, so the level can be solved by tapping
		solve();
		assertEquals(View.VISIBLE, activity_game.mostCurrent._panel_next_level.getObject().getVisibility());
		// The solved level's lock column becomes done, and the first solve adds 10 points.
		assertEquals("done", query("select lock from waymap where id = 1"));
		assertEquals(10, main2._score);
		// solving it again gives no more points
		activity_game.mostCurrent._button_back.getObject().performClick();
		// Answers the dialog shown next with its negative button before the map is launched again.
		answerDialog(AlertDialog.BUTTON_NEGATIVE);
		// The intent the level started relaunches the map.
		main2 again = launch(main2.class, shadowOf(activity_game.mostCurrent).getNextStartedActivity()).get();
		// Level 2 now shows its number, so solving level 1 unlocked it.
		assertEquals("\u06f2", levels().get(1).getText().toString());
		open(again, 1);
		solve();
		// Solving a level that is already done leaves the score at 10, both in memory and in the
		// setting table.
		assertEquals(10, main2._score);
		assertEquals("10", query("select score from setting"));
		// forward from the solved level opens level 2 as not solved: paid helps, and it scores
		activity_game.mostCurrent._button_forward.getObject().performClick();
		idle();
		// Forward from a solved level opens level 2 as not done, so solving it adds another 10 and
		// reaches 20.
		assertFalse(activity_game._is_level_done);
		solve();
		assertEquals(20, main2._score);
	}

	@Test
	public void backMapAndForward() {
		activity_game level = open(map(), 1).get();
		// The map button starts main2 and finishes the level.
		activity_game.mostCurrent._button_map.getObject().performClick();
		Intent toMap = shadowOf(level).getNextStartedActivity();
		assertEquals(main2.class.getName(), toMap.getComponent().getClassName());
		assertTrue(level.isFinishing());
		// The re-created map asks a question, which is answered no so the map can open level 1.
		answerDialog(AlertDialog.BUTTON_NEGATIVE);
		activity_game next = open(launch(main2.class, toMap).get(), 1).get();
		activity_game.mostCurrent._button_forward.getObject().performClick();
		idle();
		// Forward moves main2._game to 2 and loads level 2's answer.
		assertEquals(2, main2._game);
		assertEquals("\u0645\u0627\u0647 ", activity_game._answer);
		// Back from a level also returns to the map.
		activity_game.mostCurrent._button_back.getObject().performClick();
		assertEquals(main2.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pictureZoom() {
		activity_game level = open(map(), 1).get();
		View picture = null;
		ViewGroup root = activity_game.mostCurrent._activity.getObject();
		// The picture is taken as the last clickable ImageView among the root's children.
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof android.widget.ImageView && root.getChildAt(i).hasOnClickListeners())
				picture = root.getChildAt(i);
		// The zoom panel starts out gone and shows when the picture is tapped.
		assertEquals(View.GONE, activity_game.mostCurrent._panelhoosh.getObject().getVisibility());
		picture.performClick();
		assertEquals(View.VISIBLE, activity_game.mostCurrent._panelhoosh.getObject().getVisibility());
		assertNotNull(level);
	}

	/** The index of the first log line that starts with the prefix, after the given index. */
	static int logged(String prefix, int after) {
		List<String> log = gameLog();
		// Searching after an index lets callers check order, because each line must come after the
		// one found before it.
		for (int i = after + 1; i < log.size(); i++)
			if (log.get(i).startsWith(prefix))
				return i;
		// Fails with the whole log, so a missing line is easy to place.
		throw new AssertionError("not logged: " + prefix + " in " + log);
	}

	/** A rewarded ad plays while the level is paused behind it, then the level resumes. */
	static void watchRewardedAd(ActivityController<activity_game> level, View button) {
		ShadowLog.clear();
		button.performClick();
		// The level is paused while the ad runs, and idle lets the ad's show finish on its own
		// thread before the level resumes.
		level.pause();
		idle();
		level.resume();
		idle();
		// The ad must be requested, then opened, rewarded and closed, each line after the previous
		// one.
		int response = logged("Requesting ad successfull", -1);
		int rewarded = logged("Rewarded ad", logged("An Ad was opened", response));
		logged("An Ad was close", rewarded);
	}

	@Test
	public void eachHelpAfterItsRewardedAdWithProgressStored() {
		ActivityController<activity_game> level = open(map(), 1);
		// Level 1 starts with 21 letters in the pool.
		assertEquals(21, pool().size());
		// help 1 takes most extra letters out of the pool
		watchRewardedAd(level, activity_game.mostCurrent._consume1.getObject());
		// Help 1 shortens the stored pool string below 18 characters and hides letters on screen.
		assertTrue(query("select random from waymap where id = 1").length() < 18);
		assertTrue(pool().size() < 21);
		// help 2 reveals one letter
		watchRewardedAd(level, activity_game.mostCurrent._consume2.getObject());
		// Help 2 stores the first answer letter and an x for each letter not yet revealed, and
		// disables block 0 so the revealed letter can't be taken back.
		assertEquals("\u0633xx", query("select answersolved from waymap where id = 1"));
		assertFalse(blocks().get(0).isEnabled());
		// leaving the level and coming back applies no help again
		level.pause();
		level.resume();
		idle();
		// Resuming leaves the stored answer unchanged, so the help was not applied twice.
		assertEquals("\u0633xx", query("select answersolved from waymap where id = 1"));
		// help 3 reveals them all, which solves the level
		watchRewardedAd(level, activity_game.mostCurrent._consume3.getObject());
		// Help 3 stores the whole answer, which solves the level and shows the next-level panel.
		assertEquals("\u0633\u06cc\u0628", query("select answersolved from waymap where id = 1"));
		assertEquals(View.VISIBLE, activity_game.mostCurrent._panel_next_level.getObject().getVisibility());
	}

	@Test
	public void ratingPromptOnARecreatedMapAskedAgainAfterANeutralAnswer() {
		map();
		java.io.File marker = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "prirafen2.txt");
		ShadowLog.clear();
		// Cancels the prompt that the re-created map shows; a cancel leaves the marker file
		// uncreated.
		answerDialog(0);
		map();
		assertFalse(marker.exists());
		// a re-created map also shows an interstitial
		logged("An Ad was close", logged("An Ad was opened", -1));
		// The next map asks again after the cancel, and answering no writes the marker file; once
		// the file exists, a later map asks nothing.
		answerDialog(AlertDialog.BUTTON_NEGATIVE);
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		map();
		// A different latest dialog shows that a new prompt was raised.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != asked);
		assertTrue(marker.exists());
		asked = ShadowAlertDialog.getLatestAlertDialog();
		map();
		// The same latest dialog means this map raised no prompt.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() == asked);
	}

	@Test
	public void levelFourAsksForARatingAndLevelFiveHidesItsRewardOverlayAfterTheAd() {
		ActivityController<activity_game> level = open(map(), 1);
		View forward = activity_game.mostCurrent._button_forward.getObject();
		// Two forwards move from level 1 to level 3.
		forward.performClick();
		forward.performClick();
		// Level 4's rating question is answered yes before forward reaches that level.
		answerDialog(AlertDialog.BUTTON_POSITIVE);
		ShadowLog.clear();
		forward.performClick();
		idle();
		assertEquals(4, main2._game);
		// Yes starts the store's details view for the game's package and writes prirafen.txt.
		Intent store = shadowOf(level.get()).getNextStartedActivity();
		assertEquals("bazaar://details?id=prirafen.bartar.game", store.getDataString());
		assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "prirafen.txt").exists());
		// level 4 lists an interstitial
		logged("An Ad was opened", -1);
		// Level 5 shows the _rewa overlay, which the rewarded ad then hides.
		forward.performClick();
		idle();
		View overlay = activity_game.mostCurrent._rewa.getObject();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		watchRewardedAd(level, overlay);
		assertEquals(View.GONE, overlay.getVisibility());
	}

	@Test
	public void aboutPanelWithItsSpinningButton() {
		main2 map = map();
		// The category button opens the about panel.
		main2.mostCurrent._button_catagory.getObject().performClick();
		View about = main2.mostCurrent._panel_about.getObject();
		assertEquals(View.VISIBLE, about.getVisibility());
		// The spinning button starts the rotate timer, and after 200 ms of ticks the button's tag
		// holds a positive number.
		main2.mostCurrent._button_andraulic.getObject().performClick();
		assertTrue(main2._timer_rotate.getEnabled());
		idle();
		assertTrue(((Number) main2.mostCurrent._button_andraulic.getTag()).doubleValue() > 0);
		// Back closes the about panel and stops the rotate timer.
		map.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
		idle();
		assertEquals(View.GONE, about.getVisibility());
		assertFalse(main2._timer_rotate.getEnabled());
	}

	@Test
	public void progressIsKeptAcrossANewProcess() {
		open(map(), 1);
		solve();
		// Resets only the statics; the database keeps the solved level and the score for main2 to
		// load.
		newProcess();
		map();
		assertEquals("done", query("select lock from waymap where id = 1"));
		assertEquals(10, main2._score);
	}

	@Test
	public void adRequestFailingOnEveryNetworkRaisesTheError() {
		map();
		ShadowLog.clear();
		android.widget.FrameLayout container = new android.widget.FrameLayout(main2.mostCurrent);
		// An empty zone id fails on every network, so the error is logged and the container stays
		// empty.
		main2.mostCurrent._tapsellplus.RequestAndShowStandardBanner("", ir.tapsell.plus.b4a.TapsellPlusB4A.BANNER_320x100, container);
		idle();
		logged("An Error occurred when either initializing, requesting or showing ad Ad. Error is: ", -1);
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void consentOffKeepsDeviceIdsOutOfPreferences() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "android-1");
		// The activity is built but not created; a BA made by hand is all TapsellPlusB4A is given.
		activity_game level = Robolectric.buildActivity(activity_game.class).get();
		anywheresoftware.b4a.BA ba = new anywheresoftware.b4a.BA(level, null, null, "prirafen.bartar.game", "prirafen.bartar.game.activity_game");
		ir.tapsell.plus.b4a.TapsellPlusB4A tapsell = new ir.tapsell.plus.b4a.TapsellPlusB4A();
		tapsell.Initialize(ba, "app-1");
		// With consent off, no Android id is read and neither id key reaches the tapsell_plus
		// preferences.
		tapsell.SetGDPRConsent(false);
		assertNull(ir.tapsell.plus.a.DataProvider.getInstance().userInfo.androidId);
		android.content.SharedPreferences prefs = app.getSharedPreferences("tapsell_plus", 0);
		assertFalse(prefs.contains("app-set-id") || prefs.contains("advertising-client-id"));
		// Turning consent on reads the Android id at once.
		tapsell.SetGDPRConsent(true);
		assertEquals("android-1", ir.tapsell.plus.a.DataProvider.getInstance().userInfo.androidId);
	}
}
