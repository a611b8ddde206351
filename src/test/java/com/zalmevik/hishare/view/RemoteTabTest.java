/*
 * Base class for the remote tab tests: subclasses say whether the TV is a Linux one and what the
 * TV gets for mouse, zoom and keyboard input. Before each test, a fresh process is connected to a
 * TV, and the pager of the matching tab is picked, whose pages are 0 navigation, 1 dpad, 2
 * keyboard and 3 mouse. The tests move between pages through openPage and feed touch events with
 * explicit down and event times through AppHarness. They then check each line the TV receives, in
 * order, with awaitTv and assertTvGets. assertTvGotNothing, which polls the harness's tvLines
 * queue once after 300 ms, shows that no further line was sent.
 */
package com.zalmevik.hishare.view;

import static com.obdarex.common.AppHarness.assertTvGets;
import static com.obdarex.common.AppHarness.awaitTv;
import static com.obdarex.common.AppHarness.fingers;
import static com.obdarex.common.AppHarness.idle;
import static com.obdarex.common.AppHarness.stroke;
import static com.obdarex.common.AppHarness.tap;
import static com.obdarex.common.AppHarness.tapAndWait;
import static com.obdarex.common.AppHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obdarex.common.AppHarness;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;
import com.zalmevik.hishare.Fragment.RightFragment;
import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The four pages of a remote tab and their pop-ups, against a connected stand-in TV, with taps and
 * gestures made as a finger makes them. The app shows the tab that fits the TV's platform.
 */
public abstract class RemoteTabTest {
	/**
	 * Both fields are set in launch before each test and used by every helper below.
	 */
	protected HisenseShareActivity main;
	protected ViewPager pager;

	/** Whether the TV is a Linux one, so that the Linux tab shows. */
	protected abstract boolean linux();

	/** What the TV gets for a finger moving 10 px right, and for two fingers moving 10 px up. */
	protected abstract String[] mouseMoveAndScroll();

	/** What the TV gets for two fingers spreading out and pinching in, "" for nothing. */
	protected abstract String[] zoom();

	/** What the TV gets for the keyboard page shown, then stopped. */
	protected abstract String[] keyboardSession();

	@Before
	public void launch() throws Exception {
		AppHarness.newProcess();
		main = AppHarness.launchConnected("Living Room TV", linux(), "3");
		// The two tabs hold their pages in different pagers, so the platform chosen for the TV
		// decides which id is looked up.
		pager = (ViewPager) main.findViewById(linux() ? R.id.lvPager : R.id.vPager);
	}

	@After
	public void tearDown() {
		AppHarness.stopTvs();
	}

	/** Taps a tab icon; the display's frames then slide the pager to the page. */
	protected void openPage(int tabIcon, int page) {
		tap(main.findViewById(tabIcon));
		idle(20);
		// The current item has already changed 20 ms after the tap; settle and the following idle
		// let the slide and the page's own setup finish.
		assertEquals(page, pager.getCurrentItem());
		AppHarness.settle(pager);
		idle(100);
	}

	protected boolean softKeyboardShown() {
		InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The result is read from Robolectric's shadow of the input method manager.
		return shadowOf(imm).isSoftInputVisible();
	}

	protected void assertTvGotNothing() {
		idle(300);
		// poll returns null on an empty queue; if the queue is not empty, the failure shows the
		// unexpected line.
		assertEquals(null, AppHarness.tvLines.poll());
	}

	private void swipe(View pad, float dx, float dy) {
		// Each swipe starts at the centre of the pad; for example, dx of -100 is a leftward swipe,
		// which the navigation pad turns into KEY_VOLUMEDOWN.
		float x = pad.getWidth() / 2f, y = pad.getHeight() / 2f;
		stroke(pad, x, y, x + dx, y + dy, 5, 10);
		idle(100);
	}

	private PopupWindow popup(int button) {
		tap(pager.findViewById(button));
		idle(100);
		// The latest pop-up window the app showed is the one this button opened.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private void tapKeys(View popup, int[] ids, String[] keys) throws InterruptedException {
		// ids[i] is paired with keys[i], so both arrays need the same length and order. Each key
		// is awaited before the next tap, which checks the order too.
		for (int i = 0; i < ids.length; i++) {
			tapAndWait(popup.findViewById(ids[i]));
			awaitTv("key " + keys[i]);
		}
	}

	/** A tap on the pad sends OK, a double tap RETURNS. */
	private void tapAndDoubleTap(View pad) throws InterruptedException {
		tapAndWait(pad);
		awaitTv("key KEY_OK");
		// These two taps are 100 ms apart, close enough to count as a double tap, and the next
		// line the TV gets is KEY_RETURNS.
		tap(pad);
		idle(100);
		tapAndWait(pad);
		awaitTv("key KEY_RETURNS");
	}

	@Test
	public void navigationPadTurnsTapsAndSwipesIntoKeys() throws Exception {
		View pad = pager.findViewById(R.id.navipage);
		assertNotNull(((ImageView) pager.findViewById(R.id.image_tv)).getDrawable());
		tapAndDoubleTap(pad);
		swipe(pad, -100, 0);
		awaitTv("key KEY_VOLUMEDOWN");
		swipe(pad, 100, 0);
		awaitTv("key KEY_VOLUMEUP");
		swipe(pad, 0, -100);
		awaitTv("key KEY_CHANNELUP");
		swipe(pad, 0, 100);
		awaitTv("key KEY_CHANNELDOWN");

		// a long drag repeats the key every tenth step, and its end sends no extra one
		stroke(pad, pad.getWidth() / 2f, pad.getHeight() / 2f, 40, pad.getHeight() / 2f, 25, 40);
		// The stroke ends at x 40, from the centre of the pad, and expects exactly two repeats of
		// the leftward key.
		idle(100);
		awaitTv("key KEY_VOLUMEDOWN");
		awaitTv("key KEY_VOLUMEDOWN");
		assertTvGotNothing();
	}

	@Test
	public void navigationArrowsAndButtonsSendTheirKeys() throws Exception {
		// On the navigation page, up and down are channel keys, while left and right are volume
		// keys.
		int[] ids = { R.id.up, R.id.down, R.id.left, R.id.right, R.id.navisetting, R.id.navihome, R.id.naviback };
		String[] keys = { "KEY_CHANNELUP", "KEY_CHANNELDOWN", "KEY_VOLUMEDOWN", "KEY_VOLUMEUP", "KEY_MENU",
				"KEY_HOME", "KEY_RETURNS" };
		tapKeys(pager, ids, keys);

		// holding an arrow repeats its key every 20th move, and the release sends no click
		View right = pager.findViewById(R.id.right);
		// The finger lifts where it pressed, so after the one repeat the release must add no
		// click.
		holdArrow(right, 10);
		awaitTv("key KEY_VOLUMEUP");
		assertTvGotNothing();

		// a finger that slid off a held arrow before lifting leaves the next tap its key
		holdArrow(right, -300);
		awaitTv("key KEY_VOLUMEUP");
		tapAndWait(pager.findViewById(R.id.up));
		awaitTv("key KEY_CHANNELUP");
	}

	/** Holds the arrow for 20 moves, then lifts the finger at (liftX, 10). */
	private void holdArrow(View arrow, float liftX) {
		// The moves come every 20 ms; y alternates between 10 and 11 with i % 2, so every move is
		// a real movement. At 420 ms the finger moves to liftX, and it lifts at 440 ms.
		long down = SystemClock.uptimeMillis();
		touch(arrow, down, down, MotionEvent.ACTION_DOWN, 10, 10);
		for (int i = 1; i <= 20; i++) {
			touch(arrow, down, down + i * 20, MotionEvent.ACTION_MOVE, 10, 10 + i % 2);
		}
		touch(arrow, down, down + 420, MotionEvent.ACTION_MOVE, liftX, 10);
		touch(arrow, down, down + 440, MotionEvent.ACTION_UP, liftX, 10);
		idle(100);
	}

	/** A long drag right, ending now, that rests before the finger lifts, so that no fling ends it. */
	private void dragAndRest(View pad) {
		float x = pad.getWidth() / 2f, y = pad.getHeight() / 2f;
		// The down time lies 1240 ms in the past, so the last event is timed at the present
		// moment.
		long down = SystemClock.uptimeMillis() - 1240;
		touch(pad, down, down, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= 30; i++) {
			// x grows 4 px per 40 ms move for the first 25 moves, reaching x + 100 at 1000 ms. It
			// then stays still for the last 5 moves, 240 ms, so the finger has no speed when it
			// lifts.
			touch(pad, down, down + i * 40, MotionEvent.ACTION_MOVE, x + Math.min(i, 25) * 4, y);
		}
		touch(pad, down, down + 1240, MotionEvent.ACTION_UP, x + 100, y);
		idle(100);
	}

	@Test
	public void aSwipeAfterADragThatRestedSendsItsKey() throws Exception {
		View navi = pager.findViewById(R.id.navipage);
		// The same check runs on the navigation, dpad and keyboard pads. An upward swipe gives
		// KEY_CHANNELUP on the first and KEY_UP on the other two.
		dragAndRest(navi);
		swipe(navi, 0, -100);
		awaitTv("key KEY_CHANNELUP");
		openPage(R.id.dpad, 1);
		View dpad = pager.findViewById(R.id.dpad);
		dragAndRest(dpad);
		swipe(dpad, 0, -100);
		awaitTv("key KEY_UP");
		openPage(R.id.number, 2);
		View keyboardPad = pager.findViewById(R.id.keyboard_panel);
		dragAndRest(keyboardPad);
		swipe(keyboardPad, 0, -100);
		awaitTv("key KEY_UP");
	}

	@Test
	public void theNumberPopupSendsDigitsDotAndLine() throws Exception {
		PopupWindow window = popup(R.id.secondnumber);
		View numbers = window.getContentView();
		int[] ids = { R.id.second_0, R.id.second_1, R.id.second_2, R.id.second_3, R.id.second_4, R.id.second_5,
				R.id.second_6, R.id.second_7, R.id.second_8, R.id.second_9, R.id.second_dot, R.id.second_line };
		String[] keys = { "KEY_0", "KEY_1", "KEY_2", "KEY_3", "KEY_4", "KEY_5", "KEY_6", "KEY_7", "KEY_8", "KEY_9",
				"KEY_CHANNELDOT", "KEY_CHANNELLINE" };
		tapKeys(numbers, ids, keys);
		tap(numbers.findViewById(R.id.cancel));
		// The cancel button sends nothing to the TV and closes the pop-up.
		idle(100);
		assertFalse(window.isShowing());
	}

	@Test
	public void dpadPageSendsArrowsOkButtonsAndMediaKeys() throws Exception {
		openPage(R.id.dpad, 1);
		View pad = pager.findViewById(R.id.dpad);
		// The dpad page hides its dpad_text view.
		assertEquals(View.GONE, pager.findViewById(R.id.dpad_text).getVisibility());
		swipe(pad, -100, 0);
		awaitTv("key KEY_LEFT");
		swipe(pad, 100, 0);
		awaitTv("key KEY_RIGHT");
		swipe(pad, 0, -100);
		awaitTv("key KEY_UP");
		swipe(pad, 0, 100);
		awaitTv("key KEY_DOWN");
		tapAndWait(pad);
		awaitTv("key KEY_OK");
		tapKeys(pager, new int[] { R.id.dpadsetting, R.id.dpadhome, R.id.dpadreturn },
				new String[] { "KEY_MENU", "KEY_HOME", "KEY_RETURNS" });

		// The media pop-up opens from a button on the dpad page, and each of its buttons is paired
		// with one key, in order.
		View media = popup(R.id.secondmultimedia).getContentView();
		int[] ids = { R.id.second_play, R.id.second_pause, R.id.second_stop, R.id.second_record, R.id.second_ff,
				R.id.second_bb, R.id.second_bone, R.id.second_fone, R.id.second_red, R.id.second_yellow,
				R.id.second_green, R.id.second_blue };
		String[] keys = { "KEY_PLAY", "KEY_PAUSE", "KEY_STOP", "KEY_RECORD", "KEY_FORWARDS", "KEY_PREVIOUS",
				"KEY_BACKS", "KEY_NEXT", "KEY_RED", "KEY_YELLOW", "KEY_GREEN", "KEY_BLUE" };
		tapKeys(media, ids, keys);
	}

	@Test
	public void theKeyboardPagesPadSendsOkReturnAndArrows() throws Exception {
		openPage(R.id.number, 2);
		View pad = pager.findViewById(R.id.keyboard_panel);
		tapAndDoubleTap(pad);
		swipe(pad, -100, 0);
		awaitTv("key KEY_LEFT");
	}

	/**
	 * The index of each icon is the number of its page in the pager.
	 */
	private static final int[] ICONS = { R.id.navi, R.id.dpad, R.id.number, R.id.mouse };

	/**
	 * The pager shows the page with only its tab icon selected, and the soft keyboard shows on the
	 * keyboard page alone.
	 */
	private void assertShows(int page) {
		assertEquals(page, pager.getCurrentItem());
		for (int i = 0; i < ICONS.length; i++) {
			// Only the icon at the page's index is selected; every other icon is not.
			assertEquals(i == page, main.findViewById(ICONS[i]).isSelected());
		}
		assertEquals(page == 2, softKeyboardShown());
	}

	@Test
	public void theTabIconsTurnPagesAndTheKeyboardPageShowsTheSoftKeyboard() {
		// The order 1, 2, 3, 0 changes the page at every step, enters and leaves the keyboard
		// page, and ends on the navigation page.
		for (int page : new int[] { 1, 2, 3, 0 }) {
			openPage(ICONS[page], page);
			assertShows(page);
		}
	}

	@Test
	public void homeFromTheKeyboardPageAndBackShowsTheNavigationPage() throws Exception {
		openPage(R.id.number, 2);
		// Pausing and stopping, then restarting and resuming, is what pressing home and coming
		// back does to the activity.
		AppHarness.mainScreen.pause().stop();
		idle(100);
		AppHarness.mainScreen.restart().resume();
		idle(100);
		assertShows(0);
		// The TV gets the keyboard page's start and stop lines and nothing more.
		assertTvGets(keyboardSession());
		assertTvGotNothing();
	}

	@Test
	public void backTwiceOnTheMousePageLeavesTheApp() throws Exception {
		openPage(R.id.mouse, 3);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The two presses come with no idle between them, so the second one finishes the activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
		// Destroying the activity after leaving must send nothing to the TV.
		AppHarness.mainScreen.pause().stop().destroy();
		assertTvGotNothing();
	}

	@Test
	public void theTvsStateReachesTheNavigationPage() throws Exception {
		// Both handlers are static fields read by reflection; NaviFragment is looked up in the
		// package of the running subclass, through its getInstance.
		Field field = RightFragment.class.getDeclaredField("mTvStateCallBackHandler");
		field.setAccessible(true);
		Handler handler = (Handler) field.get(null);
		Object navi = Class.forName(getClass().getPackage().getName() + ".NaviFragment")
				.getMethod("getInstance").invoke(null);
		Field naviHandler = navi.getClass().getDeclaredField("sGetTvStateHanler");
		naviHandler.setAccessible(true);
		// The navigation fragment must hold the very handler RightFragment keeps.
		assertSame(naviHandler.get(navi), handler);

		HisenseDeviceInterface.getInstance().getTvState();
		long end = System.currentTimeMillis() + 5000;
		// The loop polls every 10 ms and fails if no GET_TV_STATE message is queued on that
		// handler within 5 s of wall time.
		while (!handler.hasMessages(Config.GET_TV_STATE)) {
			assertTrue(System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	/** One finger down at (100, 100), moved at moveAt ms to (x, y), lifted 200 ms later. */
	private void oneFinger(View panel, long down, long moveAt, float x, float y) throws InterruptedException {
		// Event times are counted from down; the real 30 ms sleep also separates the down and the
		// move in wall-clock time.
		touch(panel, down, down, MotionEvent.ACTION_DOWN, 100, 100);
		Thread.sleep(30);
		touch(panel, down, down + moveAt, MotionEvent.ACTION_MOVE, x, y);
		touch(panel, down, down + moveAt + 200, MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void theMousePadMovesAndClicks() throws Exception {
		openPage(R.id.mouse, 3);
		View panel = pager.findViewById(R.id.mouse_panel);
		long down = SystemClock.uptimeMillis();
		// A move 10 px to the right gives the first of the subclass's mouse lines.
		oneFinger(panel, down, 30, 110, 100);
		awaitTv("key " + mouseMoveAndScroll()[0]);

		// a movement within the pad's swamp moves nothing
		oneFinger(panel, down + 1000, 30, 102, 101);
		assertTvGotNothing();

		// A down and an up 50 ms apart at the same point count as a click.
		down += 2000;
		touch(panel, down, down, MotionEvent.ACTION_DOWN, 100, 100);
		touch(panel, down, down + 50, MotionEvent.ACTION_UP, 100, 100);
		awaitTv("key KEY_LEFTMOUSEKEYS");
	}

	private void twoFingers(View panel, long down, float dx0, float dy0, float dx1, float dy1)
			throws InterruptedException {
		// The first finger goes down at (100, 100), and the second at (200, 100) as pointer index
		// 1, set through the index shift.
		fingers(panel, down, down, MotionEvent.ACTION_DOWN, 100, 100);
		fingers(panel, down, down + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 100, 200, 100);
		Thread.sleep(30);
		fingers(panel, down, down + 40, MotionEvent.ACTION_MOVE, 100 + dx0, 100 + dy0, 200 + dx1, 100 + dy1);
		// Both fingers move by their own offsets, then pointer 1 lifts before pointer 0.
		fingers(panel, down, down + 50, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100 + dx0, 100 + dy0, 200 + dx1, 100 + dy1);
		fingers(panel, down, down + 60, MotionEvent.ACTION_UP, 100 + dx0, 100 + dy0);
		idle(50);
	}

	@Test
	public void twoFingersScrollTurnAndZoom() throws Exception {
		openPage(R.id.mouse, 3);
		View panel = pager.findViewById(R.id.mouse_panel);
		long down = SystemClock.uptimeMillis();
		// Both fingers move 10 px up, which is a scroll.
		twoFingers(panel, down, 0, -10, 0, -10);
		awaitTv("key " + mouseMoveAndScroll()[1]);
		twoFingers(panel, down + 1000, -20, 0, -20, 0);
		awaitTv("key KEY_LEFT");
		twoFingers(panel, down + 2000, 20, 0, 20, 0);
		awaitTv("key KEY_RIGHT");
		// Spreading the fingers takes their gap from 100 px to 140 px, and the next call pinches
		// it to 60 px. zoom lists what is expected for each, in order, with "" checked as nothing
		// sent.
		twoFingers(panel, down + 3000, -20, 0, 20, 0);
		twoFingers(panel, down + 4000, 20, 0, -20, 0);
		for (String key : zoom()) {
			if (key.isEmpty()) {
				assertTvGotNothing();
			} else {
				awaitTv("key " + key);
			}
		}
	}

	@Test
	public void aDragHoldsTheButtonUntilTheFingerLiftsAndATapAfterItOnlyClicks() throws Exception {
		openPage(R.id.mouse, 3);
		View panel = pager.findViewById(R.id.mouse_panel);
		long down = SystemClock.uptimeMillis();
		// The moves begin 430 ms after the down, so the finger first rests and then moves. The TV
		// gets a button press, one mouse move for each of the three 10 px moves, and a button
		// release when the finger lifts at x 130.
		touch(panel, down, down, MotionEvent.ACTION_DOWN, 100, 100);
		for (int i = 1; i <= 3; i++) {
			Thread.sleep(30);
			touch(panel, down, down + 400 + i * 30, MotionEvent.ACTION_MOVE, 100 + i * 10, 100);
		}
		touch(panel, down, down + 600, MotionEvent.ACTION_UP, 130, 100);
		String move = "key " + mouseMoveAndScroll()[0];
		assertTvGets("key KEY_MOUSEDOWN", move, move, move, "key KEY_MOUSEUP");

		down += 2000;
		// A quick tap 2 s later gives only a click, with no button press or release.
		touch(panel, down, down, MotionEvent.ACTION_DOWN, 100, 100);
		touch(panel, down, down + 50, MotionEvent.ACTION_UP, 100, 100);
		assertTvGets("key KEY_LEFTMOUSEKEYS");
	}
}
