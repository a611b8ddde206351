/*
 * Keeps one static list of HppDevice records shared by the whole process, with add, clear and
 * lookups by name or IP. getDeviceList returns the live list, so changes made through it are seen
 * by every other method.
 */
package com.zalmevik.multiscreen.device;

import com.zalmevik.multiscreen.Utils.Log;

import java.util.ArrayList;

public class HppDeviceList {
	private static final String TAG = "HppDeviceList";
	private static ArrayList<HppDevice> hppDeviceList = new ArrayList<HppDevice>();

	public static ArrayList<HppDevice> getDeviceList() {
		return hppDeviceList;
	}

	public static void deviceListClear() {
		hppDeviceList.clear();
	}

	public static void add(HppDevice device) {
		hppDeviceList.add(device);
	}

	public static void addAll(ArrayList<HppDevice> devicelist) {
		hppDeviceList.addAll(devicelist);
	}

	public static int getDeviceCount() {
		return hppDeviceList.size();
	}

	// 根据名称获取HPP设备信息
	public static HppDevice getHppDeviceByName(String servername) {
		HppDevice hppDevice = null;
		for (int i = 0; i < getDeviceCount(); i++) {
			hppDevice = getDeviceList().get(i);
			// Calling equals on the argument means a record with a null name simply fails to
			// match, but a null argument throws. The first match in list order wins.
			if (servername.equals(hppDevice.deviceName)) {
				break;
			} else {
				hppDevice = null;
			}
		}
		return hppDevice;
	}

	// 根据IP获取设备信息
	public static HppDevice getHppDeviceByIp(String IP) {

		HppDevice hppDevice = null;
		Log.d(TAG, "getHppDeviceByIp, count = " + HppDeviceList.getDeviceCount());
		for (int i = 0; i < getDeviceCount(); i++) {
			hppDevice = getDeviceList().get(i);
			// Same scan as the lookup by name: the first record with an equal IP wins, and null is
			// returned when none matches.
			if (IP.equals(hppDevice.IP)) {
				Log.d(TAG, "ip is equal");
				break;
			} else {
				hppDevice = null;
			}
		}

		return hppDevice;
	}
}
