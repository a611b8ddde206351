/*
 * Reads and writes app settings in two private SharedPreferences files through the application
 * context. The first file holds the last device name, the app version, a picture path and two
 * guide flags. The second file holds the first-start flag and the network-prompt flag. Each getter
 * returns a fixed default when its key is absent. Methods that touch the first file hold the
 * static lock around the access, while the four methods that touch the second file take no lock.
 */
package com.zalmevik.hishare.Utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obdarex.common.HisenseShareApplication;

public class PersistenceHelper {

	/**
	 * These are two separate preference files, so clearing one leaves the keys of the other in
	 * place.
	 */
	private static final String SHARE_SHARE_PREFERENCES = "HisenseShare";
	private static final String SHARE_SHARE_PREFERENCES_NOT_DELETE ="HisenseShareNotDelete";

	/**
	 * Key strings must stay exactly as they are, because values already saved are looked up by
	 * these names; renaming a key makes stored values read back as defaults.
	 */
	private static final String SH_LAST_DEVICE_NAME = "lastDevieName";
	private static final String SH_APK_VERSION = "version";
	private static final String SH_PIC_PATH = "picpath";
	private static final String SH_GUIDE_FLAG = "guideFlag";
	private static final String SH_REMOTE_GUIDE_FLAG = "remoteGuideFlag";
	/**
	 * Despite its name, this key stores the first-start flag.
	 */
	private static final String SH_USE_FLAG = "useFlag";
	private static final String SH_NETWORK_PROMPT= "networkPromptFlag";

	/**
	 * A single lock is shared by every synchronized method, so within this process a commit in one
	 * method cannot interleave with a read in another.
	 */
	private static Object object = new Object();

	public static String getLastDevice() {
		synchronized (object) {
			SharedPreferences perferences = HisenseShareApplication.getAppContext()
					.getSharedPreferences(SHARE_SHARE_PREFERENCES,
							Activity.MODE_PRIVATE);
			// Returns an empty string when no device has been saved.
			return perferences.getString(SH_LAST_DEVICE_NAME, "");
		}
	}

	public static void setLastDevice(String name) {
		synchronized (object) {
			SharedPreferences perferences = HisenseShareApplication.getAppContext()
					.getSharedPreferences(SHARE_SHARE_PREFERENCES,
							Activity.MODE_PRIVATE);
			Editor editer = perferences.edit();
			editer.putString(SH_LAST_DEVICE_NAME, name);
			// commit() writes synchronously before it returns, and its boolean result is
			// discarded.
			editer.commit();
		}
	}

	/**
	 * Takes no lock; this file is written only by methods that are themselves unsynchronized.
	 */
	public static void setAppFirstStart(boolean value) {
		SharedPreferences perferences = HisenseShareApplication.getAppContext()
				.getSharedPreferences(SHARE_SHARE_PREFERENCES_NOT_DELETE,
						Activity.MODE_PRIVATE);
		Editor editer = perferences.edit();
		editer.putBoolean(SH_USE_FLAG, value);
		editer.commit();
	}

	public static boolean getAppFirstStart() {
			SharedPreferences perferences = HisenseShareApplication.getAppContext()
					.getSharedPreferences(SHARE_SHARE_PREFERENCES_NOT_DELETE,
							Activity.MODE_PRIVATE);
			// Defaults to true, so a fresh install reads as a first start until
			// setAppFirstStart(false) is called.
			return perferences.getBoolean(SH_USE_FLAG, true);
	}

	public static void setAppVersion(String version) {
		synchronized (object) {
			SharedPreferences perferences = HisenseShareApplication.getAppContext()
					.getSharedPreferences(SHARE_SHARE_PREFERENCES,
							Activity.MODE_PRIVATE);
			Editor editer = perferences.edit();
			editer.putString(SH_APK_VERSION, version);
			editer.commit();
		}
	}

	public static String getAppVersion() {
		synchronized (object) {
			SharedPreferences perferences = HisenseShareApplication.getAppContext()
					.getSharedPreferences(SHARE_SHARE_PREFERENCES,
							Activity.MODE_PRIVATE);
			// Returns "1.0.0" when no version has been stored.
			return perferences.getString(SH_APK_VERSION, "1.0.0");
		}
	}

	public static void setDataStore(String strValue){
		synchronized (object) {
			SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES,
					Activity.MODE_PRIVATE);
			Editor editor = prefence.edit();
			editor.putString(SH_PIC_PATH, strValue);
			editor.commit();
		}
	}

	public static String getDataStore(){
		synchronized (object) {
			SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES,
					Activity.MODE_PRIVATE);
			// The default path is returned as it is, with no check that it exists.
			return prefence.getString(SH_PIC_PATH, "/mnt/sdcard/DCIM");
		}
	}

	public static void setAppGuide(boolean Value){
		synchronized (object) {
			SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES, Activity.MODE_PRIVATE);
			Editor editor = prefence.edit();
			editor.putBoolean(SH_GUIDE_FLAG, Value);
			editor.commit();
		}
	}
	public static boolean getAppGuide(){
		synchronized (object) {
			SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES, Activity.MODE_PRIVATE);
			// Both guide flags default to true and read true until they are explicitly set to
			// false.
			return prefence.getBoolean(SH_GUIDE_FLAG, true);
		}
	}

    public static void setRemoteAppGuide(boolean Value){
        synchronized (object) {
            SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES, Activity.MODE_PRIVATE);
            Editor editor = prefence.edit();
            editor.putBoolean(SH_REMOTE_GUIDE_FLAG, Value);
            editor.commit();
        }
    }
    public static boolean getRemoteAppGuide(){
        synchronized (object) {
            SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES, Activity.MODE_PRIVATE);
            return prefence.getBoolean(SH_REMOTE_GUIDE_FLAG, true);
        }
    }
	
	public static void setNetworkFlag(boolean Value){
		SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES_NOT_DELETE, Activity.MODE_PRIVATE);
		Editor editor = prefence.edit();
		editor.putBoolean(SH_NETWORK_PROMPT, Value);
		editor.commit();

	}
	public static boolean getNetworkFlag(){
		SharedPreferences prefence = HisenseShareApplication.getAppContext().getSharedPreferences(SHARE_SHARE_PREFERENCES_NOT_DELETE, Activity.MODE_PRIVATE);
		// Defaults to true until setNetworkFlag(false) has been committed.
		return prefence.getBoolean(SH_NETWORK_PROMPT, true);
	}
}
