/*
 * All state here is static and shared by every test: the list of started TVs and the queue their
 * printed lines land in. A test calls newProcess, sets the network, starts TVs, then calls launch
 * or launchConnected. It drives the screens with touch, stroke, tap and fingers, checks what the
 * TVs printed with awaitTv or assertTvGets, and ends with stopTvs. The main looper runs only when
 * idle runs it, and each idle also sleeps in real time, so both main-thread work and the TVs' own
 * threads move on.
 */
package com.obdarex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.zalmevik.hishare.Fragment.CenterFragment;
import com.zalmevik.hishare.Utils.PersistenceHelper;
import com.zalmevik.multiscreen.device.HisenseDeviceList;
import com.zalmevik.multiscreen.device.HppDeviceList;
import com.zalmevik.multiscreen.interfaces.HisenseMultiScreenRegister;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInTv;

/**
 * What the tests need of the phone and the network: a new app process for each test, the Wi-Fi
 * state, stand-in TVs, the app started through its launcher activity, waiting and fingers.
 */
public final class AppHarness {
	/**
	 * Every TV that startTv started, kept so that stopTvs can stop them all.
	 */
	private static final List<StandInTv> tvs = new ArrayList<StandInTv>();

	/** Every line the stand-in TVs print, in order. */
	public static final BlockingQueue<String> tvLines = new LinkedBlockingQueue<String>();

	/**
	 * A phone starts the app in a new process. The tests share one, so the app's process-wide
	 * state (singletons, static lists and flags) is set back to how a new process has it.
	 */
	public static void newProcess() {
		// Each pair names a class and a static field that is set back to null by reflection; a
		// renamed class or field makes setStatic throw an AssertionError, so the test fails
		// instead of running on stale state.
		String[][] nulls = { { "com.obdarex.common.HisenseShareApplication", "mContext" },
				{ "com.zalmevik.multiscreen.interfaces.HisenseDeviceManager", "instance" },
				{ "com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface", "hisenseDeviceInterface" },
				{ "com.zalmevik.multiscreen.interfaces.protocol.HppDeviceInterface", "hppDeviceInterface" },
				{ "com.zalmevik.multiscreen.managers.HppDeviceManager", "hppDeviceManager" },
				{ "com.zalmevik.multiscreen.managers.SendKeyManager", "instance" },
				{ "com.zalmevik.hishare.Fragment.RightFragment", "currentDevice" },
				{ "com.zalmevik.hishare.Fragment.RightFragment", "mTvStateCallBackHandler" },
				{ "com.zalmevik.hishare.view.remoteforvidaa.NaviFragment", "naviFragment" },
				{ "com.zalmevik.hishare.view.remoteforvidaa.DpadFragment", "dpadFragment" },
				{ "com.zalmevik.hishare.view.remoteforvidaa.KeyBoardControlFragment", "keyboardControlFragment" },
				{ "com.zalmevik.hishare.view.remoteforvidaa.MouseControlFragment", "mouseFragment" },
				{ "com.zalmevik.hishare.view.linux.NaviFragment", "naviFragment" },
				{ "com.zalmevik.hishare.view.linux.DpadFragment", "dpadFragment" },
				{ "com.zalmevik.hishare.view.linux.LKeyBoardControlFragment", "keyboardControlFragment" },
				{ "com.zalmevik.hishare.view.linux.MouseControlFragment", "mouseFragment" } };
		for (String[] f : nulls) {
			setStatic(f[0], f[1], null);
		}
		setStatic("com.zalmevik.hishare.view.remoteforvidaa.KeyBoardControlFragment", "activing", false);
		CenterFragment.tabInit = true;
		HisenseMultiScreenRegister.setDeviceShowAll(true);
		// addAll with an empty list clears the shared device list, leaving a count of 0.
		HisenseDeviceList.addAll(new ArrayList<com.zalmevik.multiscreen.device.HisenseDevice>());
		HppDeviceList.deviceListClear();
	}

	private static void setStatic(String className, String field, Object value) {
		try {
			Field f = Class.forName(className).getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Sets what the phone's connectivity service reports: Wi-Fi, mobile data, or no network. */
	public static void setNetwork(int type, boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the value returned by getActiveNetworkInfo changes; no connectivity broadcast is
		// sent, so a receiver hears of the change only when a test sends one. With connected false
		// the active network is null, which MyReceiver reports as no network.
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	public static StandInTv startTv(String name, String address, boolean linux, String remoteType,
			boolean is64K) throws Exception {
		// Lines from all TVs go into the one queue in arrival order, so lines from several TVs
		// interleave.
		StandInTv tv = new StandInTv(name, address, linux, remoteType, is64K, tvLines::add);
		tv.start();
		tvs.add(tv);
		return tv;
	}

	public static void stopTvs() {
		for (StandInTv tv : tvs) {
			tv.stop();
		}
		tvs.clear();
		// Cleared after the stops, so lines printed during shutdown do not reach the next test.
		tvLines.clear();
	}

	/** The TV's next line, running the main thread as a phone would until it comes; null if none by end. */
	private static String nextTvLine(long end) throws InterruptedException {
		String got = null;
		while (got == null && System.currentTimeMillis() < end) {
			// Runs 10 ms of main-thread work, then waits up to 10 ms for a line, so the app work
			// that leads to the TV's next line gets to run.
			idle(10);
			got = tvLines.poll(10, TimeUnit.MILLISECONDS);
		}
		return got;
	}

	/** Waits until the TV printed this line, passing over the lines before it. */
	public static void awaitTv(String line) throws InterruptedException {
		// A single 5 s limit covers the whole search, however many lines are passed over;
		// assertTvGets instead gives each expected line its own 5 s.
		long end = System.currentTimeMillis() + 5000;
		String got;
		do {
			got = nextTvLine(end);
		} while (got != null && !line.equals(got));
		assertTrue("the TV did not get: " + line, got != null);
	}

	/** Waits for the TV's next lines and checks that they are these, in this order. */
	public static void assertTvGets(String... lines) throws InterruptedException {
		for (String line : lines) {
			// A timeout compares the expected line with null, so it fails the same way a wrong
			// line does.
			assertEquals(line, nextTvLine(System.currentTimeMillis() + 5000));
		}
	}

	/** Runs the main thread for ms milliseconds of the phone's time and of real time. */
	public static void idle(long ms) {
		try {
			// The real sleep comes first so that TV threads can answer during it; idleFor then
			// advances the looper clock by the same time and runs whatever fell due, replies
			// included.
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 8000;
		// The condition is checked before any idling, so a condition that is already true returns
		// at once; each later round idles 20 ms, up to 8 s.
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			idle(20);
		}
	}

	/** The main screen that launch opened, to stop and start it as the phone does. */
	public static ActivityController<HisenseShareActivity> mainScreen;

	/**
	 * Starts the app as the launcher does, on a later start (the guide was seen), and follows the
	 * splash screen to the main screen.
	 */
	public static HisenseShareActivity launch() {
		HisenseShareApplication.setAppContext(RuntimeEnvironment.getApplication());
		// The app context is set before any activity is created; setup then takes the main screen
		// through create, start, resume and visible, using the intent the splash screen started.
		PersistenceHelper.setAppFirstStart(false);
		HisenseSplashActivity splash = Robolectric.setupActivity(HisenseSplashActivity.class);
		Intent next = shadowOf(splash).getNextStartedActivity();
		mainScreen = Robolectric.buildActivity(HisenseShareActivity.class, next).setup();
		return mainScreen.get();
	}

	/** Launches the app with one stand-in TV and waits until it is connected. */
	public static HisenseShareActivity launchConnected(String name, boolean linux, String remoteType)
			throws Exception {
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		startTv(name, "127.0.0.1", linux, remoteType, true);
		HisenseShareActivity activity = launch();
		waitFor("the title to show " + name, () -> name.equals(CenterFragment.mTitleTv.getText().toString()));
		// The extra 200 ms and the clear keep lines from connecting out of the test's own checks.
		idle(200);
		tvLines.clear();
		return activity;
	}

	/**
	 * Lets the display's frames slide the pager until it rests on its current page; the frame after
	 * the slide ends it, so that the pager lets go of the pages it no longer keeps.
	 */
	public static void settle(ViewPager pager) {
		Scroller scroller = ReflectionHelpers.getField(pager, "mScroller");
		// isFinished is read before computeScroll runs, so the loop ends only on the pass after
		// the scroller has finished; passes are 20 ms apart and time out at 8 s.
		waitFor("the page to slide in", () -> {
			boolean ended = scroller.isFinished();
			pager.computeScroll();
			return ended;
		});
	}

	/** A finger's touch at (x, y) in the view, sent through the window as the phone does. */
	public static void touch(View view, long downTime, long time, int action, float x, float y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Root dispatch expects window coordinates, hence the view's offset is added; going
		// through the root lets the sliding menu's and pager's intercepts act. The pooled event is
		// recycled once dispatch returns.
		MotionEvent e = MotionEvent.obtain(downTime, time, action, at[0] + x, at[1] + y, 0);
		view.getRootView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** A one-finger stroke from (x0, y0) to (x1, y1) in steps moves, ms milliseconds apart. */
	public static void stroke(View view, float x0, float y0, float x1, float y1, int steps, long ms) {
		// Event times are built from one uptime reading, so the pad's click and drag checks see i
		// × ms rather than real run time. Example: steps 5 and ms 20 give moves at +20 to +100 ms,
		// each a fifth of the way, and the up at +100 ms on the end point.
		long down = SystemClock.uptimeMillis();
		touch(view, down, down, MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= steps; i++) {
			touch(view, down, down + i * ms, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps,
					y0 + (y1 - y0) * i / steps);
		}
		touch(view, down, down + steps * ms, MotionEvent.ACTION_UP, x1, y1);
	}

	public static void tap(View view) {
		long down = SystemClock.uptimeMillis();
		// 30 ms from down to up at the centre, which MousePanel reads as a click whenever
		// clickStartTime is over 30.
		touch(view, down, down, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
		touch(view, down, down + 30, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
	}

	/** Taps the view and lets the phone run long enough to tell a single tap from a double one. */
	public static void tapAndWait(View view) {
		tap(view);
		idle(400);
	}

	/** A touch of several fingers at (x, y) pairs in the view, sent through the window. */
	public static void fingers(View view, long downTime, long time, int action, float... xy) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = at[0] + xy[2 * i];
			coords[i].y = at[1] + xy[2 * i + 1];
		}
		// For a second finger the action must carry its index, as in ACTION_POINTER_DOWN | (1 <<
		// MotionEvent.ACTION_POINTER_INDEX_SHIFT), which MousePanel masks off. Example: that
		// action with 100,100 and 200,100 gives the pad a starting distance of 100 and a middle of
		// (150,100).
		MotionEvent e = MotionEvent.obtain(downTime, time, action, count, props, coords, 0, 0, 1, 1, 0, 0,
				android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
		view.getRootView().dispatchTouchEvent(e);
		e.recycle();
	}
}
