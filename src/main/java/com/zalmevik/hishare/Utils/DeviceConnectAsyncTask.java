/*
 * Runs HisenseDeviceManager.connectDevice for a single device on the AsyncTask background thread,
 * which keeps the connect call off the thread that calls execute. The pre-execute and post-execute
 * hooks only log, and the result string is always empty.
 */
package com.zalmevik.hishare.Utils;

import android.os.AsyncTask;

import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;

public class DeviceConnectAsyncTask extends AsyncTask<Integer, Integer, String> {
	
	private static String TAG = ("DeviceConnectAsyncTask");
	
	private HisenseDevice device;
	
	/**
	 * This static field is initially null, and no code in this class assigns it.
	 */
	public static DeviceConnectAsyncTask mAsyncTask = null;

	public DeviceConnectAsyncTask(HisenseDevice device) {
		super();
		this.device = device;
		Log.d(TAG, "DeviceConnectAsyncTask()");
	}

	@Override
	protected String doInBackground(Integer... params) {
		Log.d(TAG, "connect device finish, name = " + device.getName());
		// Nothing here calls publishProgress, so onProgressUpdate is never invoked.
		HisenseDeviceManager.getInstance().connectDevice(device);
		return "";
	}

	@Override
	protected void onPostExecute(String result) {
		Log.d(TAG, "onPostExecute()");
	}

	@Override
	protected void onPreExecute() {
		Log.d(TAG, "onPreExecute()");
	}

	@Override
	protected void onProgressUpdate(Integer... values) {

	}

}
