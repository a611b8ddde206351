/*
 * Holds the compile-time constants shared by the multiscreen code: callback keys, remote-control,
 * device and protocol type codes, integer message and timeout codes, voice send types and the
 * HeartInput start and stop values. HppDevice reads the RemoteType, DeviceType and ProtocolType
 * values when it turns discovery text into device records. Every other member is a plain value
 * with no behaviour of its own.
 */
package com.zalmevik.multiscreen.Utils;

public class MsConfig {

	// ************************************config**********************//
	public static final String CALLBACKKEY_VOICE = "CALLBACKKEY_VOICE";
	/**
	 * Each callback key's value is the same text as its constant name, so the keys stay distinct
	 * as long as the names do.
	 */
	public static final String CALLBACKKEY_INPUT = "CALLBACKKEY_INPUT";
	public static final String CALLBACKKEY_TVABILITY = "CALLBACKKEY_TVABILITY";

	/** 遥控器类型 **/
	public class RemoteType {
		/** 视瞻连接I3设备类型 **/
		public static final String REMOTE_VISION = "0";
		/** homesharing连接设备类型 **/
		public static final String REMOTE_VIDAA = "1";
		/** mirrorCasting连接I3设备连接方式，wifiDisplay2.0连接I3设备连接方式，都可归于手势二支持，后续如有差别在扩展 **/
		public static final String REMOTE_GESTURESCHEME = "2";
		/** I6设备mymedia连接类型 **/
		public static final String REMOTE_MEDIACENTER = "3";
	}

	/**
	 * 设备类型.该值不参与平台逻辑的判断
	 * */
	public class DeviceType {
		/** TV **/
		public static final int DEVICE_TV = 0;
		/** BOX **/
		public static final int DEVICE_BOX = 1;

	}

	/**
	 * 协议类型
	 * */
	public class ProtocolType {
		/**
		 * This is the only protocol id defined. HppDevice gives it to every device it parses,
		 * while a fresh HisenseDevice holds 0 until a value is set or copied in.
		 */
		public static final int PROTOCOL_HPP = 1;
	}

	/**
	 * ReConnectUnitService receive msg
	 */
	public static final int START_AIWI = 0X0008;
	/**
	 * The hex message codes from here down all have different values. A new code needs an unused
	 * value, or a handler that dispatches on the code could not tell two messages apart.
	 */
	public static final int LAN_CONNECTING_STATUS = 0x001B;
	public static final int SERVER_CONNECTING_STATUS = 0x001A;
	public static final int INTERNET_CONNECTING_STATUS = 0x001C;
	public static final int FULL_ADDRESS_PATH = 0x0015;
	public static final int LOCAL_DEVICE_LIST_REFRESH = 0x0016;
	public static final int LOCAL_MEDIA_LIST_REFRESH = 0x0017;
	public static final int RUNNING_EXCEPTION = 0x001D;
	public static final int RESOURCE_FRIENDLY_UPDATE = 0x0014;
	/**
	 * ReConnectUnitService Send msg
	 */
	public static final int SERVICE_INITIAL_SUCCESS = 0x0018;
	public static final int SERVICE_INITIAL_FAILURE = 0x0019;

	public static final int SERVICE_RESTART_SUCCESS = 0X001F;
	public static final int SERVICE_RESTART_FAILURE = 0X0020;
	public static final int SERVICE_DISCONNECT = 0X0021;
	public static final int SERVICE_CONNECT_SUCCESS = 0X0022;
	public static final int SERVICE_CONNECT_FAILURE = 0X0023;

	public static final int MSG_DEVICE_FIND_FINISHED = 0X0028;
	public static final int MSG_HPP_FIND_FINISHED = 0x002A;
	public static final int MSG_UN_INIT_FINISHED = 0x002D;
	public static final int MSG_GETABILITY_FINISHED = 0x002E;
	public static final int MSG_INPUTMETHOD_CONTENT_BACK = 0x0032;

	/** 语音部分 **/

	/** 语音发送类型 **/
	public static final int SENDTYPE_ERROR = 0;
	/**
	 * Send types run from 0 to 6 and share values with DeviceType and HeartInput, so an int only
	 * means a send type where the receiving code expects one.
	 */
	public static final int SENDTYPE_KEYVALUE = 1;
	public static final int SENDTYPE_INPUTMETHOD = 2;
	public static final int SENDTYPE_VOICE = 3;
	public static final int SENDTYPE_EPG = 4;
	public static final int SENDTYPE_HEA = 5;
	public static final int SENDTYPE_PICTURE = 6;// 投图

	public static final int MSG_VOICE_START_BACK = 0x0033;
	public static final int MSG_VOICE_CLOSE_BACK = 0x0034;
	public static final int MSG_VOICE_RECOGNITION_BACK = 0x0035;
	// 消息回调，主要是用来获取设备信息的
	public static final int MSG_EPG_COUNT_BACK = 0X0036;
	public static final int MSG_EPG_VERSION_BACK = 0X0037;

	public static final int MSG_EPG_LIST_BACK = 0X0038;
	public static final int MSG_EPG_CURRENT_BACK = 0X0039;
	public static final int MSG_TVABILITY_BACK = 0x003A;
	public static final int MSG_TVSTATE_BACK = 0x003B;

	/** 主要是用于连接并获取tvAbility及初始化定时器及回话线程 ,界面也可用来判断TV主要能力 */
	public static final int CONNECT_HPP_SUCCESS = 0x003D;

	/**
	 * Here the failure code (0x3C) sits one below the success code (0x3D). That is the reverse of
	 * the initial, restart and connect pairs above and of HPP_RET_OK/HPP_RET_FAIL below, so one
	 * code of this pair cannot be found by adding one to the other.
	 */
	public static final int CONNECT_HPP_FAIL = 0x003C;

	public static final int HPP_RET_OK = 0x0046;
	public static final int HPP_RET_FAIL = 0x0047;

	public static final int DEVICE_CONNECT_EXCEPTION = 0x003E;

	/** 定时器超时 */
	// 获取能力超时
	public static final int GET_TV_ABILITY = 0x0051;
	public static final int TVABILITY_GET = 0x0055;

	// EPG数据获取超时
	public static final int GET_EPG_VERSION_TIMEOUT = 0x005A;
	public static final int GET_EPG_LIST_TIMEOUT = 0x005B;
	public static final int GET_EPG_COUNT_TIMEOUT = 0x005C;
	// 当前频道消息超时
	public static final int GET_CURRENT_CHANNEL_TIMEOUT = 0x005D;
	// 开启voice超时，用户发各种请求前，必须要先开启语音，表示要使用语音
	public static final int START_VOICE_TIMEOUT = 0x005E;
	// 开启语音后，注册超时，必须先要注册，语音返回的内容，才能够再用户界面显示
	public static final int REGIST_VOICE_TIMEOUT = 0x005F;

	public class HeartInput {
		public static final int START = 0;
		public static final int STOP = 1;
	}

}
