/*
 * Turns a touch page into a TV remote that converts gestures, arrow taps, navigation buttons and a
 * number-pad popup into key codes sent through sendCmd. Touches on the page go to a
 * GestureDetectorCompat, which calls back into this fragment's gesture methods. Taps, flings and
 * throttled scrolls map to OK, Return, channel and volume keys. Taps on the arrow images share
 * itemsOnClick, and holding an arrow repeats its key through itemsOnTouch. The two listeners share
 * longClickFlag so that a held arrow does not send one more key when it is released, and each sent
 * key briefly swaps the centre image before changeBackupPicture restores it.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalmevik.hishare.Fragment.RightFragment;
import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.hishare.Utils.ImageUtil;
import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

/**
 * Gesture callbacks, click and touch listeners and the popup all share the counters and flags
 * below, and all of them run on the UI thread.
 */
@SuppressLint("HandlerLeak")
public class NaviFragment extends Fragment implements GestureDetector.OnGestureListener,
		GestureDetector.OnDoubleTapListener {

	private static final String TAG = "Gestures";

	private static final String MEDIA = "MediaCenter";
	private static final String TV = "LiveTV";
	private static final String VOD = "OnDemand";
	private static final String APPS = "AppCenter";
	private View mView;

	private Context mContext;

	private ImageView mImage_bglivetv;

	private ImageButton msecondeNumberMenu;

	private ImageButton mSetting;

	private ImageButton mHome;

	private ImageButton mBack;

	private LinearLayout mLayout_RemoteActivity;

	/**
	 * Static instance that getInstance hands out, so every caller gets the same fragment and the
	 * same retained view.
	 */
	private static NaviFragment naviFragment;

	private String tvState = TV;

	/**
	 * Counts onScroll calls since the last onDown, and onFling resets it to 0.
	 */
	private int mScrolltag = 0;

	/**
	 * Counts ACTION_MOVE events while an arrow is held. ACTION_DOWN and ACTION_UP both reset it to
	 * 0.
	 */
	private int mLongClicktag = 0;

	/**
	 * True once the current drag has sent a key from onScroll. The fling that ends the drag checks
	 * it, so the release does not add a key.
	 */
	private Boolean mIsScroolEvent = false;
	private Thread imThread;
	private ImageView channelUp;
	private ImageView channelDown;
	private ImageView volumeUp;
	private ImageView volumedown;
	private GestureDetectorCompat mDetector;

	private long toastTime = 0;

	private SurfaceView naviwater;

	/**
	 * Static so that the static setViewPagerEvent can reach the pager that setPager stored. It
	 * stays null until setPager is called.
	 */
	private static ViewPager mViewPager;

	/**
	 * Creates the fragment lazily on first use and returns that same object on every later call.
	 */
	public static NaviFragment getInstance() {
		if (naviFragment == null) {
			naviFragment = new NaviFragment();
		}
		return naviFragment;
	}

	public void setPager(ViewPager mPager) {
		mViewPager = mPager;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");

		this.toastTime = System.currentTimeMillis();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		// The inflated view is kept in mView and reused when the fragment's view is created again,
		// so widget state survives page switches.
		if (this.mView == null) {
			this.mView = LayoutInflater.from(getActivity()).inflate(
					R.layout.navipage, null);
		}
		/** View需要判断一个父布局 **/
		ViewGroup p = (ViewGroup) mView.getParent();
		// A view can have only one parent, and returning a view that is still attached would make
		// the container's addView throw. It is detached from its old parent first.
		if (p != null) {
			p.removeView(mView);
		}
		this.mContext = getActivity();
		// The detector is rebuilt for the current activity. Because this fragment is also the
		// double-tap listener, a single tap is confirmed only after the double-tap timeout
		// expires.
		mDetector = new GestureDetectorCompat(mContext, this);
		mDetector.setOnDoubleTapListener(this);

		initUI();
		initSiloUI(tvState);
		setButtonListener();
		// Registers the handler so that messages carrying Config.GET_TV_STATE re-run initSiloUI
		// with the state string from msg.obj.
		RightFragment.initTvStateHandler(sGetTvStateHanler);

		WindowManager windowManager = (WindowManager) getActivity()
				.getSystemService(getActivity().WINDOW_SERVICE);
		// Full display height in pixels, saved so the number popup can be sized from it.
		mPopWindowHeight = windowManager.getDefaultDisplay().getHeight();
		msecondeNumberMenu.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// A new popup is built on every tap and kept in menuWindow, so onPause and
				// setUserVisibleHint can dismiss whichever one is showing. Its buttons report to
				// itemsOnClick.
				menuWindow = new SecondPopNumWindow(
						getActivity(), itemsOnClick);
				// The popup takes 6/13 of the display height. For a 1300-pixel display that is
				// 1300*6/13 = 600 pixels.
				menuWindow.setHeight(mPopWindowHeight*6/13);
				// showAtLocation(View parent, int gravity, int x, int y)
				menuWindow.showAtLocation((View) mView.findViewById(R.id.navixml),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		return mView;
	}

	SecondPopNumWindow menuWindow ;

	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser) {
			Log.d(TAG, "111 setUserVisibleHint 99999");
		} else {
			// The popup is dismissed when the pager moves away from this page, so the number pad
			// does not stay on screen over another page.
			if (menuWindow != null && menuWindow.isShowing()) {
				menuWindow.dismiss();
			}
			Log.d(TAG, "000 setUserVisibleHint 99999");
		}

	}

	private void initUI() {
		mLayout_RemoteActivity = (LinearLayout) mView
				.findViewById(R.id.navipage);
		mImage_bglivetv = (ImageView) mView.findViewById(R.id.image_tv);
		msecondeNumberMenu = (ImageButton) mView
				.findViewById(R.id.secondnumber);
		mSetting = (ImageButton) mView.findViewById(R.id.navisetting);
		mHome = (ImageButton) mView.findViewById(R.id.navihome);
		mBack = (ImageButton) mView.findViewById(R.id.naviback);

		((HisenseShareActivity) getActivity()).getSlidingMenu()
				.addIgnoredView(mImage_bglivetv);
		Log.d(TAG, "mImage_bglivetv" + mImage_bglivetv);
		ImageUtil.setImageResource(mContext, mImage_bglivetv,
				R.drawable.navi_touch_backup);
		// Returns what the detector returns. On ACTION_DOWN that is the true from onDown, which
		// keeps the rest of the gesture coming to this layout.
		mLayout_RemoteActivity.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				return mDetector.onTouchEvent(event);
			}

		});

		channelUp = (ImageView) mView.findViewById(R.id.up);
		channelDown = (ImageView) mView.findViewById(R.id.down);
		volumeUp = (ImageView) mView.findViewById(R.id.right);
		volumedown = (ImageView) mView.findViewById(R.id.left);

		// Each arrow has both a click listener and a touch listener. The click sends a single key,
		// and the touch listener handles the highlight image and repeats while the arrow is held.
		channelUp.setOnClickListener(itemsOnClick);
		channelDown.setOnClickListener(itemsOnClick);
		volumeUp.setOnClickListener(itemsOnClick);
		volumedown.setOnClickListener(itemsOnClick);

		channelUp.setOnTouchListener(itemsOnTouch);
		channelDown.setOnTouchListener(itemsOnTouch);
		volumeUp.setOnTouchListener(itemsOnTouch);
		volumedown.setOnTouchListener(itemsOnTouch);
	}

	/**
	 * Indexed by the id that itemsOnTouch assigns: 0 up, 1 down, 2 left and 3 right. Left maps to
	 * volume down and right to volume up, the same keys itemsOnClick uses. The list is filled when
	 * the fragment object is constructed.
	 */
	private String[] keyCodeID = {
			RemoteKeyInterface.getInstance().getKeyChannelUp(),
			RemoteKeyInterface.getInstance().getKeyChannelDown(),
			RemoteKeyInterface.getInstance().getKeyVolumeDown(),
			RemoteKeyInterface.getInstance().getKeyVolumeUp() };

	/**
	 * Pressed-state images use the same index order as keyCodeID.
	 */
	private int[] clickPictureID = { R.drawable.navi_ch_up_click,
			R.drawable.navi_ch_down_click, R.drawable.navi_volume_left_click,
			R.drawable.navi_volume_right_click };

	private View addImageView(int id) {
		ImageView iv = new ImageView(mContext);
		iv.setImageResource(id);
		return iv;
	}

	public void setButtonListener() {
		mSetting.setOnClickListener(itemsOnClick);
		mHome.setOnClickListener(itemsOnClick);
		mBack.setOnClickListener(itemsOnClick);
	}

	/**
	 * Handler created on the thread that constructs the fragment. It reacts only to
	 * Config.GET_TV_STATE and ignores every other message.
	 */
	private Handler sGetTvStateHanler = new Handler() {
		public void handleMessage(Message msg) {
			// Message GET_TV_STATE carries the TV state as msg.obj, which must be non-null because
			// toString is called on it.
			if (msg.what == Config.GET_TV_STATE) {
				initSiloUI(msg.obj.toString());
			}

		}
	};

	private void initSiloUI(String tvState) {
	}

	private void setSiloButton(int i) {
	}

	@Override
	public boolean onDoubleTap(MotionEvent arg0) {
		Log.d(TAG, "onDoubleTap 双击");
		String keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
		sendCmd(keyCode, 0);
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent arg0) {
		Log.d(TAG, "onDoubleTapEvent: ");
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent arg0) {
		Log.d(TAG, "onSingleTapConfirmed: 单击");
		String keyCode = RemoteKeyInterface.getInstance().getKeyOk();
		sendCmd(keyCode, 0);
		return false;
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		mScrolltag = 0;
		mIsScroolEvent = false;
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velX,
			float velY) {
		Log.d(TAG, "onFling: " + e1.toString() + e2.toString() + velX + velY);
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();
		mScrolltag = 0;
		// Diagonal gestures (roughly 30 to 60 degrees) are ignored
		if (!((x_end - x_start != 0)
				&& ((y_end - y_start) != 0)
				&& ((float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58)
				&& (float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73)) {
			String keyCode;
			// The larger displacement picks the axis. For example, a start at (300,200) and an end
			// at (200,240) gives dx=-100 and dy=40, a ratio of 0.4, so it is horizontal; because
			// x_start-x_end=100 is greater than 0, it is a left swipe and sends volume down.
			if (Math.abs(x_end - x_start) > Math.abs(y_end - y_start)) {
				if (x_start - x_end > 0) {
					Log.d(TAG, "onFling: 向左滑动");
					// If onScroll already sent keys during this drag, the fling only clears the
					// flag.
					if (!mIsScroolEvent) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_left);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyVolumeDown();
						sendCmd(keyCode, 0);
					} else {
						mIsScroolEvent = false;
					}
				} else {
					Log.d(TAG, "onFling:  向右滑动");
					if (!mIsScroolEvent) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_right);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyVolumeUp();
						sendCmd(keyCode, 0);
					} else {
						mIsScroolEvent = false;
					}
				}

			} else if (Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) {
				// An upward swipe needs more than one pixel of rise; anything else on the vertical
				// axis counts as down. When dx and dy are both 0, neither axis branch runs and no
				// key is sent.
				if (y_start - y_end > 1) {
					Log.d(TAG, "onFling: 向上滑动");
					if (!mIsScroolEvent) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_up);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyChannelUp();
						sendCmd(keyCode, 0);
					} else {
						mIsScroolEvent = false;
					}
				} else {
					Log.d(TAG, "onFling: 向下滑动");
					if (!mIsScroolEvent) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_down);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyChannelDown();
						sendCmd(keyCode, 0);
					} else {
						mIsScroolEvent = false;
					}
				}
			}
		} else {
			Log.d(TAG, "onScroll return");
		}

		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {
		Log.d(TAG, "onLongPress: ");
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		int x_start = (int) e1.getX();// 记录开始位置的x坐标
		int x_end = (int) e2.getX();// 记录结束位置的x坐标

		int y_start = (int) e1.getY();// 记录开始位置y坐标
		int y_end = (int) e2.getY();// 记录结束位置y坐标
		// Counts onScroll callbacks within one drag, and onDown resets it to 0. A key is sent
		// only on every 10th callback, so a long drag repeats the key instead of sending one per
		// move event.
		mScrolltag++;

		// Diagonal gestures (roughly 30 to 60 degrees) are ignored
		if (!((x_end - x_start != 0)
				&& ((y_end - y_start) != 0)
				&& ((float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58)
				&& (float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73)) {
			String keyCode;
			if (Math.abs(x_end - x_start) > Math.abs(y_end - y_start)) {
				if (x_start - x_end > 0) {
					Log.d(TAG, "onScroll:  向左滚动");
					if (mScrolltag % 10 == 0) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_left);
						changeBackupPicture();
						// Only the leftward scroll calls
						// MouseControlFragment.setViewPagerEvent(true).
						MouseControlFragment.setViewPagerEvent(true);
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyVolumeDown();
						sendCmd(keyCode, 0);
						// Marks that this drag already sent keys. The next fling clears the flag
						// instead of sending one more key on release; onDown clears it when the
						// next gesture begins.
						mIsScroolEvent = true;
					}
				} else {
					Log.d(TAG, "onScroll:  向右滚动");
					if (mScrolltag % 10 == 0) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_right);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyVolumeUp();
						sendCmd(keyCode, 0);
						mIsScroolEvent = true;
					}
				}

			} else if (Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) {
				if (y_start - y_end > 1) {
					Log.d(TAG, "onScroll: 向上滚动");
					if (mScrolltag % 10 == 0) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_up);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyChannelUp();
						sendCmd(keyCode, 0);
						mIsScroolEvent = true;
					}
				} else {
					Log.d(TAG, "onScroll: 向下滚动");
					if (mScrolltag % 10 == 0) {
						ImageUtil.setImageResource(mContext, mImage_bglivetv,
								R.drawable.navi_change_down);
						changeBackupPicture();
						keyCode = RemoteKeyInterface.getInstance()
								.getKeyChannelDown();
						sendCmd(keyCode, 0);
						mIsScroolEvent = true;
					}
				}
			}
		} else {
			Log.d(TAG, "onScroll return");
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

	private void changeBackupPicture() {
		// The Handler is bound to the calling UI thread, so 30 ms later the resting pad image
		// returns on that thread. The direction or pressed image therefore shows only briefly.
		new Handler().postDelayed(new Runnable() {

			public void run() {
				Log.d(TAG, "changeBackupPicture()");
				ImageUtil.setImageResource(mContext, mImage_bglivetv,
						R.drawable.navi_touch_backup);

			}
		}, 30);
	}

	/**
	 * The int argument is ignored, and 0 is always passed on with the key code.
	 */
	private void sendCmd(String keyCode, int i) {
		HisenseDeviceInterface.getInstance().sendCmd(keyCode, 0);
	}

	/**
	 * Set by itemsOnTouch once a held arrow has repeated its key. The arrow click that follows the
	 * release sees it, clears it and sends nothing.
	 */
	private boolean longClickFlag = false;

	/**
	 * One click listener is shared by the arrow images, the setting, home and back buttons, and
	 * the number popup. It chooses the key by view id, and ids it does not know are ignored.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		String keyCode = null;

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.left:
				// A click that ends a long press only clears the flag. A normal tap sends one key.
				if (!longClickFlag) {
					keyCode = RemoteKeyInterface.getInstance().getKeyVolumeDown();
					sendCmd(keyCode, 0);
					Log.d(TAG, "left");
				} else {
					longClickFlag = false;
				}

				break;

			case R.id.right:
				if (!longClickFlag) {
					keyCode = RemoteKeyInterface.getInstance().getKeyVolumeUp();
					sendCmd(keyCode, 0);
					Log.d(TAG, "right");
				} else {
					longClickFlag = false;
				}
				break;
			case R.id.up:
				if (!longClickFlag) {
					keyCode = RemoteKeyInterface.getInstance().getKeyChannelUp();
					sendCmd(keyCode, 0);
					Log.d(TAG, "up");
				} else {
					longClickFlag = false;
				}
				break;
			case R.id.down:
				if (!longClickFlag) {
					keyCode = RemoteKeyInterface.getInstance().getKeyChannelDown();
					sendCmd(keyCode, 0);
					Log.d(TAG, "down");
				} else {
					longClickFlag = false;
				}
				break;
			case R.id.naviback:
				keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
				sendCmd(keyCode, 0);
				Log.d(TAG, "naviback");
				break;
			case R.id.navihome:
				keyCode = RemoteKeyInterface.getInstance().getKeyHome();
				sendCmd(keyCode, 0);
				Log.d(TAG, "navihome");
				break;
			case R.id.navisetting:
				keyCode = RemoteKeyInterface.getInstance().getKeyMenu();
				sendCmd(keyCode, 0);
				Log.d(TAG, "navisetting");
				break;
			// The cases from here on come from the number popup, which was given this listener.
			// Each sends its digit, dot or line key without checking longClickFlag.
			case R.id.second_1:
				keyCode = RemoteKeyInterface.getInstance().getKey1();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_1");
				break;
			case R.id.second_2:
				keyCode = RemoteKeyInterface.getInstance().getKey2();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_2");
				break;
			case R.id.second_3:
				keyCode = RemoteKeyInterface.getInstance().getKey3();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_3");
				break;
			case R.id.second_4:
				keyCode = RemoteKeyInterface.getInstance().getKey4();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_4");
				break;
			case R.id.second_5:
				keyCode = RemoteKeyInterface.getInstance().getKey5();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_5");
				break;
			case R.id.second_6:
				keyCode = RemoteKeyInterface.getInstance().getKey6();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_6");
				break;
			case R.id.second_7:
				keyCode = RemoteKeyInterface.getInstance().getKey7();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_7");
				break;
			case R.id.second_8:
				keyCode = RemoteKeyInterface.getInstance().getKey8();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_8");
				break;
			case R.id.second_9:
				keyCode = RemoteKeyInterface.getInstance().getKey9();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_9");
				break;
			case R.id.second_dot:
				keyCode = RemoteKeyInterface.getInstance().getKeyChannelDot();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_dot");
				break;
			case R.id.second_0:
				keyCode = RemoteKeyInterface.getInstance().getKey0();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_0");
				break;
			case R.id.second_line:
				keyCode = RemoteKeyInterface.getInstance().getKeyChannelLine();
				sendCmd(keyCode, 0);
				Log.d(TAG, "second_line");
				break;

			default:
				break;
			}
		}

	};

	/**
	 * Dismisses the popup here so that it is not left open when the activity pauses.
	 */
	public void onPause() {
		super.onPause();
		if (menuWindow != null && menuWindow.isShowing()) {
			menuWindow.dismiss();
		}
		Log.d(TAG, "onPause");
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}

	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
	}

	/**
	 * Passes flag to requestDisallowInterceptTouchEvent on the stored pager. It does nothing
	 * before setPager has been called.
	 */
	public static void setViewPagerEvent(boolean flag) {
		if (mViewPager != null) {
			mViewPager.requestDisallowInterceptTouchEvent(flag);
		}
	}

	/**
	 * Set in onCreateView from the display height and read by the popup click handler.
	 */
	public int mPopWindowHeight;
	// 快捷键
	private View.OnTouchListener itemsOnTouch = new View.OnTouchListener() {

		// The arrow index is kept from ACTION_DOWN, so later move events repeat the key of the
		// arrow that was first pressed.
		int id = -1;
		String keyCode = null;

		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			// A new press resets the repeat count and clears any leftover long-press flag, then
			// records which arrow was pressed.
			case MotionEvent.ACTION_DOWN:
				Log.v(TAG, "image_volumeraise ACTION_DOWN");
				mLongClicktag = 0;
				longClickFlag = false;
				switch (v.getId()) {
				case R.id.up:
					id = 0;
					Log.d(TAG, "touch up");
					break;
				case R.id.down:
					id = 1;
					Log.d(TAG, "touch down");
					break;
				case R.id.left:
					id = 2;
					Log.d(TAG, "touch left");
					break;
				case R.id.right:
					id = 3;
					Log.d(TAG, "touch right");
					break;
				default:
					break;
				}
				// Shows the pressed image for that arrow until ACTION_UP schedules the restore.
				ImageUtil.setImageResource(mContext, mImage_bglivetv,
						clickPictureID[id]);
				break;
			case MotionEvent.ACTION_MOVE:
				mLongClicktag = mLongClicktag + 1;
				// Every 20th move event while held sends a repeat of the same key. It also sets
				// longClickFlag so the click delivered on release is swallowed by itemsOnClick;
				// the next touch on an arrow clears the flag.
				if ((mLongClicktag % 20) == 0) {
					longClickFlag = true;
					sendCmd(keyCodeID[id], 0);
					Log.v(TAG, "image_volumeraise ACTION_MOVE");
				}
				break;
			// Releasing resets the counter and restores the resting image after the 30 ms delay.
			case MotionEvent.ACTION_UP:
				Log.v(TAG, "image_volumeraise ACTION_UP");
				mLongClicktag = 0;
				changeBackupPicture();
				break;
			default:
				break;
			}
			// Returning false lets the view's own touch handling continue, so the click listener
			// still fires on release.
			return false;
		}
	};

}
