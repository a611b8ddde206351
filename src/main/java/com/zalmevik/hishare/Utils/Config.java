/*
 * Holds app-wide constants: integer codes for handler messages, view and panel states, selection
 * states and update results, plus intent action strings, file names and item key strings. Two
 * fields, viewState and DEBUG, are mutable statics, so any code can change them for the whole
 * process. DIR_PATH is computed once, when the class is first loaded.
 */
package com.zalmevik.hishare.Utils;

import android.os.Environment;

public class Config {

	public static final int CONNECT_CHANGE_TO_WIFI = 1001;
	public static final int CONNECT_CHANGE_TO_DISABLE = 1002;
	/**
	 * CONNECT_CHANGE_TO_MOBILE is 1003, the same value as PANEL_DEVICE_SEARCHING, so a handler
	 * that receives both kinds of message cannot tell them apart by value alone.
	 */
	public static final int CONNECT_CHANGE_TO_MOBILE = 1003;

	public static final int DEVICE_CONNECT_EXCEPTION = 1021;

	/**
	 * The minimum and maximum pool sizes are both 10, so a pool built from these two values has a
	 * fixed size.
	 */
	public static final int MAX_THREAD_POOL = 10;
	public static final int MIN_THREAD_POOL = 10;
	public static final int CHANGE_SEARCH = 4004;
	public static final int DLETEDELAYPROGRAM = 110;
	public static final int AUTHORIZATION_NTEERROR = 108;
	public static final int THREAD_TIMEOUT = 180;// 线程超时时间

	public static final int FLAG_BOX = 1;
	public static final int FLAG_TV = 0;
	/**
	 * LEFT, RIGHT and MAIN are compared against viewState, which starts at 0, the value of MAIN.
	 */
	public static final int LEFT = 1;
	public static final int RIGHT = 2;
	public static final int MAIN = 0;
	public static int viewState = 0;

	/**
	 * The external storage path is read only once, at class load, and the result always ends with
	 * a slash.
	 */
	public static final String DIR_PATH = Environment
			.getExternalStorageDirectory().toString()
			+ "/hisense/appcache/";

	public static final int DATA_CHANGE = 5001;

	public static final String ITEM_LB_NAME = "lbName";
	public static final String ITEM_DEVICE_ICON = "lbDevice";
	public static final String ITEM_SELECT_FLAG = "selectFlag";

	// 程序是否处于调试时的标志位
	public static boolean DEBUG = true;

	public static final int UPDATE_APK_SPACE_LESS = 1103;

	public static final int UPDATE_APK_NO_SDCARD = 1104;
	// view
	public static final int DEVICEVIEW_DEVICE_SEARCH = 1011;
	/**
	 * The DEVICEVIEW codes take 1011 to 1014 and 1055 to 1060, and no other constant here uses
	 * these values.
	 */
	public static final int DEVICEVIEW_DEVICE_LIST = 1012;
	public static final int DEVICEVIEW_NO_DEVICE = 1013;
	public static final int DEVICEVIEW_NO_WIFI = 1014;
	public static final int DEVICEVIEW_FINISH_DEVICE_SEARCH = 1055;
	public static final int DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE =1059;
	public static final int DEVICEVIEW_CONNECT_SUCCESS = 1056;
	public static final int DEVICEVIEW_CONNECT_CHANGE = 1057;
	public static final int DEVICEVIEW_CONNECT_ITEMCLICK = 1058;
	public static final int DEVICEVIEW_ITEMCLICK = 1060;
	
	/**
	 * These are platform intent action strings, written out as literals.
	 */
	public static final String PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";
	public static final String PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
	public static final String PACKAGE_CHANGED = "android.intent.action.PACKAGE_CHANGED";
	public static final String PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";
	public static final String PACKAGE_INSTALL = "android.intent.action.PACKAGE_INSTALL";// 安装应用的intent

	/**
	 * The path is relative and ends with a slash, so SAVE_FILE_NAME can be appended to it
	 * directly.
	 */
	public static final String SAVE_FILE_PATH = "hisense/";
	public static final String SAVE_FILE_NAME = "HisenseShare.apk";

	/**
	 * These three commands reuse the values 0 to 2, which are also used by FLAG_TV, MAIN, LEFT and
	 * RIGHT, so they only have meaning inside their own message.
	 */
	public static final int CLEAR_DEVICE_ITEM_SELECTE_STATE = 0;
	public static final int SET_DEVICE_ITEM_SELECTE_STATE = 1;
	public static final int SET_DEVICE_LIST_ENABLE_STATE = 2;

	public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

	public static final int UPDATE_APK_DOWNLOADED = 1102;

	public static final int UPDATE_APK_DOWNLOAD_FINISHED = 1101;

	/**
	 * Selected is 0 and not selected is 1, the reverse of the usual true-as-1 rule, so compare
	 * with these constants and not with literal 0 or 1.
	 */
	public static final int FLAG_SELECT_TRUE = 0;
	public static final int FLAG_SELECT_FALSE = 1;
	/**
	 * The panel codes run from 1003 to 1007, and the first of them clashes with
	 * CONNECT_CHANGE_TO_MOBILE.
	 */
	public static final int PANEL_DEVICE_SEARCHING = 1003;
	public static final int PANEL_DEVICE_LIST = 1004;
	public static final int PANEL_NO_DEVICE = 1005;
	public static final int PANEL_NO_WIFI = 1006;
	public static final int PANEL_DEVICE_LIST_FIRST = 1007;
	public static final int COMMIT_INPUT_METHOD = 1112;
	public static final int STOP_INPUT_METHOD = 1113;
	public static final int GET_TV_STATE = 1111;
	public static final int GET_TV_CONTENT = 1114;

}
