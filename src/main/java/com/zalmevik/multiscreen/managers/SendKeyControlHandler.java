/*
 * Queues remote commands for a device and sends them through HisenseDataInterface on the handler's
 * looper thread. Key, text-input and voice values are appended to lists, and one reusable runnable
 * per list drains it in order. Channel and EPG queries post one runnable per call. handleMessage
 * is empty, so only posted runnables do any work, and any Message sent to this handler is dropped.
 */
package com.zalmevik.multiscreen.managers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalmevik.multiscreen.Utils.MsConfig;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.protocol.HisenseDataInterface;

import java.util.ArrayList;

/**
 * Every request runs on this handler's looper thread. All requests share mCurrentDevice, so queued
 * work uses the device set last. Each request that takes a value posts it with its runnable, which
 * sets mOpValue just before it runs, so a later request does not change an earlier one's value.
 */
public class SendKeyControlHandler extends Handler {
	private ArrayList<String> mKeys = new ArrayList<String>();
	private ArrayList<String> mInput = new ArrayList<String>();
	private HisenseDevice mCurrentDevice;
	private int mKeyMode;
	private String mOpValue;

	private ArrayList<String> mVoice = new ArrayList<String>();

	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper, so it must be
	 * called on a thread that has one.
	 */
	public SendKeyControlHandler() {

	}

	public SendKeyControlHandler(Looper looper) {
		super(looper);
	}

	/**
	 * Posting this same runnable for every key does no harm, because the first run empties mKeys
	 * and later runs find nothing. For example, quick calls with KEY_A and then KEY_B send both
	 * keys in the first run.
	 */
	private Runnable sendKeyRunnable = new Runnable() {
		@Override
		public void run() {
			// Drains every pending key with the current mKeyMode. A mode set by a later call also
			// applies to keys queued earlier.
			while(mKeys.size() > 0) {
				HisenseDataInterface.SendKey(mCurrentDevice, MsConfig.SENDTYPE_KEYVALUE,
						mKeys.get(0), mKeyMode);
				mKeys.remove(0);
			}
		}
	};
	private Runnable inputRunnable = new Runnable() {
		@Override
		public void run() {
			// Input text is sent with its own send type and key mode 0, one string per SendKey
			// call, in the order added.
			while(mInput.size() > 0) {
				HisenseDataInterface.SendKey(mCurrentDevice, MsConfig.SENDTYPE_INPUTMETHOD,
						mInput.get(0), 0);
				mInput.remove(0);
			}
		}
	};

	private Runnable channelRunnable = new Runnable() {

		@Override
		public void run() {
			HisenseDataInterface.getCurrentChannel(mCurrentDevice,
					mOpValue);
		}
	};
	private Runnable epgVersionRunnable = new Runnable() {

		@Override
		public void run() {
			HisenseDataInterface.getEPGVersion(mCurrentDevice, mOpValue);
		}
	};
	private Runnable epgListRunnable = new Runnable() {

		@Override
		public void run() {

			// The two 0 arguments are fixed, so EPG list requests differ only by their op value.
			HisenseDataInterface.getEPGList(mCurrentDevice,0, 0, mOpValue);
		}
	};
	private Runnable epgCountRunnable = new Runnable() {

		@Override
		public void run() {

			HisenseDataInterface.getEPGCount(mCurrentDevice, mOpValue);
		}
	};

	private Runnable epgChannelRunnable=new Runnable() {
		@Override
		public void run() {
			HisenseDataInterface.sendEpgChannel(mCurrentDevice, mOpValue);
		}
	};

	private Runnable voiceRunnable = new Runnable() {
		@Override
		public void run() {
			while(mVoice.size() > 0) {
				HisenseDataInterface.SendKey(mCurrentDevice, MsConfig.SENDTYPE_VOICE,
						mVoice.get(0), 0);
				mVoice.remove(0);
			}
		}
	};

	@Override
	public void handleMessage(Message msg) {

	}

	public void sendKeyCode(String keyCode, HisenseDevice device, int keymode) {
		mCurrentDevice = device;
		mKeys.add(keyCode);
		mKeyMode = keymode;
		post(sendKeyRunnable);
	}

	void sendInputValue(String inputValue, HisenseDevice device) {
		mCurrentDevice = device;
		mInput.add(inputValue);
		// The 30 ms delay means input added soon after the first call is drained by that same run,
		// and the later posts find an empty list.
		postDelayed(inputRunnable, 30);
	}

	/**
	 * mOpValue keeps the last value after the request runs, because nothing clears it.
	 */
	private Runnable withOpValue(final String opValue, final Runnable request) {
		return new Runnable() {
			@Override
			public void run() {
				mOpValue = opValue;
				request.run();
			}
		};
	}

	public void getCurrentChannel(String opValue, HisenseDevice device) {
		mCurrentDevice = device;
		post(withOpValue(opValue, channelRunnable));
	}

	public void getTVEPGversion(String opValue, HisenseDevice device) {
		mCurrentDevice = device;
		post(withOpValue(opValue, epgVersionRunnable));
	}

	public void getTVEpgListInfo(String value, HisenseDevice device) {
		mCurrentDevice = device;
		post(withOpValue(value, epgListRunnable));
	}

	public void getTVEpgCount(String value, HisenseDevice device) {
		mCurrentDevice = device;
		post(withOpValue(value, epgCountRunnable));
	}

	public void sendEpgChannel(String opValue, HisenseDevice currentDevice) {
		mCurrentDevice = currentDevice;
		post(withOpValue(opValue, epgChannelRunnable));
	}

	public void sendVoiceValue(String inputValue, HisenseDevice device) {
		mCurrentDevice = device;
		mVoice.add(inputValue);
		post(voiceRunnable);
	}


}
