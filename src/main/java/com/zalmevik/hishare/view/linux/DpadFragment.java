/*
 * Turns touches on a d-pad panel into remote key commands sent through HisenseDeviceInterface. A
 * single tap sends OK, a double tap sends Return, and mostly horizontal or vertical drags send
 * Left, Right, Up or Down, while near-diagonal drags send nothing. onCreateView inflates the
 * layout once, routes panel touches into a GestureDetectorCompat, and attaches one shared click
 * listener to the setting, home and return buttons and to the items of a bottom pop-up. onDown
 * clears a scroll counter and flag that onScroll and onFling share, so a drag that already sent a
 * key while scrolling does not send another on fling. A hint is shown and then hidden after a
 * delay.
 */
package com.zalmevik.hishare.view.linux;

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
import com.zalmevik.hishare.Utils.PersistenceHelper;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

/**
 * Serves as its own listener for both the basic and the double-tap callbacks of the detector built
 * in onCreateView.
 */
@SuppressLint("HandlerLeak")
public class DpadFragment extends Fragment implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private static final String TAG = "DpadGestures_linux";
    public RelativeLayout dpad_text;
    private static final String TV = "LiveTV";
    private static final String VOD = "OnDemand";
    private static final String APPS = "AppCenter";
    private static final String MEDIA = "MediaCenter";
    private String tvState = TV;
    private LinearLayout mLayout_RemoteActivity;
    private ImageView mImage_bglivetv;
    private GestureDetectorCompat mDetector;
    /**
     * Number of onScroll callbacks since the last onDown or onFling. A direction key goes out only
     * when it is a multiple of 10.
     */
    private int mScrolltag = 0;
    /**
     * Set when onScroll has sent a key during the current gesture. onFling reads it to skip its
     * own key and clears it.
     */
    private Boolean mIsScroolEvent = false;
    private Context mContext;
    /**
     * Current time in milliseconds, stored on each resume.
     */
    private long toastTime = 0;
    private ImageButton mSetting;
    private ImageButton mHome;
    private ImageButton mReturn;
    private ImageButton mDpadsecondeMenu;
    /**
     * Static so that the static setViewPagerEvent can reach it. It stays null until setPager runs.
     */
    private static ViewPager mViewPager;
    /**
     * The single instance handed out by getInstance.
     */
    private static DpadFragment dpadFragment;
    /**
     * Inflated on the first onCreateView and kept, so later calls return the same view tree.
     */
    private View mView;
    private FrameLayout mDpadpanel;
    private boolean flag = true ;
    /**
     * Read in onCreate. It decides in onResume whether the hint is shown again or hidden at once.
     */
    private boolean firstStart;

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static DpadFragment getInstance() {

        if (dpadFragment == null) {
            dpadFragment = new DpadFragment();

        }

        return dpadFragment;
    }

    /**
     * Stores the pager in a static field. Until this runs, setViewPagerEvent does nothing.
     */
    public void setPager(ViewPager vp) {

        mViewPager = vp;

    }

    @Override
    public void onStart() {
        Log.d(TAG, "DpadFragment onStart");
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read once per fragment creation, so a change to the stored value takes effect only on
        // the next onCreate.
        firstStart = PersistenceHelper.getAppFirstStart();
        Log.d(TAG, "DpadFragment Create");
        Log.d(TAG, "dpadFragment get firstStart Message");
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "dpadFragment  View onCreateView");
        // Inflates only the first time. Later calls reuse the view along with its listeners.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.dpad,
                    null);
        }
        // The reused view may still be attached to the previous container. Android throws if a
        // view that already has a parent is added again, so it is detached here first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        mContext = getActivity();
        // Rebuilt for the current activity on each view creation, so the touch listener set in
        // initUI uses a fresh detector.
        mDetector = new GestureDetectorCompat(mContext, this);
        mDetector.setOnDoubleTapListener(this);
        // initUI must run first, because the following calls use the views it looks up.
        initUI();
        // Shows the hint, and the next call hides it 3000 ms later.
        showDpadText();
        doHideDpadText();
        setButtonListen();
        //调用二级菜单弹框
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
         // Screen height in pixels, read on each view creation and used to size the pop-up.
         mPopWindowHeight = manager.getDefaultDisplay().getHeight();// 获取屏幕高度
        mDpadsecondeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 实例化SecondPopWindow
                menuWindow = new SecondPopWindow(getActivity(), itemsOnClick);
                // The pop-up takes 6/13 of the screen height, using integer arithmetic; for
                // example, 1920 px gives 11520 / 13 = 886 px.
                menuWindow.setHeight(mPopWindowHeight*6/13);

                // Anchored to the window of the dpadxml view, at the bottom centre with no offset.
                menuWindow.showAtLocation((View) mView.findViewById(R.id.dpadxml), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置

            }
        });

        return mView;
    }

    /**
     * When firstStart is true, the hint is shown again and only a pending delayed hide removes it.
     * Otherwise it is hidden 1 ms later.
     */
    public void onResume() {

        Log.d(TAG, "DpadFragment onResume");
        if (firstStart) {
            showDpadText();
        } else {
            doQuickHideDpadText();
        }
        toastTime = System.currentTimeMillis();
        super.onResume();
    }

    /**
     * The pager calls this as pages change. Leaving this page closes any open pop-up so it does
     * not stay over another page.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d(TAG, "111 setUserVisibleHint 99999");
        } else {
            // menuWindow is null until the menu button is first tapped, hence the check.
            if (menuWindow!=null && menuWindow.isShowing()) {
                menuWindow.dismiss();
            }
            Log.d(TAG, "000 setUserVisibleHint 99999");
        }
    }

    /**
     * Looks up every view inside mView, so mView must already be inflated.
     */
    private void initUI(){

        mLayout_RemoteActivity = (LinearLayout) mView.findViewById(R.id.dpad);
        mImage_bglivetv = (ImageView) mView.findViewById(R.id.image_tv1);
        mDpadsecondeMenu = (ImageButton) mView.findViewById(R.id.secondmultimedia);
        dpad_text = (RelativeLayout) mView.findViewById(R.id.dpad_text);
        mDpadpanel = (FrameLayout) mView.findViewById(R.id.dpadpanel);
        mSetting = (ImageButton) mView.findViewById(R.id.dpadsetting) ;
        mHome = (ImageButton) mView.findViewById(R.id.dpadhome);
        mReturn = (ImageButton) mView.findViewById(R.id.dpadreturn);
       ImageUtil.setImageResource(mContext, mImage_bglivetv,
               R.drawable.dpad_touch_backup);
        ((HisenseShareActivity) getActivity()).getSlidingMenu().addIgnoredView(mImage_bglivetv);
        // Every panel touch goes to the detector. Because onDown returns true, the detector claims
        // the down event and the panel keeps receiving the rest of the gesture.
        mLayout_RemoteActivity.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                return DpadFragment.this.mDetector.onTouchEvent(event);
            }
        });
    }


    /**
     * A new pop-up is created on each menu tap, so each one starts closed.
     */
    SecondPopWindow menuWindow;
    /**
     * Set in onCreateView before the menu button can be tapped.
     */
    public int mPopWindowHeight ;
    // 二级菜单显示监听
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
       // This one listener serves the three top buttons and the pop-up items, mapping each view id
       // to a remote key. keyCode is kept between clicks but is reassigned before every send.
       String keyCode = null;
        @Override
        public void onClick(View v) {
            Log.d(TAG, "itemsOnClick" + v.getId());
          // Ids not listed fall through to default and send nothing.
          switch (v.getId()){//功能键
              case R.id.dpadsetting:
                  keyCode = RemoteKeyInterface.getInstance().getKeyMenu();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "dpadsetting");
                  break;
              case R.id.dpadhome:
                  keyCode = RemoteKeyInterface.getInstance().getKeyHome();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "dpadhome");
                  break;
              case R.id.dpadreturn:
                  keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "dpadreturm");
                  break;
              //控制键
              case R.id.second_bone:
                  keyCode = RemoteKeyInterface.getInstance().getKeyBacks();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_bone");
                  break;
              case R.id.second_pause:
                  keyCode = RemoteKeyInterface.getInstance().getKeyPause();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_pause");
                  break;
              case R.id.second_play:
                  keyCode = RemoteKeyInterface.getInstance().getKeyPlay();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_play");
                  break;
              case R.id.second_ff:
                  keyCode = RemoteKeyInterface.getInstance().getKeyForwards();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_ff");
                  break;
              case R.id.second_bb:
                  keyCode = RemoteKeyInterface.getInstance().getKeyPrevious();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_bb");
                  break;
              case R.id.second_stop:
                  keyCode = RemoteKeyInterface.getInstance().getKeyStop();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_stop");
                  break;
              case R.id.second_record:
                  keyCode = RemoteKeyInterface.getInstance().getKeyRecord();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_record");
                  break;
              case R.id.second_fone:
                  keyCode = RemoteKeyInterface.getInstance().getKeyNext();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_fone");
                  break;
              case R.id.second_red:
                  keyCode = RemoteKeyInterface.getInstance().getKeyRed();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_red");
                  break;
              case R.id.second_yellow:
                  keyCode = RemoteKeyInterface.getInstance().getKeyYellow();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_yellow");
                  break;
              case R.id.second_green:
                  keyCode = RemoteKeyInterface.getInstance().getKeyGreen();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second green");
                  break;
              case R.id.second_blue:
                  keyCode = RemoteKeyInterface.getInstance().getKeyBlue();
                  sendCmd(keyCode, 0);
                  Log.d(TAG, "second_blue");
                  break;
              default:
                  break;

          }

        }
    };


    /**
     * Toggles the panel between visible and gone, judged by its current state.
     */
    private void showDevicePannel() {

        if (mDpadpanel.getVisibility() == View.VISIBLE) {
            mDpadpanel.setVisibility(View.GONE);

        } else {
            mDpadpanel.setVisibility(View.VISIBLE);

        }

    }

    public void showDpadText() {
        dpad_text.setVisibility(View.VISIBLE);
    }

    public void hideDpadText() {
        dpad_text.setVisibility(View.GONE);
    }

    /**
     * Hides the hint 3000 ms after the call, on the looper of the thread that runs this method.
     */
    private void doHideDpadText() {
         new Handler().postDelayed(new Runnable() {
            public void run() {
                hideDpadText();
            }
        }, 3000);
    }
    /**
     * A 1 ms delay still goes through the message queue, so the hide runs after the current work
     * instead of immediately.
     */
    private void doQuickHideDpadText() {
         new Handler().postDelayed(new Runnable() {
            public void run() {
                hideDpadText();
            }
        }, 1);
    }
    /**
     * Sends Return. GestureDetector does not call onSingleTapConfirmed for a tap that becomes a
     * double tap, so no OK goes out as well.
     */
    public boolean onDoubleTap(MotionEvent event)
    {
        Log.d(TAG, "onDoubleTap 双击");
        String keyCode = RemoteKeyInterface.getInstance().getKeyReturns();
        Log.d(TAG, "onDoubleTap 双击");
        sendCmd(keyCode, 0);
        return false;
    }


    public boolean onDoubleTapEvent(MotionEvent event)
    {

        Log.d(TAG, "onDoubleTapEvent: ");
        return false;
    }

    /**
     * Fires only after the double-tap timeout passes without a second tap, so OK is sent with that
     * short delay.
     */
    public boolean onSingleTapConfirmed(MotionEvent event) {
        Log.d(TAG, "onSingleTapConfirmed: 单击");
        String keyCode = RemoteKeyInterface.getInstance().getKeyOk();
        sendCmd(keyCode,0);
        return false;
    }


    /**
     * Runs at the start of every gesture and clears the scroll count and flag. Returning true lets
     * the detector report the rest of the gesture.
     */
    public boolean onDown(MotionEvent event)
    {
        mScrolltag = 0;
        mIsScroolEvent = false;
        return true;
    }

    public void onLongPress(MotionEvent event)
    {
        Log.d(TAG, "onLongPress: ");
    }

    public void onShowPress(MotionEvent event)
    {
    }

    public boolean onSingleTapUp(MotionEvent event)
    {
        return false;
    }

    /**
     * Restores the idle image 30 ms after a direction image is shown, giving a brief flash.
     */
    private void changeBackupPicture(){
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.d(TAG, "changeBackupPicture()");
                ImageUtil.setImageResource(mContext, mImage_bglivetv,
                        R.drawable.dpad_touch_backup);
            }
        }, 30);
    }
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){

            Log.d(TAG, "onScroll: " + e1.toString() + "||" + e2.toString() + "||" + distanceX + "||" + distanceY);
            // Distances run from the gesture's start point (e1) to the current point (e2), so the
            // direction reflects the whole drag so far, not the last step.
            int x_start = (int) e1.getX();
            int x_end = (int) e2.getX();
            int y_start = (int) e1.getY();
            int y_end = (int) e2.getY();

            // Counts the scroll callbacks of the current gesture, diagonal ones included; onDown
            // resets it.
            mScrolltag++;

            // 斜向滚动（约30°到60°之间）不处理
            if(x_end - x_start != 0 && y_end - y_start != 0) {
                // A ratio of vertical to horizontal distance between 0.58 and 1.73 is ignored. For
                // example, dx 100 and dy 80 give 0.8 and return here, while dx 100 and dy 40 give
                // 0.4 and count as horizontal.
                if ((float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58 && (float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73) {
                    Log.d(TAG, "onScroll return");
                    return false;
                }
            }

            // Equal horizontal and vertical distances, including no movement, match neither branch
            // and send nothing.
            if(((Math.abs(x_end - x_start)) > (Math.abs(y_end - y_start)))){
                //X轴移动
                if(((x_start - x_end) > 0)){
                    Log.d(TAG, "onScroll:  向左滚动");
                    // Only every tenth callback sends a key, so a long drag repeats it: callbacks
                    // 10, 20 and 30 each send one Left.
                    if (mScrolltag % 10 ==0) {
                        ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_left);
                        changeBackupPicture();
                        MouseControlFragment.setViewPagerEvent(true);
                        String keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
                        sendCmd(keyCode,0);
                        // Records that this gesture has already sent a key, so onFling sends none.
                        mIsScroolEvent = true;
                    }

                }else{
                    Log.d(TAG, "onScroll:  向右滚动");
                    if (mScrolltag % 10 ==0) {
                        ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_right);
                        changeBackupPicture();
                        String keyCode = RemoteKeyInterface.getInstance().getKeyRight();
                        sendCmd(keyCode,0);
                        mIsScroolEvent = true;
                    }

                }
            }else {
                if(((Math.abs(x_end - x_start)) < (Math.abs(y_end - y_start)))){
                    //Y轴移动
                    if(((y_start-y_end) > 1)){
                        Log.d(TAG, "onScroll: 向上滚动");
                        if (mScrolltag % 10 == 0) {
                            ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_up);
                            changeBackupPicture();
                            String keyCode = RemoteKeyInterface.getInstance().getKeyUp();
                            sendCmd(keyCode,0);
                            mIsScroolEvent = true;
                        }

                    }else{
                        Log.d(TAG, "onScroll: 向下滚动");
                        if (mScrolltag % 10 == 0) {
                            ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_down);
                            changeBackupPicture();
                            String keyCode = RemoteKeyInterface.getInstance().getKeyDown();
                            sendCmd(keyCode,0);
                            mIsScroolEvent = true;
                        }

                    }
                }
        }

        return false;
    }


    /**
     * Classifies the whole drag again from its start and sends a single key, unless onScroll
     * already sent one in this gesture, in which case it only clears the flag.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){

        Log.d(TAG, "onFling: " + e1.toString()+"||"+e2.toString()+"||"+velocityX+"||"+velocityY);
        int x_start = (int) e1.getX();
        int x_end =  (int) e2.getX();
        int y_start = (int) e1.getY();
        int y_end = (int) e2.getY();
        // Resets the scroll count here as well, so the count does not carry into the next gesture.
        mScrolltag = 0;
        // 斜向滑动（约30°到60°之间）不处理
        if(x_end - x_start != 0 && y_end - y_start != 0) {
            // A near-diagonal fling returns before the flag is cleared. The next onDown clears it
            // instead.
            if ((float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) > 0.58 && (float) Math.abs(y_end - y_start) / Math.abs(x_end - x_start) < 1.73) {
                Log.d(TAG, "onScroll return");
                return false;
            }
        }
        if (Math.abs(x_end - x_start) > Math.abs(y_end - y_start))
        {
            if (x_start - x_end > 0) {
                Log.d(TAG, "onFling: 向左滑动");
                // Example: a slow left drag with 12 scroll callbacks sent Left at callback 10, so
                // nothing is sent here. A quick flick with fewer than 10 callbacks sends its Left
                // here.
                if (!mIsScroolEvent) {
                ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_left);
                changeBackupPicture();
                String keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
                    sendCmd(keyCode,0);
            }else {
                    mIsScroolEvent = false;
                }
            }
            else
            {
                Log.d(TAG, "onFling:  向右滑动");
                if (!mIsScroolEvent) {
                ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_right);
                changeBackupPicture();
                String keyCode = RemoteKeyInterface.getInstance().getKeyRight();
                sendCmd(keyCode,0);
                }else {
                    mIsScroolEvent = false;
                }
            }

        }
        else if (Math.abs(x_end - x_start) < Math.abs(y_end - y_start))
        {
            // Uses the same more-than-1-px rule for Up as onScroll.
            if (y_start - y_end > 1 ) {
                Log.d(TAG, "onFling: 向上滑动");
                if (!mIsScroolEvent) {
                ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_up);
                changeBackupPicture();
                String keyCode = RemoteKeyInterface.getInstance().getKeyUp();
                    sendCmd(keyCode,0);
            }else {
                    mIsScroolEvent = false;
                }
            }
            else
            {
                Log.d(TAG, "onFling: 向下滑动");
                if (!mIsScroolEvent) {
                ImageUtil.setImageResource(mContext, mImage_bglivetv, R.drawable.dpad_change_down);
                changeBackupPicture();
                String keyCode = RemoteKeyInterface.getInstance().getKeyDown();
                    sendCmd(keyCode,0);
            } else {
                    mIsScroolEvent = false;
                }
            }

        }

    return false;
    }
    /**
     * Passes 0 to the device interface whatever mode is given.
     */
    private void sendCmd(String keyCode, int mode){
        HisenseDeviceInterface.getInstance().sendCmd(keyCode,0);
    }

    /**
     * Static, so it can be called without an instance. It does nothing before setPager has stored
     * a pager.
     */
    public static void setViewPagerEvent(boolean b){
        if(mViewPager != null){
            mViewPager.requestDisallowInterceptTouchEvent(b);
        }
    }
    /**
     * Must run after initUI, which assigns these three buttons.
     */
    public void setButtonListen() {
        mSetting.setOnClickListener(itemsOnClick);
        mHome.setOnClickListener(itemsOnClick);
        mReturn.setOnClickListener(itemsOnClick);


    }
    @Override
    public void onPause() {
        super.onPause();
        // Closes an open pop-up when the fragment pauses, so it does not outlive the visible
        // screen.
        if (menuWindow != null && menuWindow.isShowing()) {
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
