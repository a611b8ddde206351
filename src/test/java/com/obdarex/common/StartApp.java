/*
 * Runs the whole app once and reports what it showed, without asserting anything. The saved shared
 * preferences are copied from target/phone into the app's data directory, and Wi-Fi is set. The
 * splash starts, and the guide is swiped through if it shows. The main activity is then built from
 * the intent the splash started and given up to ten seconds to change its title. The title, the
 * visible device panel and the device names are printed, and the screen is drawn to a PNG. Finally
 * the preferences are copied back, so the next run starts from the state this one left.
 */
package com.obdarex.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app as a phone does, through its launcher activity, with Robolectric as the host
 * (README: "Start the app"). The host's part: the phone's Wi-Fi is connected, its data stay in
 * target/phone between runs, a user swipes through the guide pages when the app shows them, and
 * the screen is printed and saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/**
	 * The path is relative to the working directory, as are target/screen.png and the other target
	 * paths.
	 */
	private static final File PHONE_PREFS = new File("target/phone/shared_prefs");

	@Test
	public void start() throws Exception {
		File appPrefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
		// copy returns without doing anything when the source is missing, so the first run starts
		// with no saved preferences.
		copy(PHONE_PREFS, appPrefs);
		AppHarness.setNetwork(ConnectivityManager.TYPE_WIFI, true);

		HisenseSplashActivity splash = Robolectric.setupActivity(HisenseSplashActivity.class);
		ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager);
		// The pager is null when the app skips the guide.
		if (pager != null) {
			System.out.println("guide pages shown");
			// At most 8 swipes are made; the loop stops as soon as the splash has started an
			// activity. peek leaves that intent in place for getNextStartedActivity further down.
			for (int swipes = 0; shadowOf(splash).peekNextStartedActivity() == null && swipes < 8; swipes++) {
				for (int i = 0; i < pager.getChildCount(); i++) {
					View shown = pager.getChildAt(i);
					if (shown.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
						System.out.println("  page " + (pager.getCurrentItem() + 1) + ": "
								+ ((TextView) shown.findViewById(R.id.guide_string)).getText());
					}
				}
				// The stroke runs from 80% to 10% of the width at mid-height, so it is a leftward
				// swipe of 70% of the width on any screen size.
				AppHarness.stroke(pager, pager.getWidth() * 0.8f, pager.getHeight() / 2f,
						pager.getWidth() * 0.1f, pager.getHeight() / 2f, 5, 10);
				AppHarness.settle(pager);
			}
		}
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Building from the splash's intent passes on whatever that intent carries.
		Activity main = Robolectric.buildActivity(HisenseShareActivity.class, next).setup().get();
		TextView title = (TextView) main.findViewById(R.id.title_tx);
		String appTitle = main.getString(R.string.app_title);
		long end = System.currentTimeMillis() + 10000;
		// The loop waits in 50 ms steps while the title still reads the app title, up to 10 s of
		// wall time, and ends early once a device has replaced the title.
		while (System.currentTimeMillis() < end && title.getText().toString().equals(appTitle)) {
			AppHarness.idle(50);
		}
		// The extra 500 ms lets the panels and the device list reach their state after the title
		// changes.
		AppHarness.idle(500);

		System.out.println("title: " + title.getText());
		int[] panels = { R.id.device_searching_panel, R.id.device_list_panel,
				R.id.device_nodevice_panel, R.id.device_nowifi_panel };
		String[] names = { "searching", "device list", "no device", "no Wi-Fi" };
		for (int i = 0; i < panels.length; i++) {
			if (main.findViewById(panels[i]).getVisibility() == View.VISIBLE) {
				System.out.println("device panel: " + names[i]);
			}
		}
		ListView list = (ListView) main.findViewById(R.id.device_list);
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			// getView with no view to reuse builds each row fresh, so rows that are off the screen
			// are printed too.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("device: " + ((TextView) row.findViewById(R.id.lb_name)).getText());
		}

		View screen = main.getWindow().getDecorView();
		// The bitmap is sized to the decor view, and the native graphics mode set on the class
		// makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
		// This copy runs only when everything above completed without throwing.
		copy(appPrefs, PHONE_PREFS);
	}

	private static void copy(File from, File to) throws IOException {
		// listFiles returns null for a missing directory, so nothing is copied; otherwise only the
		// files directly inside are copied, replacing files of the same name.
		File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		to.mkdirs();
		for (File f : files) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
