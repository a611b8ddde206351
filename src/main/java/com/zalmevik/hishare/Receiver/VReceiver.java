/*
 * Logs Wi-Fi broadcasts without acting on them: a network state change to disconnecting, any
 * change of network IDs, and each Wi-Fi enable state. setHandler stores a handler in a static
 * field shared by every receiver instance.
 */
package com.zalmevik.hishare.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

public class VReceiver extends BroadcastReceiver {
	private final String TAG = "VReceiver";
	private static Handler VReceiverHandler = null;

	public static void setHandler(Handler handler) {
		VReceiverHandler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The three action checks are separate ifs, so every broadcast is tested against all of
		// them, though at most one can match.
		if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
			NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTING)) {
				Log.e(TAG, "wifi网络连接断开 1111");
			}
			// The connecting state is tested here, but nothing is done for it.
			if (networkInfo.getState().equals(NetworkInfo.State.CONNECTING)) {
			}
		}
		if (intent.getAction().equals(WifiManager.NETWORK_IDS_CHANGED_ACTION)) {
			Log.d(TAG, "network ids changed");
		}
		if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
			// A missing extra defaults to 0, which is the value of
			// WifiManager.WIFI_STATE_DISABLING, so it is logged as disabling.
			int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
			switch (wifiState) {
			case WifiManager.WIFI_STATE_DISABLING:
				Log.e(TAG, "WIFI_STATE_DISABLING");
				break;
			case WifiManager.WIFI_STATE_DISABLED:
				Log.e(TAG, "WIFI_STATE_DISABLED");
				break;
			case WifiManager.WIFI_STATE_ENABLING:
				Log.e(TAG, "WIFI_STATE_ENABLING");
				break;
			case WifiManager.WIFI_STATE_ENABLED:
				Log.e(TAG, "WIFI_STATE_ENABLED");
				break;
			case WifiManager.WIFI_STATE_UNKNOWN:
				Log.e(TAG, "WIFI_STATE_UNKNOWN");
				break;
			default:
				break;
			}
		}
	}
}
