/*
 * Turns touches on a full-screen pad into TV remote keys, each taken from RemoteKeyInterface and
 * sent through HisenseDeviceInterface. A GestureDetectorCompat fed by the layout's touch listener
 * sends OK on a single tap and Return on a double tap. Flings and drags send volume keys when
 * horizontal and channel keys when vertical, and ignore near-diagonal moves. The arrow images, the
 * menu, home and back buttons and a number popup share one click listener and one touch listener,
 * and the backdrop image briefly shows each direction. Shared counters and flags throttle repeated
 * keys and keep a drag and the fling that ends it from both sending a key.
 */
package com.zalmevik.hishare.view.linux;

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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
 * The Handler fields below are anonymous inner classes that hold a reference to the fragment; this
 * annotation silences the lint warning about that.
 */
@SuppressLint("HandlerLeak")

public class NaviFragment extends Fragment implements GestureDetector.OnGestureListener,GestureDetector.OnDoubleTapListener
{
	private ImageButton mSetting;
	private ImageButton mHome;
	private ImageButton mBack;
	
	private static final String TV = "LiveTV";
	private static final String APPS = "AppCenter";
	private static final String VOD = "OnDemand";
	private static final String MEDIA = "MediaCenter";
	private static final String TAG = "Gestures_linux";

	
	private Context mContext;
	private LinearLayout mLayout_RemoteActivity;
	private ImageView mImage_bglivetv;
	private String tvState = TV;
	/**
	 * Counts onScroll callbacks since the last onDown or onFling; its value decides which
	 * callbacks send a key.
	 */
	private int mScrolltag = 0;
	/**
	 * Counts ACTION_MOVE events on an arrow image since that arrow's ACTION_DOWN or the last
	 * ACTION_UP.
	 */
	private int mLongClicktag = 0;
	
	private ImageView channelUp;
	private ImageView channelDown;
	private ImageView volumedown;
	private ImageView volumeUp;
	
	private GestureDetectorCompat mDetector;
	
	private static NaviFragment naviFragment;

	/**
	 * True once onScroll has sent a key in the current gesture; onFling then sends nothing and
	 * clears it, and onDown clears it for the next gesture.
	 */
	private Boolean mIsScroolEvent = false;
	/**
	 * Static, so every instance shares the pager given to setPager and read by setViewPagerEvent.
	 */
	private static ViewPager mViewPager;
	private long toastTime = 0;
	
	/**
	 * Creates the shared instance on the first call and returns that same object on later calls.
	 */
	public static NaviFragment getInstance() {
	      if (null == naviFragment)
	    	  naviFragment = new NaviFragment();
	      return naviFragment;
	    }
	public void setPager(ViewPager pager)
	{
		mViewPager = pager;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	    // The inflated view is kept in mView and reused when the view is created again. If it is
	    // still attached to an old parent, it is detached first, because a view can have only one
	    // parent and adding it a second time throws.
	    if(mView == null){  
	    	mView = LayoutInflater.from(getActivity()).inflate(R.layout.navipage, null);  
	  }  
	    ViewGroup vp = (ViewGroup) mView.getParent();
	    if (vp!=null){
	        vp.removeView(mView);
	    }
		
		mContext = getActivity();
		// A new detector is built each time the view is created, with this fragment as both the
		// gesture listener and the double-tap listener.
		mDetector = new GestureDetectorCompat(mContext, this);
		mDetector.setOnDoubleTapListener(this);
		
		// initUI assigns the button fields, so it must run before setButtonListener uses them.
		initUI();
		setButtonListener();
		
		initSiloUI(tvState);
		// Gives the handler to RightFragment, which can then send it GET_TV_STATE messages.
		RightFragment.initTvStateHandler(sGetTvStateHanler);

		WindowManager windowManager = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
		// The display height is in pixels, and the popup takes 6/13 of it; for example, 1300 px
		// gives a 600 px popup.
		mPopWindowHeight = windowManager.getDefaultDisplay().getHeight();
		// Each click builds a new popup, and that popup is handed itemsOnClick so its digit
		// buttons reach the same switch as the arrows.
		msecondeNumberMenu.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				//弹窗实例化
				menuWindow = new SecondPopNumWindow(getActivity(), itemsOnClick);
				//显示窗口，6/13的屏幕高度
				menuWindow.setHeight(mPopWindowHeight*6/13);
				menuWindow.showAtLocation((View) mView.findViewById(R.id.navixml), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		
		toastTime = System.currentTimeMillis();
		return mView;
	
	}
	/**
	 * When the fragment stops being the visible pager page, an open number popup is dismissed.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			Log.d(TAG, "111 setUserVisibleHint 99999");
		} else {
			if (menuWindow != null && menuWindow.isShowing())
			{
				menuWindow.dismiss();
			}
			Log.d(TAG, "000 setUserVisibleHint 99999");
		}
	}

	
	/**
	 * Kept across view recreation so onCreateView can reuse the inflated layout.
	 */
	private View mView;
	public int mPopWindowHeight;
	/**
	 * The most recently created number popup; it is null until the menu button is first clicked.
	 */
	SecondPopNumWindow menuWindow;
	
	private ImageButton msecondeNumberMenu;
	
	
	private void initUI()
	{
		
		mLayout_RemoteActivity = (LinearLayout) mView.findViewById(R.id.navipage);
		mImage_bglivetv = (ImageView) mView.findViewById(R.id.image_tv);
		msecondeNumberMenu = (ImageButton) mView.findViewById(R.id.secondnumber);
		((HisenseShareActivity) getActivity()).getSlidingMenu().addIgnoredView(mImage_bglivetv);
			
		mSetting = (ImageButton) mView.findViewById(R.id.navisetting);
		mHome = (ImageButton) mView.findViewById(R.id.navihome);
		mBack = (ImageButton) mView.findViewById(R.id.naviback);
		 
		
		Log.d(TAG, "mImage_bglivetv"+mImage_bglivetv);
		ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_touch_backup);
		
		
		// Every touch on the pad goes to the detector. onDown returns true, so the layout keeps
		// getting the rest of each gesture.
		mLayout_RemoteActivity.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				return mDetector.onTouchEvent(event);
			}
		});
		
		
		channelUp = (ImageView)mView.findViewById(R.id.up);
		channelDown = (ImageView) mView.findViewById(R.id.down);
		volumeUp= (ImageView) mView.findViewById(R.id.right);
		volumedown = (ImageView) mView.findViewById(R.id.left);
		
		// Each arrow gets both listeners: the touch listener handles the highlight and
		// hold-to-repeat, and the click listener sends the single press.
		channelUp.setOnClickListener(itemsOnClick);
		channelDown.setOnClickListener(itemsOnClick);
		volumeUp.setOnClickListener(itemsOnClick);
		volumedown.setOnClickListener(itemsOnClick);
		
		channelUp.setOnTouchListener(itemsOnTouch);
		channelDown.setOnTouchListener(itemsOnTouch);
		volumeUp.setOnTouchListener(itemsOnTouch);
		volumedown.setOnTouchListener(itemsOnTouch);
	
		
	}
	public void setButtonListener() {
		
		mSetting.setOnClickListener(itemsOnClick);
		mHome.setOnClickListener(itemsOnClick);
		mBack.setOnClickListener(itemsOnClick);
	}
	
	private void setSiloButton(int index){
		
	}
	
	/**
	 * Created with the looper of the thread that constructs the fragment, so its messages are
	 * handled on that thread.
	 */
	private Handler sGetTvStateHanler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Messages with what GET_TV_STATE carry the TV state in obj. obj must be non-null,
			// because toString is called on it.
			if(msg.what == Config.GET_TV_STATE){
				String state = msg.obj.toString();
				initSiloUI(state);
			}
		};
	};
	
	private void initSiloUI(String state){
		
		
		}
	/**
	 * Indexed like keyCodeID by the id that itemsOnTouch sets on ACTION_DOWN: 0 up, 1 down, 2
	 * left, 3 right.
	 */
	private int[] clickPictureID = new int[]{R.drawable.navi_ch_up_click,R.drawable.navi_ch_down_click,
			R.drawable.navi_volume_left_click,R.drawable.navi_volume_right_click};

	/**
	 * The key codes are read once, when the fragment object is constructed, and are used for
	 * hold-to-repeat on the arrows.
	 */
	private String[] keyCodeID = new String[]{RemoteKeyInterface.getInstance().getKeyChannelUp(),
			RemoteKeyInterface.getInstance().getKeyChannelDown(),
			RemoteKeyInterface.getInstance().getKeyVolumeDown(),
			RemoteKeyInterface.getInstance().getKeyVolumeUp()};
	/**
	 * touch screen
	 */
	public boolean onDoubleTap(MotionEvent e) {
		// A double tap sends Return. Its first tap never reaches onSingleTapConfirmed, so it does
		// not also send OK.
		Log.d(TAG, "onDoubleTap 双击");
		String keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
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
		// This runs only after the double-tap timeout has passed with no second tap, which is why
		// a single tap sends OK with a short delay.
		Log.d(TAG, "onSingleTapConfirmed: 单击"); 
		String keyCode = RemoteKeyInterface.getInstance().getKeyOk();
		sendCmd(keyCode,0);
		return false;
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onDown(MotionEvent e) {
		// A new gesture starts here, so the scroll counter and the scroll-sent flag are cleared.
		mScrolltag = 0;
		mIsScroolEvent = false;
		return true;
	}
	
	private void changeBackupPicture() {
		// The default backdrop image is put back 50 ms later, so each direction picture shows only
		// briefly. The Handler is bound to the calling thread's looper.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Log.d(TAG, "changeBackupPicture()");
				ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_touch_backup);
		
			}
		}, 50);
	}
	
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
	
		Log.d(TAG, "onFling: "+e1.toString()+e2.toString()+velocityX+velocityY); 
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();
		
		String keyCode = null;
		// A fling ends the drag, so the scroll counter starts again from zero.
		mScrolltag = 0;
		/**
		 * 滑动角度 塞选防抖动
		 * */
		if(x_end - x_start ==0 || y_end - y_start == 0 )
		{
			
		}else{
			// A move is dropped when |dy|/|dx| lies between 0.58 and 1.73, about 30 to 60 degrees.
			// For example, dx=100 and dy=100 give 1.0 and are ignored, while dx=100 and dy=40 give
			// 0.4 and count as horizontal. When either delta is zero, this check is skipped and
			// the move counts as straight.
			if (0.58<(float) Math.abs(y_end - y_start)/Math.abs(x_end - x_start)&&1.73 >(float) Math.abs(y_end - y_start)/Math.abs(x_end - x_start))
			{	
				Log.d(TAG, "onScroll return");
				return false;	
			}
		}	
		/**
		 * 向左右滚动
		 * */
		if(Math.abs(x_end - x_start) > Math.abs(y_end - y_start))
		{
			// A leftward fling sends Volume Down and a rightward fling sends Volume Up, unless
			// onScroll already sent keys during this gesture.
			if(x_start - x_end > 0 )
			{
				Log.d(TAG, "onFling: 向左滑动"); 
				if(!mIsScroolEvent)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_left);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyVolumeDown();
					sendCmd(keyCode,0);
				}else
				{
					// The drag already sent its keys, so this fling only clears the flag.
					mIsScroolEvent = false;
				}
		
			}	
			else
			{
				Log.d(TAG, "onFling:  向右滑动"); 
				if(!mIsScroolEvent)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_right);
					changeBackupPicture();
			        Log.d(TAG, "RemoteKeyInterface.getInstance()"+keyCode);
			        keyCode = RemoteKeyInterface.getInstance().getKeyVolumeUp();
					sendCmd(keyCode,0);
					
				}else
				{
					mIsScroolEvent = false;
				}
					
			}
		}else
		if(Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) 
		{
			// Up needs a start y more than 1 px below the end y; any other vertical fling counts
			// as down and sends Channel Down.
			if(y_start - y_end > 1 )
			{
				Log.d(TAG, "onFling: 向上滑动"); 
				if(!mIsScroolEvent)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_up);
					changeBackupPicture();
			        keyCode = RemoteKeyInterface.getInstance().getKeyChannelUp();
					sendCmd(keyCode,0);
		
				}else
				{
					mIsScroolEvent = false;
				}
				
			}	
			else
			{
				Log.d(TAG, "onFling: 向下滑动"); 
				if(!mIsScroolEvent)
				{
					
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_down);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyChannelDown();							
					sendCmd(keyCode,0);
		
				}else
				{
					mIsScroolEvent = false;
				}
				
					
			}
			
		}
		// When |dx| equals |dy|, neither branch runs and no key is sent.
		return false;	
	}
	@Override
	public void onLongPress(MotionEvent e) {
		Log.d(TAG, "onLongPress: ");
	}

	/**
	 * Direction comes from the total displacement since the gesture began (e1 to e2), not from the
	 * per-callback distanceX and distanceY.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
		int x_start = (int) e1.getX();
		int x_end = (int) e2.getX();
		int y_start = (int) e1.getY();
		int y_end = (int) e2.getY();
		mScrolltag++;
		String keyCode;
		//触屏滑动 防抖动
		if(x_end - x_start ==0 || y_end - y_start == 0 )
		{
			
		}else{
			if (0.58<(float) Math.abs(y_end - y_start)/Math.abs(x_end - x_start)&&1.73 >(float) Math.abs(y_end - y_start)/Math.abs(x_end - x_start))
			{
				Log.d(TAG, "onScroll return");
				return false;	
			}
		}	
		if(Math.abs(x_end - x_start) > Math.abs(y_end - y_start))
		{
			if(x_start - x_end > 0 )
			{
				Log.d(TAG, "onScroll:  向左滚动");
				// Only every tenth scroll callback sends a key, so a long drag sends repeated
				// presses at a limited rate. onDown restarts the counter for each gesture.
				if(mScrolltag%10 ==0)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_left);
					changeBackupPicture();
					// Only the leftward branch also passes true to
					// MouseControlFragment.setViewPagerEvent.
					MouseControlFragment.setViewPagerEvent(true);
					keyCode = RemoteKeyInterface.getInstance().getKeyVolumeDown();
					sendCmd(keyCode,0);
					// Marks that this gesture has sent a key, so the fling at its end sends
					// nothing more.
					mIsScroolEvent = true;
				}
				
			}	
			else
			{
				Log.d(TAG, "onScroll:  向右滚动");
				if(mScrolltag%10 ==0)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_right);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyVolumeUp();
					sendCmd(keyCode,0);
					mIsScroolEvent = true;
				}
				
			}
		}else if(Math.abs(x_end - x_start) < Math.abs(y_end - y_start)) 
		{
			// As in onFling, up needs more than 1 px of upward travel; any other vertical drag
			// sends Channel Down.
			if(y_start - y_end > 1 )
			{ 
				Log.d(TAG, "onScroll: 向上滚动");
				if(mScrolltag%10 ==0 )
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_up);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyChannelUp();
					sendCmd(keyCode,0);
					mIsScroolEvent = true;
				}
				
			}	
			else
			{				
				Log.d(TAG, "onScroll: 向下滚动");
				if(mScrolltag%10 ==0)
				{
					ImageUtil.setImageResource(mContext,mImage_bglivetv,R.drawable.navi_change_down);
					changeBackupPicture();
					keyCode = RemoteKeyInterface.getInstance().getKeyChannelDown();
					sendCmd(keyCode,0);
					mIsScroolEvent = true;
				}
				
			}
		}
		
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
	}
	
	/**
	 * Every key from this fragment goes out through HisenseDeviceInterface.sendCmd, with 0 as the
	 * second argument.
	 */
	private void sendCmd(String keyCode, int specialKey)
	{
		
		HisenseDeviceInterface.getInstance().sendCmd(keyCode, 0);
	}
	/**
	 * Set when holding an arrow has sent repeat keys. itemsOnClick clears it when it swallows the
	 * release click, and the next ACTION_DOWN also clears it.
	 */
	private boolean longClickFlag = false;
	private OnTouchListener itemsOnTouch = new OnTouchListener() {
		String keyCode = null;
		// Holds the arrow index chosen on ACTION_DOWN, which ACTION_MOVE uses to pick the repeat
		// key.
		int id =-1;
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_MOVE:
					// Holding and moving on an arrow repeats its key on every twentieth move
					// event. longClickFlag is set so that the click arriving on release is
					// swallowed and not sent as one more press; the next touch on an arrow clears it.
					mLongClicktag++;
					// For example, 45 move events while one arrow is held send two repeat keys, at
					// the 20th and 40th moves.
					if(mLongClicktag % 20==0)
					{
						longClickFlag = true;
						sendCmd(keyCodeID[id],0);
						Log.v(TAG, "image_volumeraise ACTION_MOVE");
					}
					break;
				

				case MotionEvent.ACTION_DOWN:
					Log.v(TAG, "image_volumeraise ACTION_DOWN");
					mLongClicktag = 0;
					longClickFlag = false;

					switch(v.getId())
					{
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
					}
					// Shows the pressed-state backdrop for the touched arrow until ACTION_UP
					// restores the default image.
					ImageUtil.setImageResource(mContext,mImage_bglivetv,clickPictureID[id]);
					break;
				case MotionEvent.ACTION_UP:
					
					Log.v(TAG, "image_volumeraise ACTION_UP");
					mLongClicktag = 0;
					changeBackupPicture();
					break;
			}
			// Returning false lets the view's own click handling go on, so a plain tap on an arrow
			// reaches itemsOnClick and sends one key.
			return false;
		}
		
	};
	/**
	 * Handles clicks from the arrows, from the menu, home and back buttons, and from the number
	 * popup's digit buttons. It stores each key in one shared keyCode field before sending it.
	 */
	private OnClickListener itemsOnClick = new OnClickListener() {
		String keyCode = null;
		public void onClick(View v) {
			switch(v.getId())
			{
				case R.id.up:
					// If holding this arrow already sent repeat keys, the release click is
					// swallowed and the flag is cleared. The other arrows follow the same rule.
					if(!longClickFlag)
					{
						keyCode = RemoteKeyInterface.getInstance().getKeyChannelUp();
						sendCmd(keyCode,0);
						Log.d(TAG, "up");
					}else
					{
						
						longClickFlag = false;
					}

					break;
				case R.id.down:
					if(!longClickFlag)
					{
						keyCode = RemoteKeyInterface.getInstance().getKeyChannelDown();
						sendCmd(keyCode,0);						
						Log.d(TAG, "down");
					}else
					{
						
						longClickFlag = false;
					}
					break;
				case R.id.left:
					
					if(!longClickFlag)
					{
						keyCode = RemoteKeyInterface.getInstance().getKeyVolumeDown();
						sendCmd(keyCode,0);						
						Log.d(TAG, "left");
					}else
					{
						
						longClickFlag = false;
					}
					break;
				case R.id.right:
					if(!longClickFlag)
					{
						keyCode = RemoteKeyInterface.getInstance().getKeyVolumeUp();
						sendCmd(keyCode,0);						
						Log.d(TAG, "right");
					}else
					{
						
						longClickFlag = false;
					}
					break;
				// The menu, home and back buttons have no hold handling, so each click sends
				// exactly one key.
				case R.id.navisetting:
					keyCode = RemoteKeyInterface.getInstance().getKeyMenu();
					sendCmd(keyCode,0);						
					Log.d(TAG, "navisetting");
					break;
				case R.id.navihome:
					keyCode = RemoteKeyInterface.getInstance().getKeyHome();
					sendCmd(keyCode,0);						
					Log.d(TAG, "navihome");
					break;
				case R.id.naviback:
					keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
					sendCmd(keyCode,0);						
					Log.d(TAG, "naviback");
					break;
				// The digit, dot and line ids come from the number popup, which is built with this
				// listener.
				case R.id.second_1:
					 keyCode = RemoteKeyInterface.getInstance().getKey1();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_1");

					break;
				case R.id.second_2:
					 keyCode = RemoteKeyInterface.getInstance().getKey2();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_2");

					break;
				case R.id.second_3:
					 keyCode = RemoteKeyInterface.getInstance().getKey3();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_3");

					break;
				case R.id.second_4:
					 keyCode = RemoteKeyInterface.getInstance().getKey4();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_4");

					break;
				case R.id.second_0:
					 keyCode = RemoteKeyInterface.getInstance().getKey0();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_0");

					break;
				case R.id.second_5:
					 keyCode = RemoteKeyInterface.getInstance().getKey5();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_5");
				
					break;
				case R.id.second_6:
					 keyCode = RemoteKeyInterface.getInstance().getKey6();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_6");
					
					break;
				case R.id.second_7:
					 keyCode = RemoteKeyInterface.getInstance().getKey7();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_7");
				
					break;
				case R.id.second_8:
					 keyCode = RemoteKeyInterface.getInstance().getKey8();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_8");
					
					break;
				case R.id.second_9:
					 keyCode = RemoteKeyInterface.getInstance().getKey9();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_9");
					
					break;
				case R.id.second_dot:
					 keyCode = RemoteKeyInterface.getInstance().getKeyChannelDot();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_dot");
				
					break;
				case R.id.second_line:
					 keyCode = RemoteKeyInterface.getInstance().getKeyChannelLine();
					sendCmd(keyCode,0);	
              		Log.d(TAG, "second_line");
				
					break;

			}
		}
	};
	/**
	 * Passing true asks the shared pager not to intercept touch events; nothing happens until
	 * setPager has stored a pager.
	 */
	public static void setViewPagerEvent(boolean b){
		if(mViewPager != null){
			mViewPager.requestDisallowInterceptTouchEvent(b);
			}
	}

	@Override
	public void onPause() {
		super.onPause();
		// A popup left open is dismissed on pause, just as it is when the page leaves view in
		// setUserVisibleHint.
		if (menuWindow != null && menuWindow.isShowing())
		{
			menuWindow.dismiss();
		}
		Log.d(TAG, "onPause");
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d(TAG, "onSaveInstanceState");
	}
	@Override
	public void onStop() {
		super.onStop();
		Log.d(TAG, "onStop");
	}

}
