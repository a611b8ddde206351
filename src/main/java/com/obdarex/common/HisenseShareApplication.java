/*
 * Holds one process-wide context and a fixed version string in static fields. setAppContext keeps
 * the first non-null context it receives and ignores later ones.
 */
package com.obdarex.common;

import android.app.Application;
import android.content.Context;

public class HisenseShareApplication extends Application {
	private static Context mContext = null;
	private static String version = "0.0.0.0";

	public static Context getAppContext() {
		return mContext ;
	}

	public static void setAppContext(Context context) {
		if (mContext == null) {
			mContext = context;
		}

	}

	public static String getVersion() {
		return version;
	}

}
