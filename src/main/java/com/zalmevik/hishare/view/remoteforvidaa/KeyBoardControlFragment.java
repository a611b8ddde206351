/*
 * Turns a touch panel and a text field into remote control input for a TV. Gestures on the panel
 * go through a GestureDetectorCompat to this fragment's listener methods, which map taps, flings
 * and scrolls to key codes and send them through the device interface. A TextWatcher sends the
 * field's text as content. When the page becomes visible, initInput opens a TV input session
 * through the static handler, which also starts a thread that sends a heartbeat every minute;
 * hiding the page or stopping the fragment closes the session with stopInput. Text that the TV
 * reports back arrives on mgetTvContentHanler and replaces the field, and mIsBeathStart keeps a
 * session from being opened or closed twice.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.dlna.common.remoteKeyCode;
import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.multiscreen.Utils.GeneralUtil;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.zalmevik.multiscreen.interfaces.base.InputInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("ValidFragment")
public class KeyBoardControlFragment extends Fragment implements
		GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
	private static final String TAG = "PadKeyBoardControlFragment"; 
	/**
	 * Shared instance made by getInstance; every later call returns this same object, so its
	 * fields persist between pager requests.
	 */
	private static KeyBoardControlFragment keyboardControlFragment;
	static int inType; 
	private Thread beatthread = null;
	/**
	 * False until the first sendText call; that call sends nothing and only sets this flag.
	 */
	private boolean issendempty = false;
	/**
	 * True while a TV input session is open and its heartbeat thread runs; message 0 of mHandler
	 * sets it and stopInput clears it.
	 */
	private boolean mIsBeathStart = false;
	/**
	 * Recorded by setUserVisibleHint so that findViews, which may run later, gives the new view
	 * the same visible or hidden state.
	 */
	private boolean visibleToUser = false; 
	/**
	 * Static, so the handler built by the latest initHandler call serves every caller.
	 */
	private static Handler mHandler = null;
	/**
	 * Set in onCreateView and read by the timer task in findViews.
	 */
	private static Context mContext = null;
	private GestureDetectorCompat mDetector;
	private LinearLayout textLayout;
	public EditText editText;
	private TextView textView;
	private int textLength;
	private ImageView keyboardPanel;
	private ImageView imageView;
	public ImageButton mConfirm;
	private ImageView imageView_okBottom;
	private InputMethodManager imm;


	public static KeyBoardControlFragment getInstance() {
		if (keyboardControlFragment == null) {
			keyboardControlFragment = new KeyBoardControlFragment();
			// The pager may show the page before its onCreate, and showing it uses mHandler.
			keyboardControlFragment.initHandler();
		}
		return keyboardControlFragment;
	}

	private View keyboardView;
	/**
	 * Set when a scroll sends a key, so the fling that ends the same drag sends no second key;
	 * onDown and onFling clear it.
	 */
	private Boolean mIsScroolEvent = false;

	@Override
	public void onStart() {
		super.onStart();
		Log.d(TAG, "onStart"); 
	}

	public @Override
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		// Rebuilds the static handler and registers the TV content callback again, even when
		// getInstance has already done both.
		initHandler();
		Log.d(TAG, "onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView"); 
		keyboardView = inflater.inflate(R.layout.pad_remote_keyboard, container,
				false);
		findViews(keyboardView);

		mContext = getActivity();
		// findViews has already attached a touch listener that reads mDetector, but that listener
		// only runs when a touch arrives, after this assignment.
		mDetector = new GestureDetectorCompat(mContext, this); 
		mDetector.setOnDoubleTapListener(this);
		return keyboardView;
	}

	public @Override
	void onResume() {
		super.onResume();
		toastTime = System.currentTimeMillis();
		Log.d(TAG, "onResume");
	}

	public @Override
	void onPause() {
		super.onPause();
		((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
		Log.d(TAG, "onPause");
	}

	public @Override
	void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState); 
		Log.d(TAG, "onSaveInstanceState"); 
	}

	private long toastTime = 0;

	@SuppressLint("ValidFragment") 
	public @Override
	void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleToUser = isVisibleToUser;
		// initInput can run before the view exists; editText stays null until onCreateView, and
		// findViews then applies visibleToUser instead.
		if (isVisibleToUser == true) {
			initInput();
			if (editText != null) {
				textLayout.setVisibility(View.VISIBLE); 
				editText.setSelected(true);
				editText.requestFocus();
				// While this watcher is attached, every change to the field, including text set
				// from the TV, goes through sendText.
				editText.addTextChangedListener(textwatcher);
			}
			Log.d(TAG, "111 setUserVisibleHint 99999"); 
		} else { 
			if (editText != null) {
				textLayout.setVisibility(View.INVISIBLE);
				editText.setSelected(false);
				editText.clearFocus(); 
				editText.removeTextChangedListener(textwatcher);
			}
			// Clearing this flag ends the keep-alive loop in beapInputMethod once its current
			// 20-second sleep is over.
			HisenseShareActivity.inputMethodAlive = false;
			stopInput();
			Log.d(TAG, "000 setUserVisibleHint 99999");
		}
	}

	/**
	 * Sends a heartbeat to the TV every minute until interrupted.
	 */
	private class sendSensorThread extends Thread {

		@Override
		public void run() {
			try {
				while (true) {
					// The first heartbeat goes out 60 s after the session opens, not at once; an
					// interrupt during the sleep reaches the catch below and ends the thread.
					sleep(60000L);
					Log.i(TAG, "=====》发送心跳"); 
					HisenseDeviceInterface
							.getInstance().startBeat();
				}
			} catch (InterruptedException e) {
				// interrupted by stopInput: stop sending heartbeats
				return;
			}
		}

	}

	/**
	 * 
	 * init the handler that starts, commits and stops the TV input session
	 * 
	 */
	private void initHandler() {
		// mHandler is static, so each onCreate replaces the handler of any earlier instance.
		// Message 0 opens the session, COMMIT_INPUT_METHOD commits it and STOP_INPUT_METHOD
		// closes it.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					// Checked again here because initInput may post several 0 messages before the
					// first is handled; only the first one opens the session.
					if (!mIsBeathStart) {
						Log.i(TAG, "=====》开始发送心跳"); 
						HisenseDeviceInterface.getInstance()
								.startInput();
						beatthread = new sendSensorThread();
						if (beatthread != null) {
							beatthread.start();
						}
						mIsBeathStart = true;
					}
					break;
				case Config.STOP_INPUT_METHOD:
					stopInput();
					break;
				case Config.COMMIT_INPUT_METHOD:
					HisenseDeviceInterface.getInstance()
							.commitInput();
					break;
				}

			}
		};
		// The TV's current text goes to the field through mgetTvContentHanler.
		HisenseDeviceInterface.getInstance().setInputCallBack(new InputInterface.CallBack() {
			@Override
			public void inputContentCallBack(String content) {
				// The content travels as msg.obj of a GET_TV_CONTENT message, and
				// mgetTvContentHanler casts it back to String.
				mgetTvContentHanler.obtainMessage(Config.GET_TV_CONTENT, content).sendToTarget();
			}
		});
	}

	private void findViews(View view) {
		editText=(EditText)view.findViewById(R.id.edit_text);
		textView=(TextView)view.findViewById(R.id.keyboard_length);
		textLayout=(LinearLayout)view.findViewById(R.id.text_layout);
		keyboardPanel = (ImageView) view.findViewById(R.id.keyboard_panel);
		mConfirm = (ImageButton)view.findViewById(R.id.confirm);
		// The hint may arrive before the view is inflated, so the recorded visibility is applied
		// here to the new field and layout.
		if (visibleToUser) {
			textLayout.setVisibility(View.VISIBLE); 
			editText.setSelected(true);
			editText.requestFocus();
			editText.addTextChangedListener(textwatcher);
		} else {
			textLayout.setVisibility(View.INVISIBLE);
			editText.setSelected(false);
			editText.clearFocus();
			editText.removeTextChangedListener(textwatcher);
		}
		// Returning the detector's result lets the panel consume the down event when onDown
		// returns true, so it keeps getting the rest of the gesture.
		keyboardPanel.setOnTouchListener(new View.OnTouchListener() { 
			@Override
			public boolean onTouch(View v, MotionEvent event) { 
				return mDetector.onTouchEvent(event);
			}
		});
		mConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Log.d(TAG, "text keyboard send String");
				Message msg = mHandler.obtainMessage(Config.COMMIT_INPUT_METHOD);   
				// Committed at once, while the TV still holds the typed text; the watcher then
				// sends the cleared field.
				mHandler.dispatchMessage(msg);
				editText.setText("");
			}
		});

		// Fetches the input method service 200 ms later on the timer's own thread, by which time
		// mContext is set, then cancels the timer so that thread ends.
		Timer timer = new Timer(); 
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE); 
				timer.cancel();
			}
		};
		timer.schedule(task, 200);
	}
	
	public @Override
	void onStop() {
		super.onStop(); 
		Log.d(TAG, "onStop");
		// Lets the next beapInputMethod call start a new keep-alive thread.
		activing = false;

		((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
		HisenseShareActivity.inputMethodAlive = false;
		stopInput();
	}

	/**
	 * Static, and true once a keep-alive thread has been started; only onStop clears it.
	 */
	private static boolean activing = false;

	/**
	 * Starts at most one keep-alive thread until onStop clears activing. The thread sends the
	 * active-input key every 20 s while inputMethodAlive stays true; if that flag is false when
	 * the thread starts, the loop exits at once.
	 */
	public void beapInputMethod() {
		if (!activing) {
			imThread = new Thread() {
				public void run() {
					while (HisenseShareActivity.inputMethodAlive) {
						HisenseShareActivity
								.sendInputContent(remoteKeyCode.KEYCODE_ACTIVEINPUT);
						try {
							Thread.sleep(20000);
						} catch (InterruptedException e) {
							// An interrupt only cuts the sleep short; the loop keeps running until
							// the flag turns false.
							e.printStackTrace();
						}
					}
				}
			};
			imThread.start();
			activing = true;
		}
	}

	private Thread imThread;

	/**
	 * The first call sends nothing and only sets issendempty; every later call sends str. For
	 * example, the first watcher event is dropped and the second one is sent.
	 */
	private void sendText(String str) {
		if (issendempty) {
			HisenseDeviceInterface.getInstance().sendContent(str);
			Log.i(TAG, "send to TV text ----->" + str.toString());
		} else {
			issendempty = true;
		}

	}

	/**
	 * With no session open, posts message 0 so the handler opens one later. Otherwise it asks the
	 * TV for its current text, which comes back through the callback registered in initHandler.
	 */
	protected void initInput() {
		if (!mIsBeathStart) {
			Log.i(TAG, "sendEmptyMessage(Global.HeartInput.start)"); 
			mHandler.sendEmptyMessage(0);
		} else {
			HisenseDeviceInterface.getInstance().getTvContent();
		}
	}

	/**
	 * Stops the heartbeat thread and closes the TV input session.
	 */
	public void stopInput() {
		if (mIsBeathStart) {
			if (beatthread != null) {
				// The interrupt wakes the heartbeat thread from its sleep so it exits; clearing
				// the field lets message 0 create a new thread.
				beatthread.interrupt();
				beatthread = null; 
			}
			HisenseDeviceInterface.getInstance()
					.closeInput();
			// Resetting the flag lets the next initInput open a new session.
			mIsBeathStart = false;
		}
		return;
	}

	/**
	 * Action is not passed on; the device call always receives 0.
	 */
	private void sendCmd(String key, int Action) {
		HisenseDeviceInterface.getInstance().sendCmd(key, 0);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		Log.d(TAG, "onDoubleTap 双击"); 
		// A double tap maps to the return key.
		String keyCode=RemoteKeyInterface.getInstance().getKeyReturns();
		Log.d(TAG, "onDoubleTap 双击");
		sendCmd(keyCode, 0);
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent arg0) { 
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) { 
		// The detector reports a confirmed single tap only after the double-tap window has passed,
		// so a double tap never also sends OK.
		String keyCode=RemoteKeyInterface.getInstance().getKeyOk();
		sendCmd(keyCode, 0);
		Log.d(TAG, "单击确定");
		return false;
	}

	@Override
	public boolean onDown(MotionEvent arg0) { 
		// Each new touch restarts the scroll counter and clears the scroll flag, so throttling and
		// fling suppression start fresh for each drag.
		mScrolltag = 0;
		mIsScroolEvent = false;
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, 
			float velocityY) { 
		Log.d(TAG, "onFling: " + e1.toString() + e2.toString() + velocityX
				+ velocityY); 
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY(); 
		// Clears the counter so that scrolling without a new down starts counting from zero again.
		mScrolltag =0;
		String keyCode=null;
		// ignore diagonal gestures between roughly 30 and 60 degrees
		if ((x_end - x_start) != 0 && (y_end - y_start) != 0
				&& (double) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58
				&& (double) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73) {
			// Example: a move of 100 px right and 100 px down gives a ratio of 1.0, inside the
			// band, so no key is sent; 100 px right and 40 px down gives 0.4 and counts as
			// horizontal.
			Log.d(TAG, "onScroll return");
		} else if (Math.abs(x_end - x_start) > Math.abs(y_end - y_start)) {
			if (x_start - x_end > 0) {
				Log.d(TAG, "onFling: 向左滑动");
				// A drag that already sent keys from onScroll ends here with no further key, and
				// the flag is cleared for the next gesture.
				if(!mIsScroolEvent){
					keyCode=RemoteKeyInterface.getInstance().getKeyLeft();
					sendCmd(keyCode, 0);
				}else{
					mIsScroolEvent = false;
				}
			} else {
				Log.d(TAG, "onFling:  向右滑动"); 
				if(!mIsScroolEvent){
					keyCode=RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode, 0);
				}else{
					mIsScroolEvent = false;
				}

			}
		} else if (Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) {
			// Up needs the finger to rise by more than 1 px; a rise of exactly 1 px, or any
			// downward move, counts as down.
			if (y_start - y_end > 1) { 
				Log.d(TAG, "onFling: 向上滑动");
				if(!mIsScroolEvent){
					keyCode=RemoteKeyInterface.getInstance().getKeyUp();
					sendCmd(keyCode, 0);
				}else{
					mIsScroolEvent = false;
				}
			} else {
				Log.d(TAG, "onFling: 向下滑动"); 
				if(!mIsScroolEvent){
					keyCode=RemoteKeyInterface.getInstance().getKeyDown();
					sendCmd(keyCode, 0);
				}else{
					mIsScroolEvent = false;
				}
			}
		}

		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) { 

	}

	/**
	 * Counts onScroll callbacks in the current drag; onDown and onFling reset it.
	 */
	private int mScrolltag=0;
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) { 
		Log.d(TAG,
				"onScroll: " + e1.toString() + "||" + e2.toString() + "||"
						+ distanceX + "||" + distanceY); 
		
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();
		String keyCode = null;
		mScrolltag++;
		// ignore diagonal gestures between roughly 30 and 60 degrees
		if ((x_end - x_start) != 0 && (y_end - y_start) != 0
				&& (double) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58
				&& (double) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73) {
			Log.d(TAG, "onScroll return");
			// A diagonal callback sends nothing, but it has already advanced the counter, so it
			// moves which later callback lands on a multiple of ten.
			return false;
		}
		
		if (Math.abs(x_end - x_start) > Math.abs(y_end - y_start)) {
			if(x_start - x_end > 0){
				Log.d(TAG, "onScroll:  向左滚动"); 
				 
				// Only every tenth scroll callback sends a key, e.g. callbacks 10, 20 and 30 of
				// one drag send three keys. onDown restarts the counter for each drag.
				if (mScrolltag % 10 == 0) {
					// Only leftward scrolling sets this flag on MouseControlFragment.
					MouseControlFragment.setViewPagerEvent(true);
					keyCode=RemoteKeyInterface.getInstance().getKeyLeft();
					sendCmd(keyCode, 0); 
					// Marks the drag so that its closing fling sends no extra key.
					mIsScroolEvent = true;
				}
					
			} else {
				Log.d(TAG, "onScroll:  向右滚动");
				
				if (mScrolltag % 10 == 0) {
					keyCode=RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode, 0); 
					mIsScroolEvent = true;
				}
					
			}
		} else if (Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) {
			if (y_start - y_end > 1) { 
				Log.d(TAG, "onScroll: 向上滚动");
				
				if (mScrolltag % 10 == 0) {
					keyCode=RemoteKeyInterface.getInstance().getKeyUp();
					sendCmd(keyCode, 0); 
					mIsScroolEvent = true;
				}
					
			} else {
				Log.d(TAG, "onScroll: 向下滚动");
				
				if (mScrolltag % 10 == 0) {
					keyCode=RemoteKeyInterface.getInstance().getKeyDown();
					sendCmd(keyCode, 0); 
					mIsScroolEvent = true;
				}
					
			}
		}
		
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) { 

	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) { 
		return false;
	}
	/**
	 * Created along with the fragment, so it handles messages on the looper of the thread that
	 * built the fragment.
	 */
	public Handler mgetTvContentHanler = new Handler() {
		@Override
		public void handleMessage(Message msg) { 
			if (msg.what == Config.GET_TV_CONTENT) {
				Log.i(TAG, "receive msg from TV ----->" + msg.obj); 
				// When the watcher is attached, setting the text fires it and sends the same text
				// back through sendText.
				editText.setText((String)msg.obj);
				// Puts the cursor after the last received character.
				editText.setSelection(editText.length());
			}
		}
	};
    
	private TextWatcher textwatcher = new TextWatcher(){
		
		@Override
		public void afterTextChanged(Editable s) { 
			// The payload is SEND_EDIT_CONTENT, a dollar sign, then the whole field, so each
			// change resends the full text instead of only the difference; an empty field sends
			// the prefix and the dollar sign alone.
			sendText(GeneralUtil.SEND_EDIT_CONTENT + "$" + s.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) { 
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) { 
			
		}
		
	};
}
