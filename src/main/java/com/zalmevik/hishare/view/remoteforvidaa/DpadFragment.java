/*
 * Turns touches on a panel into remote-control key commands sent through HisenseDeviceInterface.
 * Every touch on the dpad layout goes to a GestureDetectorCompat built in onCreateView, which
 * calls back into this fragment. A single tap sends OK, a double tap sends return, and a fling or
 * every tenth scroll callback sends a direction key while the panel image briefly changes. The
 * three buttons and the popup menu share one click listener that maps view ids to keys. onScroll
 * and onFling share mScrolltag and mIsScroolEvent, so a scroll that already sent keys stops the
 * fling from sending another; onDown resets both when a touch goes down.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalmevik.hishare.Utils.ImageUtil;
import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

/**
 * Each delayed Handler here is a new one posting an anonymous Runnable, so the fragment stays
 * referenced until the delay ends.
 */
@SuppressLint("HandlerLeak")
public class DpadFragment extends Fragment  implements
			GestureDetector.OnGestureListener, android.view.GestureDetector.OnDoubleTapListener{
	private static final String APPS = "AppCenter";
	private static final String TV = "LiveTV";
	private static final String VOD = "OnDemand";
	private static final String MEDIA = "MediaCenter";
	/**
	 * Filled on the first getInstance call; later calls return the same object.
	 */
	private static DpadFragment dpadFragment;
	
	private FrameLayout mDpadpanel;
	private LinearLayout mLayout_RemoteActivity;
	private ImageButton  mSetting,mHome,mReturn,mDpadsecondeMenu;
	private ImageView mImage_bglivetv;
	private View mView;
	/**
	 * Static so the static setViewPagerEvent can reach it; each setPager call replaces the pager
	 * for every instance.
	 */
	private static ViewPager mViewPager;
	
	private Context mContext;
	private String tvState =  TV;
	private GestureDetectorCompat mDetector;
	/**
	 * Counts onScroll callbacks since the last onDown or onFling. A key goes out only when the
	 * count is a multiple of 10.
	 */
	private int mScrolltag = 0;
	/**
	 * Set true when onScroll has sent a key. onFling reads it to skip its own key, and onDown
	 * clears it.
	 */
	private Boolean mIsScroolEvent = false;
	private boolean flag = true;
	private static final String TAG = "DpadGestures";
	public RelativeLayout dpad_text;
	private long toastTime = 0;
	
	/**
	 * Display height in pixels, read in onCreateView. The popup menu takes 6/13 of it.
	 */
	public int mPopWindowHeight;
	
	
	/**
	 * Creates the instance only when the static field is null, so every caller shares one
	 * fragment.
	 */
	public static DpadFragment getInstance(){
		if(dpadFragment == null){
			dpadFragment = new DpadFragment();
		}
		return dpadFragment;
	}

	public void setPager(ViewPager pager){
		mViewPager = pager;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d(TAG, "onCreate");
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		// The view is inflated once and then reused each time the fragment's view is created
		// again. Because of that, the old parent must let it go first: a View can have only one
		// parent, and adding it to a new container while still attached throws
		// IllegalStateException.
		if(mView ==null){
			mView = LayoutInflater.from(getActivity()).inflate(R.layout.dpad,null);
		}
	        
		 ViewGroup parent = (ViewGroup) mView.getParent();  
	     if (parent != null) {  
	             parent.removeView(mView);  
	     }  
		mContext = getActivity();
		
		// The detector gets this fragment as its listener. Setting the double-tap listener is what
		// lets onSingleTapConfirmed and onDoubleTap fire.
		mDetector = new GestureDetectorCompat(mContext,this);
		mDetector.setOnDoubleTapListener(this);
		initUI();
		
		// The hide is posted to run 3000 ms from now, and then the hint is shown at once, so the
		// hint appears immediately and its hide is already scheduled.
		doHideDpadText();
		showDpadText();
		
        setButtonListen();
        
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        mPopWindowHeight = windowManager.getDefaultDisplay().getHeight();
        
        mDpadsecondeMenu.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new popup is made on each click. It gets itemsOnClick, so its media and colour
				// buttons use the same key mapping as the buttons on the panel.
				menuWindow = new SecondPopWindow(getActivity(), itemsOnClick);
				// Integer arithmetic: a 1920 px display gives 1920 * 6 = 11520, and 11520 / 13 =
				// 886 px.
				menuWindow.setHeight(mPopWindowHeight * 6 / 13);
				// Anchored to the dpadxml view, at the bottom and centred horizontally, with no
				// offset.
				menuWindow.showAtLocation((View) mView.findViewById(R.id.dpadxml),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
        });
		return mView;
	}
	
	
	public void onResume() {
		super.onResume();
		doOtherHideDpadText();
		toastTime = System.currentTimeMillis();
		Log.d(TAG, "onResume");
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// When the fragment is reported as not visible, an open popup is closed so it does not
		// stay on screen over other content.
		if (isVisibleToUser) {
			Log.d(TAG, "111 setUserVisibleHint 99999");
		} else {
			// menuWindow stays null until the menu button is first clicked, so it is checked
			// before isShowing.
			if (menuWindow != null) {
				if (menuWindow.isShowing()) {
					menuWindow.dismiss();
				}
			}
			Log.d(TAG, "000 setUserVisibleHint 99999");
		}
	}

	/**
	 * Must run after mView is inflated and mContext is set, because every lookup uses mView and
	 * ImageUtil uses mContext.
	 */
	private void initUI() {
		mLayout_RemoteActivity = (LinearLayout)mView.findViewById(R.id.dpad);
		mImage_bglivetv = (ImageView)mView.findViewById(R.id.image_tv1);
		mDpadsecondeMenu = (ImageButton)mView.findViewById(R.id.secondmultimedia);
		mSetting = (ImageButton)mView.findViewById(R.id.dpadsetting);
		mHome = (ImageButton)mView.findViewById(R.id.dpadhome);
		mReturn = (ImageButton)mView.findViewById(R.id.dpadreturn);
		
		dpad_text = (RelativeLayout)mView.findViewById(R.id.dpad_text);
		
		mDpadpanel = (FrameLayout)mView.findViewById(R.id.dpadpanel);
		
		((HisenseShareActivity) getActivity()).getSlidingMenu().addIgnoredView(mImage_bglivetv);
		
		ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_touch_backup);
		// Every touch on the layout goes to the detector. Its return value decides whether the
		// layout keeps getting the rest of the gesture.
		mLayout_RemoteActivity.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
	        	return mDetector.onTouchEvent(event);
	         }
        });
		
	}
	

	
	/**
	 * The setting, home and return buttons all share itemsOnClick, which tells them apart by view
	 * id.
	 */
	public void setButtonListen() {
		mSetting.setOnClickListener(itemsOnClick);
		mHome.setOnClickListener(itemsOnClick);
		mReturn.setOnClickListener(itemsOnClick);
	}
	
    /**
     * Null until the menu button is first clicked. Each click replaces it, and onPause and
     * setUserVisibleHint close it.
     */
    SecondPopWindow menuWindow;
	
	private void showDevicePannel(){
        if(mDpadpanel.getVisibility() == View.VISIBLE){
        	mDpadpanel.setVisibility(View.GONE);
        }else{
        	mDpadpanel.setVisibility(View.VISIBLE);
        }
	}
	

	public void showDpadText(){
		dpad_text.setVisibility(View.VISIBLE);
	}
	
	public void hideDpadText(){
		dpad_text.setVisibility(View.GONE);
	}
	
	/**
	 * The Handler is bound to the calling thread's looper, and the hide runs 3000 ms later.
	 */
	private void doHideDpadText(){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				hideDpadText();
			}
		}, 3000);
	}
	

	/**
	 * With a 1 ms delay, the hide runs on a later looper pass, after the current lifecycle
	 * callback returns.
	 */
	private void doOtherHideDpadText(){
		new Handler().postDelayed(new Runnable() {
			public void run() {
				hideDpadText();
			}
		}, 1);
	}
	

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		Log.d(TAG, "onDoubleTap 双击");
		// The detector reports onSingleTapConfirmed only when no second tap follows. So a double
		// tap sends just the return key, not OK as well.
		String keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
		Log.d(TAG, "onDoubleTap 双击");
		sendCmd(keyCode,0);
		return false;
	}
	

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		Log.d(TAG, "onDoubleTapEvent: ");
		return false;
	}
	

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		Log.d(TAG, "onSingleTapConfirmed: 单击");
		String keyCode = RemoteKeyInterface.getInstance().getKeyOk();
		sendCmd(keyCode,0);
		return false;
	}
	
	

	/**
	 * Returning true makes the detector report the down as handled. If this returned false, the
	 * touch listener would return false and the layout would get no further events for this
	 * gesture, so no scroll or fling.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		mScrolltag = 0;
		mIsScroolEvent = false;
		return true;
	}
	
	
	
	/**
	 * Puts the resting image back 30 ms later, so the direction image set just before it shows
	 * only briefly.
	 */
	private void changeBackupPicture(){
		//设置背景
		new Handler().postDelayed(new Runnable(){
			public void run(){
				Log.d(TAG, "changeBackupPicture()");
				ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_touch_backup);
			}
		},30);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,	float velocityY) {
		Log.d(TAG, "onFling: " + e1.toString()+e2.toString()+velocityX+velocityY);
		
		// slope is |dy| / |dx|. Between 0.58 and 1.73, about 30° to 60° from horizontal, the swipe
		// counts as diagonal and sends nothing. Example: dx 100, dy 40 gives 0.4, a horizontal
		// swipe.
		double slope = 0, smallSlope = 0.58, bigSlope = 1.73; //手势斜滑区间
		// Start comes from e1, the gesture's first down, and end from e2. Both are truncated to
		// whole pixels.
		int x_start = (int)e1.getX();   
		int x_end = (int)e2.getX();
		int y_start = (int)e1.getY();
		int y_end = (int)e2.getY();
		String keyCode;
		mScrolltag = 0;
		
		// If either delta is zero, slope stays 0 and the swipe goes to the axis checks; if both are
		// zero neither branch matches.
		if((x_end - x_start) != 0 && (y_end - y_start) != 0 ){
			slope = ((double) Math.abs(y_end - y_start))/(Math.abs(x_end - x_start));
		}
		
		// Example: a start at (300, 200) and an end at (180, 210) give |dx| 120 and |dy| 10. The
		// slope is about 0.08, so |dx| > |dy|, and x_start - x_end = 120 > 0 selects left.
		if((slope > smallSlope) && (slope < bigSlope)){
			Log.d(TAG, "onScroll return");
		}else if(Math.abs(x_end - x_start) > Math.abs(y_end - y_start)){
			if((x_start - x_end) > 0){
				Log.d(TAG, "onFling: 向左滑动");
				// If onScroll already sent keys during this gesture, the fling sends nothing and
				// only clears the flag. onDown also clears it when a gesture begins.
				if(!mIsScroolEvent){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_left);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
					sendCmd(keyCode,0);
				}else{
					mIsScroolEvent = false;
				}
			}else{
				Log.d(TAG, "onFling:  向右滑动");
				if(!mIsScroolEvent){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_right);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode,0);
				}else{
					mIsScroolEvent = false;
				}
			}
		}else if(Math.abs(x_end - x_start) < Math.abs(y_end - y_start)){
			if((y_start - y_end)>1){
				Log.d(TAG, "onFling: 向上滑动");
				if(!mIsScroolEvent){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_up);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyUp();
					sendCmd(keyCode,0);
				}else{
					mIsScroolEvent = false;
				}
			}else{
				Log.d(TAG, "onFling: 向下滑动");
				if(!mIsScroolEvent){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_down);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyDown();
					sendCmd(keyCode,0);
				}else{
					mIsScroolEvent = false;
				}
			}
		}
		// Returning false reports the fling as unconsumed; the key, if any, has already been sent.
		return false;
	}
	

	@Override
	public void onLongPress(MotionEvent e) {
		Log.d(TAG, "onLongPress: ");
	}
	

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,	float distanceY) {//滑动
		Log.d(TAG, "onScroll: " + e1.toString()+"||"+e2.toString()+"||"+
		distanceX+"||"+distanceY);
		int x_start = (int)e1.getX();   
        int x_end = (int)e2.getX();
        int y_start = (int)e1.getY();
        int y_end = (int)e2.getY();
        double slope = 0;
        String keyCode;
        double smallSlope = 0.58;
        double bigSlope = 1.73;
        int scrollRepeatInterval = 10;
        // Moved after onDown's reset, so the 10th, 20th, and later callbacks of one gesture each
        // send a key. Example: 25 scroll callbacks send 2 keys.
        mScrolltag++;
        
        // Uses the same slope rule and diagonal band as onFling, measured from the gesture's
        // start, not from the previous callback.
        if((x_end - x_start) != 0 && (y_end - y_start) != 0 ){
        	slope = ((double) Math.abs(y_end - y_start))/(Math.abs(x_end - x_start));
        }
        
        if((slope > smallSlope) && (slope < bigSlope)){
        	Log.d(TAG, "onScroll return");
        }else if(Math.abs(x_end - x_start) > Math.abs(y_end - y_start)){
        	if((x_start - x_end) > 0){
				Log.d(TAG, "onScroll:  向左滚动");
        		if((mScrolltag % scrollRepeatInterval) == 0){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_left);
					changeBackupPicture();

					MouseControlFragment.setViewPagerEvent(true);
        			keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
        			sendCmd(keyCode,0);
        			// Marks that a key went out, so the fling that may end this gesture sends
        			// nothing.
        			mIsScroolEvent = true;
        		}
        	}else{
				Log.d(TAG, "onScroll:  向右滚动");
        		if((mScrolltag % scrollRepeatInterval) == 0){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_right);
					changeBackupPicture();
					
					keyCode = RemoteKeyInterface.getInstance().getKeyRight();
					sendCmd(keyCode,0);
        			mIsScroolEvent = true;
        		}
        	}
        }else if(Math.abs(x_end - x_start) < Math.abs(y_end - y_start)){
        	if((y_start - y_end) > 1){
				Log.d(TAG, "onScroll: 向上滚动");
        		if((mScrolltag % scrollRepeatInterval) == 0){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_up);
					changeBackupPicture();
        			keyCode = RemoteKeyInterface.getInstance().getKeyUp();
        			sendCmd(keyCode,0);
        			mIsScroolEvent = true;
        		}
        	}else{
				Log.d(TAG, "onScroll: 向下滚动");
        		if((mScrolltag % scrollRepeatInterval) == 0){
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.dpad_change_down);
					changeBackupPicture();
        			keyCode = RemoteKeyInterface.getInstance().getKeyDown();
        			sendCmd(keyCode,0);
        			mIsScroolEvent = true;
        		}
        	}
        }
		
		return false;
	}
	
	
	
	/**
	 * Shared by the panel buttons and the popup's buttons. An id not listed in the switch sends
	 * nothing. keyCode is set in every case before it is sent.
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		String keyCode = null;
		public void onClick(View v) {
			Log.d(TAG, "itemsOnClick" +v.getId());
			switch (v.getId()) {
			case R.id.dpadsetting:
				keyCode = RemoteKeyInterface.getInstance().getKeyMenu();
				sendCmd(keyCode,0);
				Log.d(TAG, "dpadsetting");
				break;
			case R.id.dpadhome:
				keyCode = RemoteKeyInterface.getInstance().getKeyHome();
				sendCmd(keyCode,0);
				Log.d(TAG, "dpadhome");
				break;
			case R.id.dpadreturn:
				keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
				sendCmd(keyCode,0);
				Log.d(TAG, "dpadreturm");
				break;
			case R.id.second_bone:
				keyCode = RemoteKeyInterface.getInstance().getKeyBacks();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_bone");
				break;	
			case R.id.second_pause:
				keyCode = RemoteKeyInterface.getInstance().getKeyPause();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_pause");
				break;	
			case R.id.second_play:
				keyCode = RemoteKeyInterface.getInstance().getKeyPlay();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_play");
				break;	
			case R.id.second_ff:
				keyCode = RemoteKeyInterface.getInstance().getKeyForwards();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_ff");
				break;	
			case R.id.second_bb:
				keyCode = RemoteKeyInterface.getInstance().getKeyPrevious();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_bb");
				break;	
			case R.id.second_stop:
				keyCode = RemoteKeyInterface.getInstance().getKeyStop();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_stop");
				break;	
			case R.id.second_record:
				keyCode = RemoteKeyInterface.getInstance().getKeyRecord();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_record");
				break;
			case R.id.second_fone:
				keyCode = RemoteKeyInterface.getInstance().getKeyNext();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_fone");
				break;
			case R.id.second_red:
				keyCode = RemoteKeyInterface.getInstance().getKeyRed();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_red");
				break;
			case R.id.second_yellow:
				keyCode = RemoteKeyInterface.getInstance().getKeyYellow();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_yellow");
				break;
			case R.id.second_green:
				keyCode = RemoteKeyInterface.getInstance().getKeyGreen();
				sendCmd(keyCode,0);
				Log.d(TAG, "second green");
				break;
			case R.id.second_blue:
				keyCode = RemoteKeyInterface.getInstance().getKeyBlue();
				sendCmd(keyCode,0);
				Log.d(TAG, "second_blue");
				break;	
			}
		}
	};

	/**
	 * Every key goes out with 0 as the second argument, whatever mode is passed.
	 */
	private void sendCmd(String key,int mode) {
        HisenseDeviceInterface.getInstance().sendCmd(key, 0);
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}


	@Override
	public void onShowPress(MotionEvent e) {
	}


	
	/**
	 * Passing true stops the pager and its ancestors from intercepting the current touch stream.
	 * If setPager was never called, nothing happens.
	 */
	public static void setViewPagerEvent(boolean b){
		if(mViewPager != null){
			mViewPager.requestDisallowInterceptTouchEvent(b);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Closes an open popup when the fragment pauses, so it is not left showing once the
		// fragment is no longer active.
		if(menuWindow != null){
			if(menuWindow.isShowing()){
				menuWindow.dismiss();
			}
		}
		Log.d(TAG, "onPause");
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
	}
	
	
}
