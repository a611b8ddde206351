/*
 * Each method checks the flag again on every call, then forwards the tag and message unchanged to
 * the platform log at the matching level: debug, info, verbose or error.
 */
package com.zalmevik.hishare.Utils;

/**
 * Log wrapper of the app. It writes only while Config.DEBUG is true.
 */
public class Log {

	public static void d(String tag, String msg) {
		if (Config.DEBUG) {
			android.util.Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (Config.DEBUG) {
			android.util.Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (Config.DEBUG) {
			android.util.Log.v(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (Config.DEBUG) {
			android.util.Log.e(tag, msg);
		}
	}
}
