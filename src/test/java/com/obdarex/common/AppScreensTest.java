/*
 * Drives the app's screens under Robolectric: each test starts from AppHarness.newProcess and ends
 * with AppHarness.stopTvs. In between, a test launches the splash or the main activity, acts on it
 * with taps, strokes, broadcasts and key presses, and asserts on views, started intents, toasts
 * and the process state. The AppHarness idle and waitFor calls set the pace, and the back-key test
 * relies on idle letting the stated milliseconds pass. The guide test shows that the first-start
 * state outlives a second newProcess, because the later splash skips the guide.
 */
package com.obdarex.common;

import static com.obdarex.common.AppHarness.idle;
import static com.obdarex.common.AppHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalmevik.hishare.Fragment.CenterFragment;
import com.zalmevik.hishare.Utils.Util;
import com.zalmevik.hishare.setting.DeviceAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The splash, the guide, the main screen and its device menu, from the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

	@Before
	public void setUp() {
		AppHarness.newProcess();
	}

	/**
	 * Runs even when a test fails, so the TVs a test started are stopped before the next test
	 * runs.
	 */
	@After
	public void tearDown() {
		AppHarness.stopTvs();
	}

	/**
	 * The pager keeps more than the shown page among its children, in no fixed child order, so the
	 * shown page is found by its left edge: page n is laid out at n times the pager width. For
	 * example, with a width of 320 and current item 1, this is the child whose left edge is 320.
	 */
	private static View currentGuidePage(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return pager.getChildAt(i);
			}
		}
		// Throwing AssertionError makes the calling test fail rather than go on with a wrong page.
		throw new AssertionError("no page shown");
	}

	@Test
	public void theGuideShowsOnTheFirstStartOnly() {
		// A fresh process counts as a first start, so the splash shows the guide pager.
		HisenseSplashActivity splash = Robolectric.setupActivity(HisenseSplashActivity.class);
		ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		LinearLayout dots = (LinearLayout) splash.findViewById(R.id.ll);
		View page = currentGuidePage(pager);
		assertEquals(splash.getString(R.string.guide_string_1),
				((TextView) page.findViewById(R.id.guide_string)).getText().toString());
		assertNotNull(((ImageView) page.findViewById(R.id.guide_image)).getDrawable());
		// The dot of page n is child 2n+1 of the row, and the current page's dot is the disabled
		// one: page 0 gives child 1, page 1 gives child 3 and page 3 gives child 7.
		assertFalse(dots.getChildAt(1).isEnabled());

		// a swipe turns the page and the dots follow it
		AppHarness.stroke(pager, 250, 200, 30, 200, 5, 10);
		// The stroke moves 220 px leftward at y 200, from x 250 to x 30, which turns to the next
		// page.
		AppHarness.settle(pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(splash.getString(R.string.guide_string_2),
				((TextView) currentGuidePage(pager).findViewById(R.id.guide_string)).getText().toString());
		assertFalse(dots.getChildAt(3).isEnabled());
		assertTrue(dots.getChildAt(1).isEnabled());

		// a tap on the last dot turns to the last page; a leftward fling there opens the main screen
		tap(dots.getChildAt(7));
		// The tap asks for the page change, idle lets the click be handled, and settle lets the
		// pager come to rest before its current item is read.
		idle(50);
		AppHarness.settle(pager);
		assertEquals(3, pager.getCurrentItem());
		assertFalse(dots.getChildAt(7).isEnabled());
		// Reaching the last page through a dot starts nothing; only the leftward stroke on the
		// last page, which has no next page, starts the main activity.
		assertNull(shadowOf(splash).getNextStartedActivity());
		AppHarness.stroke(pager, 250, 200, 30, 200, 5, 10);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HisenseShareActivity.class.getName(), next.getComponent().getClassName());

		// A second newProcess models a later start: the splash then has no pager, starts the main
		// activity at once and finishes itself.
		AppHarness.newProcess();
		HisenseSplashActivity later = Robolectric.setupActivity(HisenseSplashActivity.class);
		assertNull(later.findViewById(R.id.viewpager));
		next = shadowOf(later).getNextStartedActivity();
		assertEquals(HisenseShareActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(later.isFinishing());
	}

	@Test
	public void theMainScreenShowsTitleTabsAndSlidesTheDeviceMenu() throws Exception {
		// The false argument makes the TV an Android one, so the ANDROID tab is the current one.
		HisenseShareActivity main = AppHarness.launchConnected("Living Room TV", false, "3");
		View menu = main.findViewById(R.id.right_frame);
		assertFalse(menu.isShown());
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		assertNotNull(shadowOf(tabHost).getSpecByTag("ANDROID"));
		assertNotNull(shadowOf(tabHost).getSpecByTag("LINUX"));
		assertEquals("ANDROID", tabHost.getCurrentTabTag());

		// The right button slides the device menu in, and the 100 ms idle lets the slide end
		// before isShown is checked.
		tap(main.findViewById(R.id.btn_right));
		idle(100);
		assertTrue(menu.isShown());
		ListView list = (ListView) main.findViewById(R.id.device_list);
		View row = list.getChildAt(0);
		assertEquals("Living Room TV", ((TextView) row.findViewById(R.id.lb_name)).getText().toString());
		// The row of the connected TV is the one marked selected.
		assertTrue(row.findViewById(R.id.img_selected).isSelected());
		// Tapping the already connected device closes the menu and leaves that device's name as
		// the title.
		tap(row);
		idle(500);
		assertFalse(menu.isShown());
		assertEquals("Living Room TV", CenterFragment.mTitleTv.getText().toString());
	}

	@Test
	public void connectivityChangesReachTheDeviceMenu() {
		// Wi-Fi is set before launch, so the app starts with its searching panel.
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		HisenseShareActivity main = AppHarness.launch();
		View searching = main.findViewById(R.id.device_searching_panel);
		View noDevice = main.findViewById(R.id.device_nodevice_panel);
		View noWifi = main.findViewById(R.id.device_nowifi_panel);
		assertEquals(View.VISIBLE, searching.getVisibility());
		// No TV answers the search, so the test polls until the no-device panel shows, and the
		// title stays the app title.
		AppHarness.waitFor("the search to end", () -> noDevice.getVisibility() == View.VISIBLE);
		assertEquals(main.getString(R.string.app_title), CenterFragment.mTitleTv.getText().toString());

		// The app learns of the lost Wi-Fi through the CONNECTIVITY_ACTION broadcast sent next;
		// the no-Wi-Fi panel then replaces the no-device one.
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(50);
		assertEquals(View.VISIBLE, noWifi.getVisibility());
		assertEquals(View.GONE, noDevice.getVisibility());

		// With Wi-Fi back, the same broadcast starts a new search, shown by the searching panel.
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(50);
		assertEquals(View.VISIBLE, searching.getVisibility());
		assertEquals(View.GONE, noWifi.getVisibility());
	}

	@Test
	public void theFirstCenterScreenIsBuiltWithTheAppTitle() {
		// This test uses no harness launch, so the application context is set by hand; the
		// activity is only created and started, not resumed, so the title must already be set by
		// then.
		HisenseShareApplication.setAppContext(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(HisenseShareActivity.class).create().start();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_title),
				CenterFragment.mTitleTv.getText().toString());
	}

	@Test
	public void aRecreatedMainScreenShowsOneCenterScreen() {
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		AppHarness.launch();
		// Recreating the activity must leave exactly one child in the center frame, not a second
		// one stacked on the first.
		AppHarness.mainScreen.recreate();
		assertEquals(1, ((ViewGroup) AppHarness.mainScreen.get().findViewById(R.id.center_frame)).getChildCount());
	}

	@Test
	public void theDeviceListRefreshesFromTheListItWasGiven() {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// The adapter is built on the very list that is later passed to setData.
		DeviceAdapter adapter = new DeviceAdapter(RuntimeEnvironment.getApplication(), rows);
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("lbName", "Living Room TV");
		row.put("selectFlag", 0);
		rows.add(row);
		// setData gets the same list the adapter already holds, so both the adapter and the list
		// must still report the one row afterwards.
		adapter.setData(rows);
		assertEquals(1, adapter.getCount());
		assertEquals(1, rows.size());
	}

	@Test
	public void readingAnAssetClosesIt() throws Exception {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		// mNumRefs is read by reflection as the asset manager's count of references, which each
		// open asset stream adds to.
		int open = ReflectionHelpers.getField(assets, "mNumRefs");
		Util.readFile(RuntimeEnvironment.getApplication(), "images/clock_font.png");
		// An equal count after readFile shows that the stream it opened was closed.
		assertEquals(open, (int) ReflectionHelpers.getField(assets, "mNumRefs"));
	}

	@Test
	public void backTwiceWithinTwoSecondsLeavesOnceOnlyHints() {
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		HisenseShareActivity main = AppHarness.launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press only shows the exit toast.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(main.getString(R.string.exit_hiShare), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		idle(2100);
		// After 2100 ms, past the two-second window, this press counts as a first press again and
		// does not finish.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(main.isFinishing());
		idle(500);
		// This press comes 500 ms after the previous one, within the window, so it finishes the
		// activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
		// Leaving also kills the app's own process, as ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
