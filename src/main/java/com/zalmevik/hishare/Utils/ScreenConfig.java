/*
 * init copies the default display's pixel width, pixel height and density scale into static
 * fields; these hold zero until init runs and change only when it runs again.
 */
package com.zalmevik.hishare.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The phone's screen size and density, read once at start.
 */
public class ScreenConfig {
	public static int screenWidth;
	public static int screenHeight;
	public static float density;

	public static void init(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		density = metrics.density;
	}
}
