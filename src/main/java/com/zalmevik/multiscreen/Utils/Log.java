/*
 * Offers only the debug and info levels; each call checks the register's debug switch again, then
 * forwards the tag and message unchanged to the platform log.
 */
package com.zalmevik.multiscreen.Utils;

import com.zalmevik.multiscreen.interfaces.HisenseMultiScreenRegister;

/**
 * Log wrapper of the device layer. It writes only while HisenseMultiScreenRegister.isDebug() is
 * true.
 */
public class Log {

	public static void d(String tag, String msg) {
		if (HisenseMultiScreenRegister.isDebug()) {
			android.util.Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (HisenseMultiScreenRegister.isDebug()) {
			android.util.Log.i(tag, msg);
		}
	}
}
