/*
 * Defines the contract between the screens and the device layer. The search, ability and connect
 * calls return nothing, so their outcomes reach the screens only through the single CallBack
 * passed to setDeviceCallBack, while the getters answer at once.
 */
package com.zalmevik.multiscreen.interfaces.base;

import com.zalmevik.multiscreen.device.HisenseDevice;

import java.util.ArrayList;

/**
 * Finding, connecting and tracking TVs. CallBack tells the screens what a search or a connection
 * came to.
 */
public interface DeviceManager {

	interface CallBack {
		void onDeviceListFindFinished();
		void onDeviceListChanged();
		void onDeviceConnected();
		void onDeviceConnectFailed();
		void onDeviceDisConnect();
		void onDeviceChanged();
		void onSameDevice();
		void onGetTvAbilityFinished();
	}

	void init();
	void unInit();
	void startFindDevice();
	void stopFindDevice();
	void startGetTvAbility();
	HisenseDevice getCurrentDevice();
	HisenseDevice getDeviceByName(String deviceName);
	HisenseDevice getDeviceByIp(String deviceIp);
	ArrayList<HisenseDevice> getDeviceList();
	int getDeviceCount();
	void setDeviceCallBack(CallBack listener);
	void connectDevice(HisenseDevice device);
	void disConnectDevice();
}
