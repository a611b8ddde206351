/*
 * Manages a connection to a TV over the HPP protocol through a lazily created singleton. For each
 * device it opens either a standard or a 64K transport, sends message and key strings through it,
 * and passes incoming notifications to callbacks held by HisenseDeviceInterface. The connect flag
 * and the two transport fields are shared state: sends happen only while connect is true, and each
 * send picks its transport from the passed device's isIs64K flag. padInit registers the
 * notification handler, connects, and reports the outcome to HisenseDeviceManager. disconnect and
 * exception notifications tear the transports down.
 */
package com.zalmevik.multiscreen.interfaces.protocol;

import android.os.Handler;

import com.zalmevik.hs_demo_control.Hs_Protocol_Interface;
import com.zalmevik.hs_demo_control.Interface_transport;
import com.zalmevik.hs_demo_control.Interface_transport_64k;
import com.zalmevik.multiscreen.Utils.GeneralUtil;
import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.Utils.Util;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.device.HisenseDeviceList;
import com.zalmevik.multiscreen.device.HppDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;
import com.zalmevik.multiscreen.interfaces.base.EpgInterface;
import com.zalmevik.multiscreen.interfaces.base.InputInterface;
import com.zalmevik.multiscreen.interfaces.base.VoiceInterface;
import com.zalmevik.multiscreen.xmlReader.ReadXml;
import com.tv2tv.jni_disclient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class HppDeviceInterface {
	private static final String TAG = "HppDeviceInterface";
	private static HppDeviceInterface hppDeviceInterface;
	/**
	 * At most one transport is set at a time, because connect clears both before creating the one
	 * the device needs.
	 */
	private Interface_transport priTransport;
	private Interface_transport_64k hppTransport_64k;
	/**
	 * Set from the transport's connect result and cleared by disconnect, by a connect exception or
	 * by exception notification 507; every send checks it first.
	 */
	private boolean connect = false;
	private HisenseDeviceManager deviceManager = HisenseDeviceManager.getInstance();
	private HisenseDeviceInterface deviceInterface = HisenseDeviceInterface.getInstance();
	private Handler mTvStateCallBackHandler;
	private jni_disclient jniDevice;
	/**
	 * Each channel-list reply replaces this list rather than appending to it, and the same object
	 * is passed to the EPG callback.
	 */
	private static ArrayList<String> epgs = new ArrayList<String>();
	
	/**
	 * Creates the single instance under the class lock, so concurrent first calls share one
	 * object.
	 */
	public static HppDeviceInterface getHppInterface() {
		synchronized (HppDeviceInterface.class) {
			if (hppDeviceInterface == null) {
				hppDeviceInterface = new HppDeviceInterface();
			}
			return hppDeviceInterface;
		}
	}
	
	
	/**
	 * Builds a fresh JNI client on each call and converts its device list; any exception yields
	 * null instead of a list, so callers must check for it.
	 */
	public ArrayList<HppDevice> GetProtocolDeviceList() {
		ArrayList<HppDevice> lists;
		jniDevice = new jni_disclient();
		try {
			lists = HppDevice.toHppDeviceInfo(jniDevice.getdevicelist());
		} catch (Exception e) {
			lists = null;
			e.printStackTrace();
		}
		return lists;
	}
	
	/**
	 * Disconnects and drops whichever transports exist; a second call does nothing because both
	 * fields are then null.
	 */
	public void padUnInit() {
		if (priTransport != null) {
			priTransport.client_disconnect();
			priTransport = null;
		}
		if (hppTransport_64k != null) {
			hppTransport_64k.client_disconnect();
			hppTransport_64k = null;
		}
	}
	
	private HisenseDevice getDeviceByName(String deviceName){
		return HisenseDeviceList.getDeviceByName(deviceName);
	}

	/**
	 * Returns -2 when the name is not in HisenseDeviceList, 0 when connect succeeds, and -1
	 * otherwise, including non-HPP devices. Unlike padInit, it neither registers the handler nor
	 * updates the manager.
	 */
	public int connectToDevice(String deviceName) {
		HisenseDevice hppDevice = getDeviceByName(deviceName);
		int ret = -1;
		if (hppDevice == null) {
			Log.d(TAG,"no device find in device list.");
			ret = -2;
		}else if(connect(hppDevice)){
			ret = 0;
		}else{
			ret = -1;
		}
		return ret;
	}
	
	public void disconnect() {
		// Drops the transports and the connect flag, and tells the manager that no device is connected.
		connect = false;
		padUnInit();
		deviceManager.setDeviceConnectInfo(null);
	}
	
	/**
	 * The handler is registered before connecting. Success is recorded as the manager's connect
	 * info; failure sets the current device and fires onDeviceConnectFailed. Without a manager
	 * callback neither is recorded, even if the connection came up.
	 */
	public void padInit(HisenseDevice device) {
		if(device != null) {
			initCallBack();
			boolean connectRet = connect(device);
			if(deviceManager.getCallBack() != null) {
				if(connectRet) {
					deviceManager.setDeviceConnectInfo(device);
				} else {
					deviceManager.setCurrentDevice(device);
					deviceManager.getCallBack().onDeviceConnectFailed();
				}
			} else {
				Log.d(TAG, "device call back not set!");
			}
		}
	}
	
	private boolean connect(HisenseDevice device) {
		boolean result = false;
		// Only protocol PROTOCOL_HPP is handled. Other devices return false and leave any existing
		// transport open.
		if(device != null && device.getProtocolType() == MsConfig.ProtocolType.PROTOCOL_HPP) {
			int connectRet;
			try {
				// Closes any earlier transport so that only the new one is live.
				padUnInit();
				if(device.isIs64K()) {
					hppTransport_64k = new Interface_transport_64k();
					Log.d(TAG, "private protocol connect 64k begin");
					connectRet = hppTransport_64k.client_connect(device.getIp());
					// A return of 0 from client_connect means success; any other value leaves
					// connect false.
					if (connectRet==0) {
						connect = true;
					}else {
						connect = false; 
					}
					Log.d(TAG, "private protocol connect 64k " + device.getIp() + (connectRet == 0 ? " sucess!" : " fail!"));
				} else {
					priTransport = new Interface_transport();
					Log.d(TAG, "private protocol connect begin");
					connectRet = priTransport.client_connect(device.getIp());
					if (connectRet==0) {
						connect = true;
					}else {
						connect = false; 
					}
					Log.d(TAG, "private protocol connect " + device.getIp() + (connectRet == 0 ? " sucess!" : " fail!"));
				}
			} catch (Exception e) {
				connect = false;
				e.printStackTrace();
			}
			result = connect;
		}
		return result;
	}
	
	/**
	 * Only gesture-scheme remotes ask for the TV state. The op value is GET_TV_STATE followed by a
	 * bare dollar sign, sent as SENDTYPE_INPUTMETHOD; the answer is handled by the GET_TV_STATE
	 * branch of the handler.
	 */
	public void getDeviceState(HisenseDevice device) {
		if(MsConfig.RemoteType.REMOTE_GESTURESCHEME.equals(device.getRemoteType())) {
			String mOpValue = new StringBuilder(String.valueOf(GeneralUtil.GET_TV_STATE)).append("$")
					.toString();
			sendMessageToTransport(device, MsConfig.SENDTYPE_INPUTMETHOD, mOpValue);
		}
	}
	
	private void initCallBack() {
		// One anonymous handler serves both transport classes and replaces any handler set
		// earlier.
		Hs_Protocol_Interface hs_protocol = new Hs_Protocol_Interface() {
			@Override
			public void notify_recv_svrinfo(String revtxtinfo, int revbinlen) {
				// The first field of the split text picks the branch and the second carries its
				// payload; commands that match no branch are ignored.
				String[] notifyResults = Util.doSpilt(revtxtinfo);
				Log.d(TAG, "======>"+notifyResults[0]);
				if (GeneralUtil.GET_TV_STATE.equals(notifyResults[0])) {
					InputInterface.TvStateCallBack callBack = deviceInterface.getTvStateCallBack();
					if(callBack != null) {
						callBack.onTvStateBack(notifyResults[1]);
					}
				}else if (GeneralUtil.START_INPUT_METHOD.equals(notifyResults[0])) {
					InputInterface.CallBack callBack = deviceInterface.getInputCallBack();
					if(callBack != null) {
						callBack.inputContentCallBack(notifyResults[1]);
					}
				} else if (GeneralUtil.GET_CHANNEL_TOTAL.equals(notifyResults[0])) {
					// The channel total arrives as text and is parsed to an int before the EPG
					// callback gets it.
					int epgCount = Integer.parseInt(notifyResults[1]);
					EpgInterface.CallBack callBack = deviceInterface.getEpgCallBack();
					if(callBack != null) {
						callBack.epgCountCallBack(epgCount);
					}
				} else if (GeneralUtil.GET_CHANNEL_VERSION.equals(notifyResults[0])) {
					EpgInterface.CallBack callBack = deviceInterface.getEpgCallBack();
					if(callBack != null) {
						callBack.epgVersionCallBack(notifyResults[1]);
					}
				} else if (GeneralUtil.GET_CHANNEL_LIST.equals(notifyResults[0])) {
					// Parsing comes first, so the callback receives this reply's channel list in
					// epgs.
					xmlString2MapObject(notifyResults[1]);
					EpgInterface.CallBack callBack = deviceInterface.getEpgCallBack();
					if(callBack != null) {
						callBack.epgListCallBack(epgs);
					}
				} else if (GeneralUtil.GET_CURRENT_CHANNEL.equals(notifyResults[0])) {
					EpgInterface.CallBack callBack = deviceInterface.getEpgCallBack();
					if(callBack != null) {
						callBack.epgCurrentChannelCallBack(notifyResults[1]);
					}
				} else if (GeneralUtil.START_VOICE_CONTROL.equals(notifyResults[0])) {
					VoiceInterface.CallBack callBack = deviceInterface.getVoiceCallBack();
					if(callBack != null) {
						callBack.voiceStarted(Integer.parseInt(notifyResults[1]));
					}
				} else if (GeneralUtil.CLOSE_VOICE_CONTROL.equals(notifyResults[0])) {
					VoiceInterface.CallBack callBack = deviceInterface.getVoiceCallBack();
					if(callBack != null) {
						callBack.voiceClosed();
					}
				} else if (GeneralUtil.START_VOICE_RECOGNIZE.equals(notifyResults[0])) {
					VoiceInterface.CallBack callBack = deviceInterface.getVoiceCallBack();
					if(callBack != null) {
						callBack.voiceRecognitionStarted();
					}
				}
			}

			@Override
			public void notify_recv_exception(String exceptinfo,int errnum) {
				Log.d(TAG, "exception is " +exceptinfo + " ||||"+"errnum is "+errnum);
				// Error number 507 also clears connect; both branches close and drop the
				// transports.
				if (errnum == 507) {
					connect = false;
					padUnInit();
				} else {
					padUnInit();
				}
			}
		};
		// Set on both classes because connect may use either one.
		Interface_transport.setCallfunc(hs_protocol);
		Interface_transport_64k.setCallfunc(hs_protocol);
	}
	
	/**
	 * UTF-8 is always supported by the platform, so the first catch is not expected to run. If
	 * parsing throws, epgs becomes an empty list, not the previous reply's.
	 */
	protected void xmlString2MapObject(String xmlString) {
		InputStream is = null;
		try {
			is = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			epgs = ReadXml.ReadXmlByPull(is);
		} catch (Exception e) {
			epgs = new ArrayList<String>();
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns -1 without sending when not connected, -3 if the send throws, and otherwise
	 * send_keystr's own result, where 0 means success. The device must match the connected one,
	 * since its isIs64K flag picks the transport; opvalue goes out with a keyboard source of 0 and
	 * type as the send type.
	 */
	public int sendMessageToTransport(HisenseDevice device,int type,String opvalue) {
		int ret = -1;
		if (connect) {
			try {
				if(device.isIs64K()) {
					ret = hppTransport_64k.send_keystr(2, 10, opvalue, 0, type, 0);
					Log.d(TAG, "send message to hs_transport 64k " +opvalue + (ret == 0 ? " success!" : " fail!"));
				} else {
					ret = priTransport.send_keystr(2, 10, opvalue, 0, type, 0);
					Log.d(TAG, "send message to hs_transport "+opvalue+(ret == 0 ? " success!" : " fail!"));
				}
			} catch (Exception e) {
				ret = -3;
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	/**
	 * Uses the same transport call as sendMessageToTransport, but passes the key code and its
	 * keyboard mode. The result is only logged, and nothing is sent when not connected.
	 */
	public void sendKey(HisenseDevice device,int typevalue,String keycode,int srckeyboard) {
		if (connect) {
			try {
				int ret;
				if(device.isIs64K()) {
					ret = hppTransport_64k.send_keystr(2, 10, keycode,srckeyboard,typevalue , 0);
					Log.d(TAG, "sendKey ret 64k " +ret );
				} else {
					ret = priTransport.send_keystr(2, 10, keycode,srckeyboard,typevalue , 0);
					Log.d(TAG, "sendKey ret " +ret );
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public Handler getTvStateCallBackHandler() {
		return mTvStateCallBackHandler;
	}

	public void setTvStateCallBackHandler(Handler mTvStateCallBackHandler) {
		this.mTvStateCallBackHandler = mTvStateCallBackHandler;
	}
	
	
	
}
