/*
 * On each broadcast it is registered for, it reads the active network from the connectivity
 * service and maps it to one of three Config codes. It then posts that code as an empty message to
 * the device menu's handler.
 */
package com.zalmevik.hishare.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.zalmevik.hishare.Fragment.RightFragment;
import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.hishare.Utils.Log;

/**
 * Tells the device menu what the phone's connection changed to: Wi-Fi, mobile, or none.
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Starts as the no-network code, which also stands when a network is connected but is
		// neither Wi-Fi nor mobile.
		int what = Config.CONNECT_CHANGE_TO_DISABLE;
		if (info != null && info.isConnected()) {
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				what = Config.CONNECT_CHANGE_TO_WIFI;
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				what = Config.CONNECT_CHANGE_TO_MOBILE;
			}
		}
		Log.d(TAG, "connectivity changed: " + what);
		Handler handler = RightFragment.getDeviceCallBackHandler();
		// With no handler registered, the change is dropped and not kept for later.
		if (handler != null) {
			handler.sendEmptyMessage(what);
		}
	}
}
