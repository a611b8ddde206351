/*
 * Runs the main screen: a sliding menu whose content pane holds one fragment and whose right-hand
 * menu holds another, plus static helpers that pass key codes and input-method commands to a
 * key-sending manager. onCreate builds the views, creates that manager and registers a
 * connectivity receiver. finish unregisters the receiver and ends the whole process. Back pressed
 * twice within two seconds exits. Repeated key sending runs on a background thread that loops
 * until stopSendKeySeries clears a shared volatile flag. The static send path is throttled by
 * shared timestamps.
 */
package com.obdarex.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zalmevik.dlna.common.remoteKeyCode;
import com.zalmevik.hishare.Fragment.CenterFragment;
import com.zalmevik.hishare.Fragment.RightFragment;
import com.zalmevik.hishare.Receiver.MyReceiver;
import com.zalmevik.hishare.view.remoteforvidaa.sendKeyManager;
import com.zalmevik.hishare.waterwave.WaterWaveView;
import com.zalmevik.widget.SlidingMenu.SlidingMenu;
import com.zalmevik.widget.View.CircleProgressBar;
import com.zalmevik.widget.View.CustomDialog;
import com.zalmevik.widget.View.DownloadDialog;
import com.zalmevik.widget.View.PromptDialog;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class HisenseShareActivity extends FragmentActivity {
	private Context mContext;
	private static final String TAG = "HisenseShareActivity";
	private static Handler HisenseShareHandler = null;
	private SlidingMenu mSlidingMenu;
	private Fragment mCurFragment;
	public static boolean inputMethodAlive = false;
	/**
	 * Initial capacity 10 is only a sizing hint. registerMyOnTouchListener and
	 * unregisterMyOnTouchListener add to and remove from this list.
	 */
	private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(10); // 注册MyOnTouchListener的集合

	private MyReceiver mReceiver;
	/**
	 * Static so the static send helpers can reach it. It is null until onCreate runs, so sendKey,
	 * sendKeyDirect, sendInputContent or sendKeySeries called before then throw
	 * NullPointerException.
	 */
	private static sendKeyManager mSendKeyManager;
	public static boolean isHishareOn = false ;
	
	private static CircleProgressBar circleBar ;
	
	/**
	 * time1 is when sendKey last actually sent a key. Both start at class load, so a sendKey
	 * within 100 ms of loading is dropped.
	 */
	private static long time1 = System.currentTimeMillis();
	private static long time2 = time1;
	private Intent intentV;
	private Handler shareUiHandler ;
	private Intent serviceIntent ;
	
	/**
	 * Volatile so the loop thread started by sendKeySeries sees the false written by
	 * stopSendKeySeries from another thread.
	 */
	private static volatile boolean sendKeySeriesFlag = false;
	/**
	 * Sleep in milliseconds between repeats: speed 0 uses this 500 ms value and speed 1 uses the
	 * 100 ms value below.
	 */
	private static final int SeriesSendDelaylong = 500 ;
	private static final int SeriesSendDelayShort = 100 ;
	private WaterWaveView waterWaveView ;
	
	private CustomDialog  mDialog;
		
	public static final int DIALOG_DOWNLOAD_PROGRESS=0;
	private static DownloadDialog downloadDialog;
	
	//granted for quit the app with 2 seconds to double click the KeyBack
		private final int SHOW_TIME = 2000;
		/**
		 * Starting at 0 makes the first Back press always show the prompt, since the current time
		 * minus 0 exceeds 2000.
		 */
		private  long exitTime = 0;
		private long waitTime=SHOW_TIME;

	public static void setHandler(Handler handler) {
		HisenseShareHandler = handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The receiver is registered and unregistered through this same application context, so
		// both calls must use it.
		mContext = this.getApplicationContext();
		setContentView(R.layout.main1);
		// The entry activity normally sets the app context first; this covers starting here
		// directly, and setAppContext ignores the call once a context is held.
		if (HisenseShareApplication.getAppContext() == null) {
			HisenseShareApplication.setAppContext(mContext);
		}
		initViews();
		// Must be created before any static send helper runs.
		mSendKeyManager = new sendKeyManager();
		initHandler();
		regeisterReceiver();
		Toast.makeText(HisenseShareApplication.getAppContext(),
				R.string.NoDevice, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}

	private void initViews() {
		mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingmenu);
		mSlidingMenu.setMode(SlidingMenu.RIGHT);
		Display d = getWindowManager().getDefaultDisplay();// 获取屏幕宽度
		// Menu width is 80% of the screen width, e.g. a 1080 px wide screen gives 864 px.
		mSlidingMenu.setBehindWidth((int) (d.getWidth() * 0.8));// 设置菜单宽度
		// 渐入渐出效果的值
		mSlidingMenu.setFadeDegree(0.35f);
		mSlidingMenu.setContent(R.layout.frame_center);
		mCurFragment = new CenterFragment();
		// commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
		// state has been saved. The class-name tag lets the fragment be found later with
		// findFragmentByTag.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.center_frame, mCurFragment,mCurFragment.getClass().getName()).commitAllowingStateLoss();
		// 设置菜单
		mSlidingMenu.setMenu(R.layout.frame_right);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.right_frame, new RightFragment()).commitAllowingStateLoss();
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}

	public void showLeft() {
		mSlidingMenu.showMenu();
	}

	public void showRight() {
		mSlidingMenu.showSecondaryMenu();
	}

	public void showContent() {
		mSlidingMenu.showContent();
	}
	private void regeisterReceiver(){
		mReceiver = new MyReceiver();
		//只关心连接变化
		mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		new IntentFilter().addDataScheme("package");
	}
	private void initHandler() {
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retval = false;
		 // Two Back presses less than 2000 ms apart exit. E.g. a press at 10000 ms shows the toast
		 // and sets exitTime to 10000; a press at 11500 (difference 1500) exits; a press at 12500
		 // instead shows the toast again and resets exitTime.
		 if((event.getAction()==KeyEvent.ACTION_DOWN)&& (keyCode == KeyEvent.KEYCODE_BACK)) {
			long currentTime=System.currentTimeMillis();
			
			if(currentTime-exitTime>=waitTime){
				Toast.makeText(HisenseShareActivity.this, mContext.getResources().getString(R.string.exit_hiShare), Toast.LENGTH_SHORT).show();
				exitTime=currentTime;
				}
			else {
			    finish();//调用退出的动作
				android.os.Process.killProcess(android.os.Process.myPid());
			}
			 // Returning true stops the framework's default Back handling from closing the
			 // activity.
			 retval = true;
		 } else {
		    retval = super.onKeyDown(keyCode, event);
		}
        return retval;
		
	}
	/**
	 * Builds a confirmation dialog: the negative button only dismisses it, and the positive button
	 * dismisses it and then calls finish, which ends the process.
	 */
	private void showExitAppDialog(){
		PromptDialog.Builder builder = new PromptDialog.Builder(HisenseShareActivity.this);
		builder.setTitle(R.string.tishi)
		.setNegativeButton(R.string.exit_app_negative,new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
			
		}).setPositiveButton(R.string.exit_app_positive, new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			    finish();//调用退出的动作
			}
			
		}).setMessage(R.string.exit_app_message);
		builder.create().show();
	}
	@Override
	public void finish() {
		isHishareOn = false ;
		mContext.unregisterReceiver(this.mReceiver);
		this.mReceiver = null ;
		super.finish();
		System.gc() ;
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog=null ;
		switch(id){
		case DIALOG_DOWNLOAD_PROGRESS:
			DownloadDialog.Builder db = new DownloadDialog.Builder(this) ;
			downloadDialog=db.create();
			downloadDialog.setCancelable(false);
			circleBar = db.getCircleBar();
			circleBar.setMax(100);
			downloadDialog.show();
			dialog=downloadDialog;
			break;
		}
		  return dialog;
	  }
	@Override
	public void onPause() {
		super.onPause();
		Log.d(TAG,"onPause");
		// Tells the remote side to close its input method whenever this screen leaves the
		// foreground, and clears inputMethodAlive.
		stopInputMethod() ;
	}

	// 显示软键盘
	public void showSoftKeyBoard() {
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, normally the UI thread. The 50 ms delay defers showing the keyboard to a later
		// message.
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			@Override
			public void run(){
				inputMethodAlive = true ;
				showSoftKeyBoard(HisenseShareActivity.this);
			}
		};
		handler.postDelayed(runnable, 50);
	}

	// 显示软键盘
	public static void showSoftKeyBoard(Context context) {
		if(context==null){
			Log.d("test","return1");
			return ;
		}
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(imm!=null){
				// The context is cast to Activity, so passing an application context throws
				// ClassCastException. If the layout has no edit_text view, it returns without
				// showing anything.
				View view   = ((Activity) context).findViewById(R.id.edit_text);
				if(view==null){
					Log.d("test","return2");
					return;
				}
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
	}

	// 关闭软键盘
	public void hideSoftKeyBoard(Context context) {
		if(context==null){
			return ;
		}
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(imm!=null){
			View view   = ((Activity) context).findViewById(R.id.edit_text);
			if(view==null){
				return;
			}
			// Hiding needs the window token of the same edit_text view the keyboard was shown for.
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	// 显示软键盘
	public void linuxShowSoftKeyBoard() {
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				inputMethodAlive = true ;
				linuxShowSoftKeyBoard(HisenseShareActivity.this);
			}
		};
		handler.postDelayed(runnable, 50);
	}

	// 显示软键盘
	public static void linuxShowSoftKeyBoard(Context context) {
		if(context==null){
			Log.d("test","return1");
			return ;
		}
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if(imm!=null){
					// Same as showSoftKeyBoard(Context) but targets the linux_edit_text view
					// instead of edit_text.
					View view   = ((Activity) context).findViewById(R.id.linux_edit_text);
					if(view==null){
						Log.d("test","return2");
						return;
					}
					imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
				}
		}

	// 关闭软键盘
	public void linuxHideSoftKeyBoard(Context context) {
		if(context==null){
			return ;
		}
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if(imm!=null){
				View view   = ((Activity) context).findViewById(R.id.linux_edit_text);
				if(view==null){
					return;
				}
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
	}

	public static interface MyOnTouchListener {
		public boolean onTouch(MotionEvent ev);
	}

	// 注册MyOnTouchListener
	public void registerMyOnTouchListener(MyOnTouchListener onTouchListener) {
		onTouchListeners.add(onTouchListener);
	}

	// 移除MyOnTouchListener
	public void unregisterMyOnTouchListener(MyOnTouchListener onTouchListener) {
		onTouchListeners.remove(onTouchListener);
	}

	/**
	 * Throttles to at most one send per 100 ms. E.g. after a send at 1000 ms, a call at 1080 is
	 * dropped and time1 stays 1000; a call at 1101 is sent and time1 becomes 1101.
	 */
	public static void sendKey(String keyCode) {
		time2 = System.currentTimeMillis();
		if (time2 - time1 > SeriesSendDelayShort) {
			time1 = time2;
			mSendKeyManager.sendKeyCode(keyCode);
			Log.i(TAG, "key is:" + keyCode);
		}
	}

	/**
	 * Skips the throttle and leaves time1 unchanged, so it does not delay the next sendKey.
	 */
	public static void sendKeyDirect(String keyCode) {
		mSendKeyManager.sendKeyCode(keyCode);
		Log.i(TAG, "key is:" + keyCode);
	}

	public void activeInputMethod() {
		sendInputContent(remoteKeyCode.KEYCODE_ACTIVEINPUT);
	}

	public void stopInputMethod() {
		sendInputContent(remoteKeyCode.KEYCODE_CLOSEINPUT);
		inputMethodAlive = false ;
	}

	public static void sendInputContent(String keyCode) {
		mSendKeyManager.sendInputConetnt(keyCode);
		Log.i(TAG, "key is:" + keyCode);
	}

	public void startInputMethod() {
		new Thread() {
			public void run() {
			};
		}.start();
	}

	/**
	 * Each call starts a new thread. Two calls without a stop give two loops, and one
	 * stopSendKeySeries ends both. A speed other than 0 or 1 skips the sleep, leaving only
	 * sendKey's 100 ms throttle to limit the rate.
	 */
	public static void sendKeySeries(final String keyCode, final int speed) {
		sendKeySeriesFlag = true;
		new Thread() {
			public void run() {
				while (sendKeySeriesFlag) {
						sendKey(keyCode);
					try {
						if (speed == 0) {
							Thread.sleep(SeriesSendDelaylong);
						} else if (speed == 1) {
							Thread.sleep(SeriesSendDelayShort);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
		}.start();
	}

	public static void stopSendKeySeries() {
		sendKeySeriesFlag = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d(TAG,"onStop");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mReceiver is null here if finish already unregistered it.
		if (mReceiver != null) {
			mContext.unregisterReceiver(mReceiver);
		}
	}
	

}
