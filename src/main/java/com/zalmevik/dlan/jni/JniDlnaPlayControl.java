/*
 * Bridges a native DLNA play-control layer to Java: static methods forward commands to native
 * functions, tagging them with the device id kept in mDeviceId, and native events arrive through
 * onPlayControlCallBack. Each event is posted as a Message to one shared Handler, which later
 * calls every registered PlayControlListener on that Handler's looper thread. The listener list is
 * guarded by its own monitor during registration, removal, clearing, posting and dispatch. A
 * constructor must have run before events can be delivered, since only the constructor creates the
 * Handler.
 */
package com.zalmevik.dlan.jni;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalmevik.hishare.Utils.Log;

import java.util.ArrayList;

public class JniDlnaPlayControl {
	private static final String TAG = "JniDlnaPlayControl";
	/**
	 * 用来维护观察者的列表
	 */
	private static ArrayList<PlayControlListener> mPlayControlListeners = new ArrayList<PlayControlListener>();
	/**
	 * callback listener
	 */
	public interface PlayControlListener {
		public void onPlayControlNotify(DlnaPlayControlInfo object);
	}

	/**
	 * 分发播放控制回调的Handler
	 */
	private static PlayControlStatusHandler mPlayControlStatusHandler;
	/**
	 * Static, so every constructor call overwrites the id that later sends and recommendations
	 * use, for all callers.
	 */
	protected static String mDeviceId;
	/**
	 * Volatile so the double-checked lock in getUniqueInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile JniDlnaPlayControl mUniqueInstance = null;

	private JniDlnaPlayControl() {

	}

	public JniDlnaPlayControl(String dmrID) {
		mDeviceId = dmrID;
		// The Handler is created once per process, and later constructions only replace mDeviceId.
		// Its looper is the constructing thread's own if it has one, otherwise the main looper,
		// and that thread is where listeners get called.
		if (mPlayControlStatusHandler == null) {
			Looper myLooper = Looper.myLooper();
			if (myLooper != null) {
				mPlayControlStatusHandler = new PlayControlStatusHandler(myLooper);
			} else {
				Looper mainLooper = Looper.getMainLooper();
				if (mainLooper != null) {
					mPlayControlStatusHandler = new PlayControlStatusHandler(mainLooper);
				}
			}
		}
	}
	public static String getTargetDMRID(){
		return mDeviceId;
	}

	/**
	 * Returns the native result as is; if no constructor has run yet, mDeviceId is passed as null.
	 */
	public static int dlnaPlayControlInfoSend(String opClass, String opType, String opParam) {
		return nativeDlnaPlayControlCommandSend(mDeviceId, opClass, opType, opParam);
	}

	public static int dlnaPlayControlRecommandRec(String iDMSMIP, String filename, String description, String sourceip, String folder,
			int folderCnt, String filepath, String langset, long time) {
		// mDeviceId goes in the native devMAC position, right after iDMSMIP.
		return nativeDlnaPlayControlRecommandRec(iDMSMIP, mDeviceId, filename, description, sourceip, folder, folderCnt, filepath, langset, time);
	}

	public static int dlnaPlayControlUnAttention() {
		return nativeDlnaPlayControlUnAttention();
	};

	public static int dlnaPlayControlStatusCallback() {
		return nativeDlnaPlayControlStatusCallback();
	};

	/**
	 * 注册一个PlayControlListener监听者
	 *
	 * @param mPlayControlListener
	 *            需要注册的监听者
	 */
	public static void appendPlayControlMonitor(
			PlayControlListener mPlayControlListener) {
		synchronized (mPlayControlListeners) {
			// A null listener is ignored, so this method never adds null entries to the list.
			if (null == mPlayControlListener) {
				return;
			} else {
				Log.d(TAG, "creat PlayControllistener");
				mPlayControlListeners.add(mPlayControlListener);
			}
		}
	}

	/**
	 * 解注册一个PlayControlListener监听者
	 *
	 * @param mPlayControlListener
	 *            需要解注册的监听者
	 */
	public static void removePlayControlMonitor(PlayControlListener mPlayControlListener) {

		synchronized (mPlayControlListeners) {
			if (null == mPlayControlListener) {
				return;
			} else {
				mPlayControlListeners.remove(mPlayControlListener);
			}
		}
	}

	/**
	 * 清除所有的监听者
	 */
	public static void clearPlayControlMonitor() {
		synchronized (mPlayControlListeners) {
			if (mPlayControlStatusHandler != null) {
				// A null token removes every pending callback and message, so events already
				// queued are not delivered after clearing.
				mPlayControlStatusHandler.removeCallbacksAndMessages(null);
			}

			mPlayControlListeners.clear();
		}
	}

	/**
	 * JNI callback play control
	 */
	@SuppressWarnings("unused")
	private static void onPlayControlCallBack(DlnaPlayControlInfo playControlObject, int checkAPK) {
		Log.d(TAG, String.format("onPlayControlCallBack. device id :%s,opclass:%s,optype:%s, opparam:%s", playControlObject.deviceId,
				playControlObject.opClass, playControlObject.opType, playControlObject.opPara));
		// The event is queued only when a Handler exists and at least one listener is registered;
		// otherwise it is dropped, not stored. checkAPK becomes msg.what and is used only in the
		// log lines.
		synchronized (mPlayControlListeners) {
			if (mPlayControlStatusHandler != null && mPlayControlListeners.size() > 0) {
				Message msg = mPlayControlStatusHandler.obtainMessage(checkAPK, playControlObject);
				mPlayControlStatusHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * 用来处理PlayControl相关监听的Handler
	 */
	private static class PlayControlStatusHandler extends Handler {
		public PlayControlStatusHandler(Looper mLooper) {
			super(mLooper);
		}
		public void handleMessage(Message msg) {
			Log.d(TAG, "BEGIN Handle PlayControl return message. "+msg.what);
			synchronized (mPlayControlListeners) {
				try {
					// Walks from the last index down so that removing a null entry does not shift
					// an entry that has yet to be visited.
					for (int i = mPlayControlListeners.size() - 1; i >= 0; i--) {
							PlayControlListener l = mPlayControlListeners.get(i);
						if (l == null) {
							mPlayControlListeners.remove(i);
						}else {
							// Each listener's exception is caught and logged, so one failing
							// listener does not stop the rest from being called.
							try {
								l.onPlayControlNotify((DlnaPlayControlInfo) msg.obj);
							} catch (Exception e) {
								Log.d(TAG, "msg error: " + e.getMessage());
							}
						}
					}
				} catch (Exception e) {
					Log.d(TAG, "mPlayControlListeners error: " + e.getMessage());

				}
				Log.d(TAG, "END Handle Device return message. "+msg.what);
			}
		}
	}

	/**
	 * Only the first call builds the instance; later calls return it and ignore their dmrid, so
	 * they leave mDeviceId unchanged.
	 */
	public static JniDlnaPlayControl getUniqueInstance(String dmrid) {
		if (mUniqueInstance == null) {
			synchronized (JniDlnaPlayControl.class) {
				if (mUniqueInstance == null) {
					mUniqueInstance = new JniDlnaPlayControl(dmrid);
				}
			}
		}
		return mUniqueInstance;
	}

	private static native int nativeDlnaPlayControlCommandSend(
			String DeviceId, String opClass, String opType, String opParam);

	private static native int nativeDlnaPlayControlRecommandRec(String iDMSMIP,
			String devMAC, String filename, String description,
			String sourceip, String folder, int folderCnt, String filepath,
			String langset, long time);

	private static native int nativeDlnaPlayControlUnAttention();

	private static native int nativeDlnaPlayControlStatusCallback();

	/**
	 * Plain holder for one event's device id, operation class, type and parameter, handed as
	 * msg.obj to every listener; onPlayControlCallBack reads its fields directly.
	 */
	public static class DlnaPlayControlInfo {
		private String deviceId;
		private String opClass;
		private String opType;
		private String opPara;

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getOpClass() {
			return opClass;
		}

		public void setOpClass(String opClass) {
			this.opClass = opClass;
		}

		public String getOpType() {
			return opType;
		}

		public void setOpType(String opType) {
			this.opType = opType;
		}

		public String getOpPara() {
			return opPara;
		}

		public void setOpPara(String opPara) {
			this.opPara = opPara;
		}

	}

}
