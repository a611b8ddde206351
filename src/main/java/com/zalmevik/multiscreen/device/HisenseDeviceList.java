/*
 * Every method locks on the class, so a search result swapped in by addAll never interleaves with
 * a lookup running on another thread.
 */
package com.zalmevik.multiscreen.device;

import java.util.ArrayList;

/**
 * The process-wide list of found devices. addAll replaces the contents with a copy of the latest
 * search result, so a device that is gone disappears and none is listed twice.
 */
public class HisenseDeviceList {
	private static ArrayList<HisenseDevice> hisenseDeviceList = new ArrayList<HisenseDevice>();

	/**
	 * Returns the shared list itself, not a copy, so a later addAll changes what the caller holds.
	 */
	public static synchronized ArrayList<HisenseDevice> getDeviceList() {
		return hisenseDeviceList;
	}

	public static synchronized int getDeviceCount() {
		return hisenseDeviceList.size();
	}

	public static synchronized void addAll(ArrayList<HisenseDevice> devices) {
		hisenseDeviceList.clear();
		hisenseDeviceList.addAll(devices);
	}

	// 根据名称获取设备信息
	public static synchronized HisenseDevice getDeviceByName(String name) {
		for (HisenseDevice device : hisenseDeviceList) {
			if (device.getName().equals(name)) {
				return device;
			}
		}
		return null;
	}

	// 根据IP获取设备信息
	public static synchronized HisenseDevice getDeviceByIp(String ip) {
		for (HisenseDevice device : hisenseDeviceList) {
			if (device.getIp().equals(ip)) {
				return device;
			}
		}
		return null;
	}
}
