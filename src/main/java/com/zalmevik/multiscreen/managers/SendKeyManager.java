/*
 * Turns remote-control actions (keys, EPG queries, input-method, voice and ability commands) into
 * calls on one handler bound to a background HandlerThread, shared process-wide through a
 * singleton. Each request method first re-reads the selected device from HisenseDeviceManager into
 * the shared currentDevice field. It returns false when no device is selected. Otherwise it passes
 * a fixed GeneralUtil command, or a string from the caller, together with that device to the
 * handler and returns true. True only means the handler call returned, not that the TV acted on
 * it.
 */
package com.zalmevik.multiscreen.managers;

import android.os.HandlerThread;
import android.os.Message;

import com.zalmevik.multiscreen.Utils.GeneralUtil;
import com.zalmevik.multiscreen.Utils.Log;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;

public class SendKeyManager {

	/**
	 * Created lazily in getInstance under the class lock and never reset, so the thread and
	 * handler live for the rest of the process.
	 */
	private static SendKeyManager instance;
	private static final String TAG = "SendKeyManager";
	private SendKeyControlHandler sendKeyPlayControl;

	/**
	 * Overwritten by every request method with the device of the latest call, which may be null; a
	 * value left by an earlier call is never reused.
	 */
	HisenseDevice currentDevice = null;

	private SendKeyManager() {
		// The thread must be started before getLooper, because getLooper returns null for a thread
		// that has not been started.
		HandlerThread asyhandlerThread = new HandlerThread("MultiScreenThread");
		asyhandlerThread.start();
		// Binding to the new thread's looper makes anything this handler queues run on
		// MultiScreenThread rather than on the caller's thread.
		sendKeyPlayControl = new SendKeyControlHandler(asyhandlerThread.getLooper()) {

			@Override
			public void handleMessage(Message msg) {
			}
		};
	}

	/**
	 * Locks the class object so that two threads racing the first call cannot build two managers,
	 * each with its own background thread.
	 */
	public static SendKeyManager getInstance() {
		synchronized (SendKeyManager.class) {
			if (instance == null) {
				instance = new SendKeyManager();
			}

			return instance;
		}
	}

	/**
	 * Rejects a null or empty key as well as a missing device; for example sendCmd("", 0) returns
	 * false without reaching the handler, and mode is passed through unchanged.
	 */
	public boolean sendCmd(String key, int mode) {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null || key == null || "".equals(key)) {
			return false;
		} else {
			sendKeyPlayControl.sendKeyCode(key, currentDevice, mode);
			return true;
		}
	}

	public boolean getEpgVersion() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.getTVEPGversion(
					GeneralUtil.GET_CHANNEL_VERSION, currentDevice);
			return true;
		}
	}

	public boolean getEpgCount() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.getTVEpgCount(GeneralUtil.GET_CHANNEL_TOTAL,
					currentDevice);
			return true;
		}
	}

	public boolean getCurrentChannel() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.getCurrentChannel(
					GeneralUtil.GET_CURRENT_CHANNEL, currentDevice);
			return true;
		}
	}

	public boolean getEpgList() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.getTVEpgListInfo(GeneralUtil.GET_CHANNEL_LIST,
					currentDevice);
			return true;
		}
	}

	/**
	 * Unlike sendCmd, number is forwarded without any null or empty check.
	 */
	public boolean sendEpgChannel(String number) {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendEpgChannel(number, currentDevice);
			return true;
		}
	}

	/**
	 * startInput, getTVContent, closeInput, commitInput, startBeat and getTVAbility all use
	 * sendInputValue and differ only in the GeneralUtil constant sent.
	 */
	public boolean startInput() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendInputValue(
					GeneralUtil.START_INPUT_METHOD, currentDevice);
			return true;
		}
	}

	public boolean getTVContent() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendInputValue(GeneralUtil.GET_TV_CONTENT,
					currentDevice);
			return true;
		}
	}

	public boolean closeInput() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendInputValue(
					GeneralUtil.CLOSE_INPUT_METHOD, currentDevice);
			return true;
		}
	}

	public boolean commitInput() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			Log.d(TAG, " commitInput() commitInput() commitInput()");
			sendKeyPlayControl.sendInputValue(
					GeneralUtil.COMMIT_INPUT_METHOD, currentDevice);
			return true;
		}
	}

	public boolean startBeat() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendInputValue(
					GeneralUtil.TICK_INPUT_METHOD, currentDevice);
			return true;
		}
	}

	/**
	 * Free text uses the same sendInputValue path as the input-method constants, so content that
	 * matches one of those constants cannot be told apart from it there.
	 */
	public boolean sendContent(String content) {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			Log.d(TAG, "test send content$$$$$$$$$$$"+content+"--start");
			sendKeyPlayControl.sendInputValue(content, currentDevice);
			Log.d(TAG, "test send content$$$$$$$$$$$"+content+"--end");
			return true;
		}
	}
	
	/**
	 * Voice start and stop go through sendVoiceValue instead of sendInputValue.
	 */
	public boolean startVoice() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendVoiceValue(
					GeneralUtil.START_VOICE_CONTROL, currentDevice);
			return true;
		}
	}
	
	public boolean closeVoice() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendVoiceValue(
					GeneralUtil.CLOSE_VOICE_CONTROL, currentDevice);
			return true;
		}
	}

	public boolean getTVAbility() {
		currentDevice = HisenseDeviceManager.getInstance().getCurrentDevice();
		if (currentDevice == null) {
			return false;
		} else {
			sendKeyPlayControl.sendInputValue(GeneralUtil.GET_TV_ABILITY,
					currentDevice);
			return true;
		}
	}

}
