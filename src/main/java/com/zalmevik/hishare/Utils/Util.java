/*
 * Static helpers used across the app: reading assets into byte arrays, resolving strings,
 * formatting byte sizes, choosing storage paths by whether external storage is mounted, walking
 * directories, checking network and running services, looking up installed packages, showing
 * toasts and vibrating. getString, transShowName and isWifiConnect use the application context,
 * while the other context-dependent helpers take a Context argument.
 */
package com.zalmevik.hishare.Utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Vibrator;
import android.widget.Toast;

import com.obdarex.common.HisenseShareApplication;
import com.obdarex.common.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Util {


	public static final String TAG = "Util";

	private static final int VIBRATE_DURATION = 100;

	private static final int kb = 1024;
	/**
	 * Equals 1048576 bytes.
	 */
	private static final int mb = kb * kb;

	private static int MaxLength(String[] string1, String[] string2) {
		return string1.length > string2.length ? string1.length
				: string2.length;
	}

	/**
	 * Appends the last two characters of the serial to the namefront string; for "AB123" the
	 * result is namefront + "23". Null input returns null. A serial shorter than two characters
	 * makes substring throw, the exception is caught, name stays null, and the result ends in
	 * "null".
	 */
	public static String transShowName(String serianlName) {
		if (serianlName == null) {
			return null;
		}
		String namefront = Util.getString(R.string.namefront);
		String name = null;
		try {
			name = serianlName.substring(serianlName.length() - 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return namefront + name;

	}

	public static boolean isEmpty(String str) {
		if (str == null || "".equals(str)) {
			return true;
		} else {
			return false;
		}
	}

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}


	/**
	 * Reads the whole asset in 1 KB chunks, and the finally block closes the stream even when a
	 * read fails. An exception from open() is thrown before the try and propagates to the caller.
	 */
	public static byte[] readFile(Context context, String assetFileName)
			throws IOException {

		InputStream fis = context.getAssets().open(assetFileName);
		byte[] buffer = new byte[kb];
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

		int count;
		try {
			while ((count = fis.read(buffer)) != -1) {
				byteStream.write(buffer, 0, count);
			}
		} finally {
			fis.close();
		}
		return byteStream.toByteArray();
	}

	public static final int ShowToast = 1999;



	/**
	 * Returns an empty string, rather than throwing, when the application context or its resources
	 * are null.
	 */
	public static String getString(int resId) {
		String src = "";
		Context context = HisenseShareApplication.getAppContext();
		if (context != null) {
			Resources resources = context.getResources();
			if (resources != null) {
				src = resources.getString(resId);
			}
		}
		return src;
	}

	public static boolean isSDCardAvailable() {
		String sdcardState = Environment.getExternalStorageState();
		return sdcardState.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Does not check that external storage is mounted; getRootFilePath is the version that does.
	 */
	public static String getRootPath() {
		// 外部存储方式
		File file = Environment.getExternalStorageDirectory();

		return file.getAbsolutePath() + "/";

	}

	/**
	 * Only regular files are deleted: deleteFile recurses into directories but never deletes one,
	 * so the folder tree stays in place, empty.
	 */
	public static void deleteDirs(Context context) {
		File file = context.getFilesDir();
		String path = file.getAbsolutePath() + "/";
		deleteFile(new File(path));

	}

	private static void deleteFile(File file) {
		if (file != null && file.exists()) {
			Log.e("Util",
					"--------------------->file:" + file.getAbsolutePath()
							+ " deleted!");
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i]);
				}

			}

		}

	}

	/**
	 * Returns true only when the active network is connected and of Wi-Fi type. Mobile or other
	 * network types, a null manager or network info, and any exception all give false.
	 */
	public static boolean isWifiConnect() {
		try {

			ConnectivityManager manager = (ConnectivityManager) HisenseShareApplication
					.getAppContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);
			if (manager != null) {
				NetworkInfo networkinfo = manager.getActiveNetworkInfo();
				if (networkinfo != null && networkinfo.isConnected()) {
					if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
						Log.d("netcheck1", "wifi is connect");
						return true;
					} else if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
						return false;
					}
				}
			}

		} catch (Exception e) {
		}
		return false;
	}

	public static void toVibrate(final Context mcontext) {

		Vibrator vibrator = (Vibrator) mcontext
				.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(VIBRATE_DURATION);
	}

	/**
	 * For 1572864 bytes the result is "1.5M". For 3000000 bytes the float string "2.861023" is cut
	 * to four characters, giving "2.86M". Below 1 MB, integer division gives a truncated count, so
	 * 2000 bytes gives "1K" and 500 bytes gives "0K".
	 */
	public static String getLengthHuman(int iLength) {
		if (iLength / mb >= 1) {
			String length = String.valueOf((float) iLength * 1.0f / (float) mb);
			if (length.length() > 4) {
				length = length.substring(0, 4);
			}
			return length + "M";
		} else {
			String length = String.valueOf(iLength / kb);
			return length + "K";
		}
	}

	/**
	 * When external storage is not mounted, falls back to the data directory followed by "/data/".
	 */
	public static String getRootFilePath() {
		if (isSDCardAvailable()) {
			return Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/";
		} else {
			return Environment.getDataDirectory().getAbsolutePath() + "/data/";
		}
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
	public static void showToastLong(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * Checks at most 40 running services returned by ActivityManager and needs an exact match on
	 * the full class name.
	 */
	public static boolean isRunning(Context context, String serviceClass) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ArrayList<RunningServiceInfo> serviceList = (ArrayList<RunningServiceInfo>) activityManager
				.getRunningServices(40);
		for (int i = 0; i < serviceList.size(); i++) {
			if ((serviceList.get(i).service.getClassName().toString())
					.equals(serviceClass)) {
				return true; // 判断服务是否开启
			}
		}
		return false;
	}

	/**
	 * Any exception is treated as the path not existing, and the path may name either a file or a
	 * directory.
	 */
	public static boolean fileIsExists(String strFile) {
		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Matches when lbName ends with an installed package name, so "a.b.c" matches both package
	 * "b.c" and "a.b.c". GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept
	 * their data.
	 */
	public static boolean isAPPInstall(String lbName, PackageManager mPackageManager) {
        boolean isopen = false;
        List<PackageInfo> pakagenames = mPackageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo pi : pakagenames) {
            String packageName = pi.packageName;
            if (lbName.endsWith(packageName)) {
                isopen = true;
            }
        }
        return isopen;
    }
	
	/**
	 * Both branches build the same path, so the result differs only through getRootFilePath's
	 * choice between external storage and the data directory.
	 */
	public static String getSaveFilePath() {
		String strPath = null;
		if (isSDCardAvailable()) {
			strPath = getRootFilePath() + "com.geniusgithub" + "/files/";
		} else {
			strPath = getRootFilePath() + "com.geniusgithub" + "/files/";
		}

		return strPath;
	}
}
