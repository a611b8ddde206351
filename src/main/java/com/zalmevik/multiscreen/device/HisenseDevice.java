/*
 * Mutable record of one discovered device: its name, IP, player and screen strings, capability
 * flags, source descriptions, protocol, remote type, and 64K and Linux flags. Each field has its
 * own getter and setter with no checks. setValue overwrites this instance with another instance's
 * values, so an existing object takes them on without being replaced.
 */
package com.zalmevik.multiscreen.device;

import com.zalmevik.multiscreen.Utils.MsConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HisenseDevice {

	/**
	 * String fields start as "" rather than null, so their getters return a non-null value until a
	 * setter stores null.
	 */
	private String name = "";// Device name
	private String ip = "";// device IP
	private String playerType = "";// What video decoder
	private String screenSupport = "";// support pipm or pop
	private String irSupported = "";// support infrared control
	private boolean mindSupport = false;// mind support

	/**
	 * A new device counts as a TV until setDeviceType or setValue sets another type.
	 */
	private int deviceType = MsConfig.DeviceType.DEVICE_TV;
	/**
	 * Starts as an empty list; the setter and setValue replace it by reference.
	 */
	private List<Map<String, String>> sourceDesp = new ArrayList<Map<String, String>>();
	private boolean pad2TvSupport = false;
	private boolean tvConvergenceSupport = false;
	private boolean smartControlSupport = false;
	private boolean aiwiControlSupport = false;
	private boolean voiceControlSupport = false;
	private boolean inputMethodSupport = false;

	// 该设备是否支持64K
	private boolean is64K;
	// 该设备连接时使用的协议
	private int protocolType = 0;
	// 该设备使用的遥控器类型
	private String remoteType = "";
	// 该设备是否是linux
	private boolean whetherIsLinux = true;

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int type) {
		this.deviceType = type;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPlayerType() {
		return playerType;
	}

	public void setPlayerType(String playerType) {
		this.playerType = playerType;
	}

	public String getIrSupported() {
		return irSupported;
	}

	public void setIrSupported(String irSupported) {
		this.irSupported = irSupported;
	}

	public String getScreenSupport() {
		return screenSupport;
	}

	public void setScreenSupport(String screenSupport) {
		this.screenSupport = screenSupport;
	}

	/**
	 * Returns the live list, so a caller that adds or removes entries changes this device's own
	 * descriptions.
	 */
	public List<Map<String, String>> getSourceDesp() {
		return sourceDesp;
	}

	public void setSourceDesp(List<Map<String, String>> sourceDesp) {
		this.sourceDesp = sourceDesp;
	}

	public boolean isTvConvergenceSupport() {
		return tvConvergenceSupport;
	}

	public void setTvConvergenceSupport(boolean tvConvergenceSupport) {
		this.tvConvergenceSupport = tvConvergenceSupport;
	}

	public boolean isSmartControlSupport() {
		return smartControlSupport;
	}

	public void setSmartControlSupport(boolean smartControlSupport) {
		this.smartControlSupport = smartControlSupport;
	}

	public boolean isAiwiControlSupport() {
		return aiwiControlSupport;
	}

	public void setAiwiControlSupport(boolean aiwiControlSupport) {
		this.aiwiControlSupport = aiwiControlSupport;
	}

	public boolean isVoiceControlSupport() {
		return voiceControlSupport;
	}

	public void setVoiceControlSupport(boolean voiceControlSupport) {
		this.voiceControlSupport = voiceControlSupport;
	}

	public boolean isInputMethodSupport() {
		return inputMethodSupport;
	}

	public void setInputMethodSupport(boolean inputMethodSupport) {
		this.inputMethodSupport = inputMethodSupport;
	}

	public boolean isMindSupport() {
		return mindSupport;
	}

	public void setMindSupport(boolean mindSupport) {
		this.mindSupport = mindSupport;
	}

	public boolean isPad2TvSupport() {
		return pad2TvSupport;
	}

	public void setPad2TvSupport(boolean pad2TvSupport) {
		this.pad2TvSupport = pad2TvSupport;
	}

	/**
	 * A null argument leaves this object untouched. Otherwise the fields below are assigned one by
	 * one; is64K is not among them, so it keeps this object's own value.
	 */
	public void setValue(HisenseDevice value) {
		if (value != null) {
			this.name = value.name;
			this.ip = value.ip;
			this.playerType = value.playerType;
			this.screenSupport = value.screenSupport;
			this.irSupported = value.irSupported;
			this.deviceType = value.deviceType;
			// The list reference is assigned, not copied, so afterwards both devices share one
			// list and a change made through either is seen by both.
			this.sourceDesp = value.sourceDesp;
			this.tvConvergenceSupport = value.tvConvergenceSupport;
			this.smartControlSupport = value.smartControlSupport;
			this.aiwiControlSupport = value.aiwiControlSupport;
			this.voiceControlSupport = value.voiceControlSupport;
			this.inputMethodSupport = value.inputMethodSupport;
			this.mindSupport = value.mindSupport;
			this.pad2TvSupport = value.pad2TvSupport;
			this.protocolType = value.protocolType;
			this.remoteType = value.remoteType;
			this.whetherIsLinux = value.whetherIsLinux;
		}
	}

	public int getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(int protocolType) {
		this.protocolType = protocolType;
	}

	public String getRemoteType() {
		return remoteType;
	}

	public void setRemoteType(String remoteType) {
		this.remoteType = remoteType;
	}

	/**
	 * Returns false, the Java default for this unassigned field, until setIs64K is called.
	 */
	public boolean isIs64K() {
		return is64K;
	}

	public void setIs64K(boolean is64k) {
		is64K = is64k;
	}

	/**
	 * Returns true when never set, whereas HppDevice.whetherIsLinux defaults to false and is true
	 * only when the discovery text has a platform entry of 1.
	 */
	public boolean isLinux() {
		return whetherIsLinux;
	}

	public void setIsLinux(boolean isLinux) {
		this.whetherIsLinux = isLinux;
	}

}
