/*
 * Sends remote key codes and input-method text to the DLNA renderer whose id DMRStatus.getDMRID()
 * gives when the object is built, through one JniDlnaPlayControl. Two HandlerThreads each send one
 * kind of item in order: keys under REMOTE_CONTROL and text under INPUTMETHOD_CONTROL. Keys
 * starting with "REL" bypass the queue and start a new thread per call. unsendKeyManager stops
 * both queues, and clearSendMessage drops whatever is still waiting in them.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zalmevik.dlan.jni.JniDlnaPlayControl;
import com.zalmevik.dlna.model.implementation.DMRStatus;
import com.zalmevik.hishare.Utils.Log;

public class sendKeyManager {

	private static final String TAG = "sendKeyManager";
	private static String REMOTE_CONTROL = "REMOTE_CONTROL";
	private static String INPUTMETHOD_CONTROL = "INPUTMETHOD_CONTROL";
	private Handler sendKeyCodeHandler, sendInputMethodHandler;
	private Thread mthread;

	/**
	 * Read once during field initialization; a later change of renderer is not seen by this
	 * instance. If it is null, every send method does nothing.
	 */
	private String DMRDeviceId = DMRStatus.getDMRID();
	private JniDlnaPlayControl jniDlnaPlayControl = new JniDlnaPlayControl(DMRDeviceId);
	
	public sendKeyManager() {
		initHandlers();
	}

	private void initHandlers() {
		HandlerThread sendInputThread = new HandlerThread("Input_thread");
		sendInputThread.start();
		sendInputMethodHandler = new Handler(sendInputThread.getLooper(), new Handler.Callback() {
			public boolean handleMessage(Message msg) {
				if (DMRDeviceId != null) {
					// msg.obj is the String passed to sendInputConetnt, sent with class
					// INPUTMETHOD_CONTROL and "1".
					jniDlnaPlayControl.dlnaPlayControlInfoSend(INPUTMETHOD_CONTROL, "1", msg.obj.toString());
				}
				return false;
			}
		});
		HandlerThread sendKeyCodeThread = new HandlerThread("SendKeyCode_thread");
		sendKeyCodeThread.start();
		sendKeyCodeHandler = new Handler(sendKeyCodeThread.getLooper(), new Handler.Callback() {
			public boolean handleMessage(Message msg) {
				if (DMRDeviceId != null) {
					Log.d(TAG, "prepare for native command send");
					jniDlnaPlayControl.dlnaPlayControlInfoSend(REMOTE_CONTROL, "1", msg.obj.toString());
					Log.d(TAG, "last native command send successfully");
				}
				return false;
			}
		});
	}

	/**
	 * Looper.quit discards messages still queued, so pending keys and text are dropped rather than
	 * sent.
	 */
	public void unsendKeyManager() {
		if (sendInputMethodHandler != null && sendInputMethodHandler.getLooper() != null) {
			sendInputMethodHandler.getLooper().quit();
		}
		sendInputMethodHandler = null;
		if (sendKeyCodeHandler != null && sendKeyCodeHandler.getLooper() != null) {
			sendKeyCodeHandler.getLooper().quit();
		}
		sendKeyCodeHandler = null;
		mthread = null;
	}

	public void sendKeyCode(String keycode) {
		if (DMRDeviceId != null) {
			// Mouse events (REL*) go out on their own thread, other keys are queued
			if (keycode.startsWith("REL")) {
				Log.i(TAG, "mouse");
				// Each call starts a fresh thread, so mouse events do not wait behind queued keys,
				// but separate mouse events have no fixed order between them.
				sendkey(keycode, REMOTE_CONTROL);
			} else {
				// Queued with the default what of 0 and handled one at a time on
				// SendKeyCode_thread, which keeps button presses in order.
				Message message = new Message();
				message.obj = keycode;
				sendKeyCodeHandler.sendMessage(message);
			}
		}
	}

	public void sendInputConetnt(String keycode) {
		if (DMRDeviceId != null) {
			Message message = new Message();
			message.obj = keycode;
			// The null check makes text sent after unsendKeyManager a silent no-op.
			if (sendInputMethodHandler != null) {
				sendInputMethodHandler.sendMessage(message);
			}
		}
	}

	/**
	 * Exceptions from the native call are caught, and the return code is only logged. mthread
	 * holds the thread started last.
	 */
	private void sendkey(final String keyValue, final String opClass) {
		mthread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					if (DMRDeviceId != null) {
						int ret = jniDlnaPlayControl.dlnaPlayControlInfoSend(opClass, "1", keyValue);
						Log.d(TAG, "opClass" + opClass);
						Log.d(TAG, "Ret:" + ret);
					}
				} catch (Exception e) {

				}

			}

		});
		mthread.start();
	}

	/**
	 * removeCallbacksAndMessages(null) clears every pending item, including the what-0 messages
	 * created here. A send already in progress still completes.
	 */
	public void clearSendMessage() {
		sendKeyCodeHandler.removeMessages(0);
		sendKeyCodeHandler.removeCallbacksAndMessages(null);
		sendInputMethodHandler.removeMessages(0);
		sendInputMethodHandler.removeCallbacksAndMessages(null);
	}
}
