/*
 * Turns a discovery reply text into HppDevice records with public fields. toHppDeviceInfo splits
 * the reply into device blocks and keeps only the blocks that mention udpchannelsurport. It fills
 * each record through the static readers, which take single-character values from
 * name-separator-value entries via Util.getAbilityStr. It then asks jni_disclient for each
 * device's server version to set is64K, and leaves out devices without it unless
 * HisenseMultiScreenRegister.isDeviceShowAll() is true.
 */
package com.zalmevik.multiscreen.device;

import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.Utils.Util;
import com.zalmevik.multiscreen.interfaces.HisenseMultiScreenRegister;
import com.tv2tv.jni_disclient;

import java.util.ArrayList;

public class HppDevice {
	private static final String TAG = "HppDevice";
	public String deviceName;
	public String IP;
	public boolean tvProgramSupport;
	public boolean inputMethodSupport;
	public boolean voiceSupport;
	public int protocolType;
	public String remoteType;
	public int deviceType;
	// 该设备是否支持64K
	public boolean is64K;
	// 该设备是否是linux
	public boolean whetherIsLinux;

	public static String[] getDevicelist(String strall) {
		// Splits on the literal text "\r\n#", and element 0 is whatever comes before the first
		// marker. For example, "head\r\n#ip=a" gives ["head", "ip=a"], which is why
		// toHppDeviceInfo starts from index 1.
		return strall.split("\r\n\\#");
	}

	public static String[] getDeviceinfo(String strdevicelist) {
		return strdevicelist.split("\r\n");
	}

	public static String getHostIp(String strdi) {

		if (strdi != null) {
			// The block must contain "ip=" and a later "\r\n"; otherwise indexOf gives -1 and
			// substring throws. For "x\r\nip=a.b\r\n" the result is "a.b".
			String str = strdi.substring(strdi.indexOf("ip="));

			return str.substring(str.indexOf("ip=") + 3, str.indexOf("\r\n"));
		} else {
			return null;
		}
	}

	public static String getTVServiceName(String strdi) {
		if (strdi != null) {
			String str = strdi.substring(strdi.indexOf("devicename"));
			// The +11 skips the 10 letters of devicename and one separator, so "devicename=TV\r\n"
			// gives "TV". A block without devicename or a later "\r\n" throws, as in getHostIp.
			return str.substring(str.indexOf("devicename") + 11,
					str.indexOf("\r\n"));
		} else {
			return null;
		}

	}

	public static boolean getTvSupport(String strdi) {
		boolean ret = false;
		String str = Util.getAbilityStr(strdi, "tvprogramgather");
		if (str.equals("1")) {
			ret = true;
		}
		return ret;
	}

	private static int getDeviceType(String strdi) {
		int type = MsConfig.DeviceType.DEVICE_TV;
		String str = Util.getAbilityStr(strdi, "ismediacenter");
		// 后期根据不同类型可以扩展
		if (str.equals("0")) {
			type = MsConfig.DeviceType.DEVICE_TV;
		} else if (str.equals("1")) {
			type = MsConfig.DeviceType.DEVICE_BOX;
		} else if (str.equals("2")) {
			type = MsConfig.DeviceType.DEVICE_BOX;
		}
		return type;
	}

	private static String getRemoteType(String strdi) {
		String type = MsConfig.RemoteType.REMOTE_VISION;
		String str = Util.getAbilityStr(strdi, "remotecontrolsolution");
		// 后期根据不同类型可以扩展
		if (str.equals("1")) {
			type = MsConfig.RemoteType.REMOTE_VISION;
		} else if (str.equals("2")) {
			type = MsConfig.RemoteType.REMOTE_VIDAA;
		} else if (str.equals("3")) {
			type = MsConfig.RemoteType.REMOTE_GESTURESCHEME;
		}
		return type;
	}

	public static boolean getVoiceSupport(String strdi) {
		boolean ret = false;
		String str = Util.getAbilityStr(strdi, "padvoicesurport");
		if (str.equals("1")) {
			ret = true;
		}
		return ret;
	}

	public static boolean getInputSupport(String strdi) {
		boolean ret = false;
		String str = Util.getAbilityStr(strdi, "padinputsurport");
		if (str.equals("1")) {
			ret = true;
		}
		return ret;
	}

	public static boolean getPlatformsSupport(String strdi) {
		boolean ret = false;
		String str = Util.getAbilityStr(strdi, "platform");
		if (str.equals("1")) {
			ret = true;
		}
		return ret;
	}

	public static ArrayList<HppDevice> toHppDeviceInfo(String strlan) {
		jni_disclient jniClient;
		String svnVersion;
		String[] devicelist;
		ArrayList<HppDevice> devices = new ArrayList<HppDevice>();
		// A null reply yields null rather than an empty list, while a reply with no matching
		// blocks yields an empty list.
		if (strlan == null) {
			devices = null;
		} else {
			devicelist = getDevicelist(strlan);
			for (int i = 1; i < devicelist.length; i++) {
				if (devicelist[i].contains("udpchannelsurport")) {
					HppDevice dev = new HppDevice();
					dev.IP = getHostIp(devicelist[i]);
					dev.tvProgramSupport = getTvSupport(devicelist[i]);
					dev.inputMethodSupport = getInputSupport(devicelist[i]);
					dev.voiceSupport = getVoiceSupport(devicelist[i]);
					dev.protocolType = MsConfig.ProtocolType.PROTOCOL_HPP;
					dev.deviceName = getTVServiceName(devicelist[i]);
					dev.remoteType = getRemoteType(devicelist[i]);
					dev.deviceType = getDeviceType(devicelist[i]);
					dev.whetherIsLinux = getPlatformsSupport(devicelist[i]);

					jniClient = new jni_disclient();
					svnVersion = jniClient.getServerVerSvn(dev.IP);

					// A version string containing "SVN" marks a 64K device, which is always kept.
					// A null or any other string sets is64K to false.
					if ((svnVersion != null)
							&& (svnVersion.contains("SVN"))) {
						dev.is64K = true;
						devices.add(dev);
					} else {
						dev.is64K = false;
						// 非64K设备只在开关打开时显示
						if (HisenseMultiScreenRegister.isDeviceShowAll()) {
							devices.add(dev);
						}
					}

					Log.d(TAG, "devicelist[" + i + "]:" + dev.deviceName
							+ " is support private protocol.And support_64K "
							+ dev.is64K);
				} else {
					Log.d(TAG, "devicelist[" + i
							+ "] is not support private protocol.");
				}
			}
		}

		return devices;
	}
}
