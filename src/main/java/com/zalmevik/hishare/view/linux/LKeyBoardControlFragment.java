/*
 * Turns typing in a text field and gestures on a panel into commands sent through the device
 * interface. findViews seeds the field with LinuxConstants.RESERVED_WORDS before attaching the
 * TextWatcher. Each edit is handled by comparing text lengths: characters added at the end are
 * sent one at a time, and a shorter text sends one backspace per character removed. sendKeyBoard
 * maps each key through KeyCodeHelper and queues it in sendKeys. One background thread drains that
 * queue while Activing is true, which runs from onResume to onStop. Touches on the panel go to a
 * GestureDetectorCompat, whose callbacks send arrow, OK or return commands.
 */
package com.zalmevik.hishare.view.linux;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ValidFragment")
public class LKeyBoardControlFragment extends Fragment implements
		GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
	private final static String TAG = "LinuxKeyBoardControl";
	static int inType;

	/**
	 * Set in onResume and cleared in onStop. The sender thread loops only while this is true;
	 * volatile makes the change made in onStop visible to that thread.
	 */
	private static volatile boolean Activing = false;
	private static Handler mHandler = null;
	private static Context mContext = null;
	/**
	 * Cached by getInstance, so every call after the first returns this same object.
	 */
	private static LKeyBoardControlFragment keyboardControlFragment;

	private View keyboardView;
	public EditText editText;
	private ImageView keyboardPanel;
	private ImageView imageView_okBottom;

	private Handler mmHandler;
	private Thread beatthread = null;
	private Thread imThread;
	private boolean issendempty = false;
	private boolean mIsBeathStart = false;
	private int textLength;
	private GestureDetectorCompat mDetector;
	/**
	 * Set when onScroll sends a repeated command, so the fling that ends the same gesture sends
	 * nothing and clears the flag. onDown also clears it.
	 */
	private Boolean mIsScroolEvent = false;
	/**
	 * Counts onScroll callbacks since the last onDown or onFling. A scroll command goes out on
	 * each tenth callback.
	 */
	private int mScrolltag = 0;
	/**
	 * True while a sender thread is running, so a later startSendKey call does not start a second
	 * one.
	 */
	private volatile boolean kbThreadstart = false;
	private InputMethodManager imm;
	private long toastTime = 0;
	/**
	 * Captured by beforeTextChanged. afterTextChanged and sendText compare the new text's length
	 * against this one.
	 */
	private String beforText = null;

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.d(TAG, "onTextChanged");
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			beforText = s.toString();
			Log.d(TAG, "beforeTextChanged");
		}

		@Override
		public void afterTextChanged(Editable s) {
			Log.d(TAG, "afterTextChanged");
			String afterText = s.toString();
			// Only lengths are compared. For example, a change from length 3 to length 5 sends the
			// characters at indexes 3 and 4, and a change from 5 to 2 sends three backspaces. A
			// change that keeps the same length sends nothing.
			int start = 0;
			if (beforText.length()>0){
				start = beforText.length();
			}
			int end = 0;
			if (afterText.length()>0){
				end = afterText.length();
			}
			Log.d(TAG, "length of character is" + end);

			if (end > start) {
				String codes = (afterText.substring(start, end));
				char[] arrayStr = codes.toCharArray();
				for (int i = 0; i < arrayStr.length; i++) {
					String code = String.valueOf(arrayStr[i]);
					// A character equal to LinuxConstants.RESERVED_WORDS is skipped rather than
					// sent.
					if (code != null && !"".equals(code)
							&& !LinuxConstants.RESERVED_WORDS.equals(code)) {
						// A space is sent as the KEYCODE_SPACE constant, not as the literal
						// character.
						if (" ".equals(code)) {
							sendKeyBoard(LinuxConstants.KEYCODE_SPACE);
						} else {
							Log.d(TAG, "afterTextChanged--prepare send key");
							sendKeyBoard(code);
						}
					}
				}
			} else if (end < start) {
				Log.d(TAG, "send key--backspace to tv");
				for (int i = 0; i < start - end; i++) {
					sendKeyBoard(LinuxConstants.KEYCODE_BACKSPACE);
				}
			}
			// After every change the caret is moved to the end, so the next typed characters are
			// appended and the length comparison reads them as new.
			resetSelection();
		}
	};

	/**
	 * The UI thread appends keys here and the sender thread takes index 0. The list is
	 * synchronized because both threads use it.
	 */
	private List<String> sendKeys = Collections.synchronizedList(new ArrayList<String>());

	@Override
	public void onStart() {
		Log.d(TAG, "onStart");
		super.onStart();
	}

	@SuppressLint("ValidFragment")
	public static LKeyBoardControlFragment getInstance() {
		if (keyboardControlFragment == null) {
			keyboardControlFragment = new LKeyBoardControlFragment();
		}
		return keyboardControlFragment;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored in a static field. The gesture detector and the timer in findViews both use this
		// context.
		mContext = getActivity();
		mDetector = new GestureDetectorCompat(mContext, this);
		mDetector.setOnDoubleTapListener(this);
		// A Handler created with no arguments binds to the looper of the thread running onCreate,
		// so its messages are handled on that thread.
		initMMHandler();
		Log.d(TAG, "onCreate");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		keyboardView = inflater.inflate(R.layout.linux_remote_keyboard,
				container, false);
		// Tapping the root view asks the hosting activity to show the soft keyboard.
		keyboardView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d(TAG, "keyboardView click");
				((HisenseShareActivity) getActivity()).linuxShowSoftKeyBoard();
			}
		});
		findViews(keyboardView);
		Log.d(TAG, "onCreateView findViews ");
		editText.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Log.d(TAG, "inputmethod is opened by user");
				// Returning false lets the EditText handle the touch as usual.
				return false;
			}
		});
		return keyboardView;
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
		// Setting Activing here lets a sender thread started from now on keep running.
		Activing = true;
		toastTime = System.currentTimeMillis();
	}

	@Override
	public void onPause() {
		// Hides the soft keyboard through the hosting activity whenever the fragment is paused.
		super.onPause();
		((HisenseShareActivity) getActivity())
				.linuxHideSoftKeyBoard(getActivity());
		Log.d(TAG, "onPause");

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}

	private void findViews(View view) {
		Log.d(TAG, "Test findViews");
		editText = (EditText) view.findViewById(R.id.linux_edit_text);
		keyboardPanel = (ImageView) view.findViewById(R.id.keyboard_panel);
		// The field is seeded before the watcher is attached, so seeding sends no key.
		// setSelection(1) requires the reserved text to have at least one character.
		editText.setText(LinuxConstants.RESERVED_WORDS);
		editText.setSelection(1);
		editText.addTextChangedListener(textWatcher);
		editText.requestFocus();

		// 监听编辑框的回退键
		editText.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				Log.d(TAG, "setOnKeyListener");

				// Only key-down events are handled, so each press sends once and not again on
				// key-up.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						Log.d(TAG, "KEYCODE_ENTER");
						// 回车,提交输入的文字
						sendKeyBoard(LinuxConstants.KEYCODE_ENTER);
						break;
					case KeyEvent.KEYCODE_DEL:
						Log.d(TAG, "KEYCODE_DEL, " + editText.getTextSize());
						// editText 是我们要监听的编辑框
						if (editText.getText() != null) {
							// Backspace is sent here only when the field is already empty. In a
							// non-empty field a deletion reaches the watcher as a shorter text and
							// is sent from there.
							if (editText.getText().length() <= 0) {
								sendKeyBoard(LinuxConstants.KEYCODE_BACKSPACE);
							}
						}
						break;
					default:
						break;
					}
				}
				// Returning false lets the EditText still apply the key itself.
				return false;
			}
		});

		// The detector's result becomes this listener's result. Because onDown returns true, the
		// panel keeps receiving the rest of each gesture.
		keyboardPanel.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return mDetector.onTouchEvent(event);
			}
		});

		// A one-shot timer fetches the InputMethodManager 200 ms later on the timer's own thread.
		// It then cancels the timer so that thread ends.
		Timer timer = new Timer();

		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				Log.d(TAG, "timer.schedule(new TimerTask() ");
				imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				timer.cancel();
			}
		}, 200);
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
		// Clearing Activing ends the sender thread's loop. Keys still queued stay in sendKeys.
		Activing = false;
		// Re-seeded as findViews seeds it, with the watcher off, so the seed sends no key.
		editText.removeTextChangedListener(textWatcher);
		editText.setText(LinuxConstants.RESERVED_WORDS);
		editText.setSelection(1);
		editText.addTextChangedListener(textWatcher);
	}

	private void resetSelection() {
		// Posting a message instead of calling setSelection directly defers the caret move until
		// the current text-change handling has returned.
		Message msg = mmHandler.obtainMessage();
		msg.what = LinuxConstants.MSG_CHAR_SEND_COMPLETE;
		msg.sendToTarget();
	}

	public void initMMHandler() {
		mmHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (LinuxConstants.MSG_CHAR_SEND_COMPLETE == msg.what) {
					if (editText != null) {
						editText.setSelection(editText.getText().toString()
								.length());
					}
				}

			}
		};
	}

	/**
	 * Returns true for null or for a value equal to the empty String.
	 */
	public static boolean isEmpty(CharSequence str) {
		if (str == null || "".equals(str))
			return true;
		return false;
	}

	public void sendKeyBoard(String keyCode) {
		// A null or empty mapped key is not queued, but the sender thread is still started.
		String key = KeyCodeHelper.getKeyCode(keyCode);
		if (!isEmpty(key)) {
			sendKeys.add(key);
		}
		Log.d(TAG, "sendKeyBoard(String keyCode)");
		startSendKey();
	}

	private void startSendKey() {
		Log.d(TAG, "kbThreadstart status is--" + kbThreadstart);
		if (!kbThreadstart) {
			kbThreadstart = true;
			new Thread() {
				public void run() {
					// If Activing is false when the thread starts, for example before onResume,
					// the loop exits at once and queued keys wait for the next start.
					while (Activing) {
						if (sendKeys.size() > 0) {
							// The head key is read, sent, and only then removed, so it stays at
							// index 0 while sendContent runs.
							String keyCode = sendKeys.get(0);
							Log.i(TAG, "start send key:" + keyCode);
							Log.d(TAG, " startSendKey()");
							HisenseDeviceInterface.getInstance().sendContent(
									keyCode);
							sendKeys.remove(0);
							try {
								// Keys are spaced by SEND_KEY_DELAY. When the queue is empty, the
								// thread polls every 300 ms instead.
								Thread.sleep(LinuxConstants.SEND_KEY_DELAY);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						} else {
							try {
								Thread.sleep(300);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
					// Once onStop has stopped this thread, the next key starts a new one.
					kbThreadstart = false;
				}
			}.start();
		}
	}

	/**
	 * Applies the watcher's length comparison to text passed in, measured against the last
	 * beforText, with the same key mapping and caret reset.
	 */
	public void sendText(String afterText) {
		Log.d(TAG, "----> sendText(String afterText)");
		int start = 0;
		if (beforText.length()>0){
			start = beforText.length();
		}
		int end = afterText.length();

		if (end > start) {
			String codes = (afterText.substring(start, end));

			char[] arrayStr = codes.toCharArray();
			for (int i = 0; i < arrayStr.length; i++) {
				String code = String.valueOf(arrayStr[i]);

				if (code != null && !"".equals(code)
						&& !LinuxConstants.RESERVED_WORDS.equals(code)) {
					if (" ".equals(code)) {
						sendKeyBoard(LinuxConstants.KEYCODE_SPACE);
					} else {
						Log.d(TAG, "sendText(String afterText)" + code);
						sendKeyBoard(code);
					}
				}
			}
		} else if (end < start) {
			for (int i = 0; i < start - end; i++) {
				sendKeyBoard(LinuxConstants.KEYCODE_BACKSPACE);
			}
		}
		resetSelection();
	}

	/**
	 * Forwards the key string to the device interface's sendCmd with 0 as the second argument.
	 */
	private void sendCmd(String key, int inType) {
		HisenseDeviceInterface.getInstance().sendCmd(key, 0);

	}

	/**
	 * A double tap sends the return key.
	 */
	public boolean onDoubleTap(MotionEvent e) {
		Log.d(TAG, "onDoubleTap 双击");
		String keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
		Log.d(TAG, "onDoubleTap 双击");
		sendCmd(keyCode, 0);
		return false;
	}

	public boolean onDoubleTapEvent(MotionEvent arg0) {
		return false;
	}

	/**
	 * Fires only when a tap is not followed by a second one, so a double tap sends return and not
	 * OK as well.
	 */
	public boolean onSingleTapConfirmed(MotionEvent e) {
		String keyCode = RemoteKeyInterface.getInstance().getKeyOk();
		sendCmd(keyCode, 0);
		Log.d(TAG, "单击确定");
		return false;
	}

	/**
	 * Resets scroll tracking at the start of every gesture.
	 */
	public boolean onDown(MotionEvent arg0) {
		mScrolltag = 0;
		mIsScroolEvent = false;
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		Log.d(TAG,
				"onFling: " + e1.toString() + e2.toString() + velocityX
						+ velocityY);
		// Coordinates are truncated to whole pixels before any comparison.
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();
		mScrolltag = 0;
		// For example, dx 100 and dy 20 give a ratio of 0.2, which is horizontal. dx 40 and dy 40
		// give 1.0, which is ignored. When dx or dy is zero the ratio test is skipped and the
		// larger movement decides.
		String keyCode;
		// diagonal gestures (slope between 0.58 and 1.73) are ignored
		if (x_end - x_start != 0
				&& y_end - y_start != 0
				&& (float) Math.abs((y_end - y_start)) / Math.abs((x_end - x_start)) > 0.58
				&& (float) Math.abs((y_end - y_start)) / Math.abs((x_end - x_start)) < 1.73) {
			Log.d(TAG, "onScroll return");
			return false;
		} else if (Math.abs((x_end - x_start)) > Math.abs((y_end - y_start))) {
			// x_start greater than x_end means the finger moved left.
			if ((x_start - x_end) > 0) {
				Log.d(TAG, "onFling: 向左滑动");
				// If scrolling already sent a command during this gesture, the fling sends nothing
				// and only clears the flag.
				if (!mIsScroolEvent) {
					keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
					sendCmd(keyCode, 0);
				} else {
					mIsScroolEvent = false;
				}
			} else {
				Log.d(TAG, "onFling:  向右滑动");
				if (!mIsScroolEvent) {
					keyCode = RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode, 0);
				} else {
					mIsScroolEvent = false;
				}
			}
		} else if (Math.abs((x_end - x_start)) < Math.abs((y_end - y_start))) {
			// Up requires y to drop by more than 1 pixel. Anything else, including a 1-pixel rise,
			// counts as down.
			if ((y_start - y_end) > 1) {
				Log.d(TAG, "onFling: 向上滑动");
				if (!mIsScroolEvent) {
					keyCode = RemoteKeyInterface.getInstance().getKeyUp();
					sendCmd(keyCode, 0);
				} else {
					mIsScroolEvent = false;
				}
			} else {
				Log.d(TAG, "onFling: 向下滑动");
				if (!mIsScroolEvent) {
					keyCode = RemoteKeyInterface.getInstance().getKeyDown();
					sendCmd(keyCode, 0);
				} else {
					mIsScroolEvent = false;
				}
			}

		}

		// When both movements are zero, no branch matches and nothing is sent.
		return false;
	}

	public void onLongPress(MotionEvent arg0) {

	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		Log.d(TAG, "onScroll: " + e1.toString() + "||" + e2.toString() + "||"
				+ distanceX + "||" + distanceY);
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();

		// For example, the 10th and 20th callbacks of one drag each send a command. A drag with 9
		// callbacks sends nothing from here and leaves the command to onFling.
		mScrolltag++;
		String keyCode;
		// diagonal gestures (slope between 0.58 and 1.73) are ignored
		if (x_end - x_start != 0
				&& y_end - y_start != 0
				&& (float) Math.abs((y_end - y_start)) / Math.abs((x_end - x_start)) > 0.58
				&& (float) Math.abs((y_end - y_start)) / Math.abs((x_end - x_start)) < 1.73) {
			Log.d(TAG, "onScroll return");
			return false;
		} else if (Math.abs((x_end - x_start)) > Math.abs((y_end - y_start))) {
			if ((x_start - x_end) > 0) {
				Log.d(TAG, "onScroll:  向左滚动");
				if (mScrolltag % 10 == 0) {
					// Only the left-scroll path calls MouseControlFragment.setViewPagerEvent(true)
					// before sending.
					MouseControlFragment.setViewPagerEvent(true);
					keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
					sendCmd(keyCode, 0);
					// Marks that this gesture already sent a scroll command, so the closing fling
					// is suppressed.
					mIsScroolEvent = true;
				}
			} else {
				Log.d(TAG, "onScroll:  向右滚动");
				if (mScrolltag % 10 == 0) {
					keyCode = RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode, 0);
					mIsScroolEvent = true;
				}
			}
		} else if (Math.abs((x_end - x_start)) < Math.abs((y_end - y_start))) {
			if ((y_start - y_end) > 1) {
				Log.d(TAG, "onScroll: 向上滚动");
				if (mScrolltag % 10 == 0) {
					keyCode = RemoteKeyInterface.getInstance().getKeyUp();
					sendCmd(keyCode, 0);
					mIsScroolEvent = true;
				}
			} else {
				Log.d(TAG, "onScroll: 向下滚动");
				if (mScrolltag % 10 == 0) {
					keyCode = RemoteKeyInterface.getInstance().getKeyDown();
					sendCmd(keyCode, 0);
					mIsScroolEvent = true;
				}
			}
		}
		return false;
	}

	public void onShowPress(MotionEvent arg0) {

	}

	/**
	 * Returning false here does not block onSingleTapConfirmed or onDoubleTap, which come through
	 * the double-tap listener set in onCreate.
	 */
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}
}
