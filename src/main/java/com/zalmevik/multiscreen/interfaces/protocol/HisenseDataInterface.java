/*
 * Static helpers that forward EPG requests and key presses to the HppDeviceInterface singleton.
 * Each method acts only for devices whose protocol is PROTOCOL_HPP and does nothing for any other.
 * The EPG methods send an op value with SENDTYPE_EPG, and SendKey hands its arguments to sendKey.
 */
package com.zalmevik.multiscreen.interfaces.protocol;

import com.zalmevik.multiscreen.Utils.GeneralUtil;
import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.device.HisenseDevice;

public class HisenseDataInterface {

	/**
	 * Nothing is returned here; the EPG notifications are dispatched by the callback registered in
	 * HppDeviceInterface.initCallBack.
	 */
	public static void getEPGVersion(HisenseDevice device,String mOpValue) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			HppDeviceInterface.getHppInterface().sendMessageToTransport(device, MsConfig.SENDTYPE_EPG, mOpValue);
		}
	}
	
	public static void getEPGCount(HisenseDevice device,String mOpValue ) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			HppDeviceInterface.getHppInterface().sendMessageToTransport(device, MsConfig.SENDTYPE_EPG, mOpValue);
		}
	}

	public static void getEPGList(HisenseDevice device, int offset,
			int len, String mOpValue) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			HppDeviceInterface.getHppInterface().sendMessageToTransport(device, MsConfig.SENDTYPE_EPG, mOpValue);
		}
	}

	public static void getCurrentChannel(HisenseDevice device,
			String mOpValue) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			HppDeviceInterface.getHppInterface().sendMessageToTransport(device, MsConfig.SENDTYPE_EPG, mOpValue);
		}
	}
	
	public static void sendEpgChannel(HisenseDevice device, String selectTVChannelID) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			// The op value is PLAY_CHANNEL, a dollar sign, then the ID, so channel ID 12 gives
			// PLAY_CHANNEL followed by $12.
			String mOpValue = new StringBuilder(String.valueOf(GeneralUtil.PLAY_CHANNEL)).append("$")
					.append(selectTVChannelID).toString();
			HppDeviceInterface.getHppInterface().sendMessageToTransport(device, MsConfig.SENDTYPE_EPG, mOpValue);
		}
	}
	/**
	 * Send Key Message to Device.
	 */
	public static void SendKey(HisenseDevice device, int sendType,
			String keyCode, int keymode) {
		if (device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
				// The send result is not reported back to the caller.
				HppDeviceInterface.getHppInterface().sendKey(device, sendType, keyCode, keymode);
		}
	}




}
