/*
 * Hosts the main screen: a title bar with a searching animation above a FragmentTabHost holding
 * two remote-control tabs. onCreateView builds the views first, then publishes several static
 * Handlers through which other components drive this fragment. The end of a device search stops
 * the animation, connection events copy RightFragment.currentDevice into the title, a search with
 * no device restores the app title, and tabUiHandler switches tabs. The Handlers are created on
 * the thread running onCreateView and replaced each time a view is built, so messages reach
 * whichever instance built its view last.
 */
package com.zalmevik.hishare.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalmevik.hishare.Utils.Config;
import com.zalmevik.hishare.view.linux.LinuxRemoteFragmentActivity;
import com.zalmevik.hishare.view.remoteforvidaa.RemoteFragmentActivity;
import com.zalmevik.multiscreen.device.HisenseDevice;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;
import com.zalmevik.widget.View.MyTitleBar;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

@SuppressLint("HandlerLeak")
public class CenterFragment extends Fragment {

    private static final String TAG = CenterFragment.class.getSimpleName();
    private FragmentTabHost mTabHost;
    private View mTabView;
    private Context mContext;
    /**
     * Tab tags indexed by TAB_ANDROID and TAB_LINUX, so the order here must match those two
     * constants.
     */
    private final String[] titleArray = new String[] { "ANDROID", "LINUX" };
    private final int TAB_ANDROID = 0x00000000;
    private final int TAB_LINUX = 0x00000001;
    private ImageButton btnTitleLeft;
    private ImageButton btnTitleRight;
    private LinearLayout btnTitleLl;
    private ImageView imgView;
    private RelativeLayout title_searching_layout;
    private LinearLayout mTitle;
    private MyTitleBar mTitleBar;
    public static TextView mTitleTv;
    private Resources res;
    public static String unConnect;
    private Handler mHandler;
    public PopupWindow popupWindow;
    private HisenseDevice device;

    private int view_state = 0;
    private boolean showSearchFlag = false;

    public String mcurrentDevice;
    public static int tab_flag = 1;// 标识当前为哪一个tab

    public static Handler mCenterHandler;
    public static Handler mCenterHandlerDeviceName;
    public static Handler mCenterHandlerChangeDeviceName;
    public static Handler mCenterHandlerFinishSearchNoDevice;
    public static Handler tabUiHandler;
    public static Handler mCenterHandlerItemClick;
    public static boolean tabInit = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mTabView = inflater.inflate(R.layout.tabhost_fg, null);
        mContext = getActivity();
        res = mContext.getResources();
        unConnect = "unconnected";
        // initUI must run first, because addListener, setPlatformView and showSearchingPannel all
        // use the views and title bar it looks up.
        initUI();
        addListener();
        initCenterHandler();
        initCenterNameHandler();
        initCenterChangeNameHandler();
        initCenterHandlerItemClick();
        initHandlerFinishSearchNoDevice();
        setPlatformView();
        initTabUIHandler();
        startFindDeviceList();
        return mTabView;
    }

    /**
     * 初始化UI元素
     */
    private void initUI() {
        mTabHost = (FragmentTabHost) mTabView.findViewById(android.R.id.tabhost);
        // setup must run before any addTab; R.id.realtabcontent is the container into which the
        // child fragment manager puts each tab's fragment.
        mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
        // 设置标题栏
        mTitle = (LinearLayout) mTabView.findViewById(R.id.main_title_container);
        // The title bar's view is added to main_title_container, and its buttons, text and
        // searching layout are kept as fields; mTitleTv is static, so it points at the newest
        // fragment's title.
        mTitleBar = new MyTitleBar(mContext);
        mTitle.addView(mTitleBar.getView());
        btnTitleRight = mTitleBar.getRightButton();
        btnTitleLeft = mTitleBar.getLeftButton();
        btnTitleLl = mTitleBar.getLinearLayout();
        mTitleTv = mTitleBar.getTextView();
        mTitleTv.setText(R.string.app_title);
        title_searching_layout = mTitleBar.getfirstRelativeLayout();
        imgView = (ImageView) mTitleBar.getView().findViewById(R.id.titleimageViewSearchingDevice);

    }

    /**
     * 初始化Handler
     * 
     */
    @SuppressLint("HandlerLeak")
    public void initCenterHandler() {
        Log.d(TAG, "initCenterHandler");
        // Handler() with no looper binds to the current thread's looper, here the thread running
        // onCreateView; only DEVICEVIEW_FINISH_DEVICE_SEARCH is acted on, which hides the
        // searching layout and stops the animation.
        mCenterHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                case Config.DEVICEVIEW_FINISH_DEVICE_SEARCH:
                    showDevicePannel();
                    break;

                default:
                    break;
                }
            }
        };
    }

    public void initCenterNameHandler() {
        Log.d(TAG, "initCenterNameHandler");
        // Reacts only to DEVICEVIEW_CONNECT_SUCCESS; like the change and item-click Handlers
        // below, it re-reads RightFragment.currentDevice into the title.
        mCenterHandlerDeviceName = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case Config.DEVICEVIEW_CONNECT_SUCCESS:
                    setTitleName();
                    Log.d(TAG, "setCenterName");
                    break;
                default:
                    break;
                }
            }
        };
    }

    public void initCenterChangeNameHandler() {
        Log.d(TAG, "initCenterChangeNameHandler()");
        mCenterHandlerChangeDeviceName = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case Config.DEVICEVIEW_CONNECT_CHANGE:
                    setTitleName();
                    Log.d(TAG, "ChangeCenterName");
                    break;

                default:
                    break;
                }
            }
        };
    }

    public void initCenterHandlerItemClick() {
        Log.d(TAG, "initCenterHandlerItemClick()");
        mCenterHandlerItemClick = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case Config.DEVICEVIEW_CONNECT_ITEMCLICK:
                    setTitleName();
                    Log.d(TAG, "ClickItemClickCenterName");
                    break;

                default:
                    break;
                }
            }
        };
    }

    public void initHandlerFinishSearchNoDevice() {
        Log.d(TAG, "initHandlerFinishSearchNoDevice()");
        // Resets the title to the app name when a search ends with no device; it writes the static
        // mTitleTv, so it acts on the title of the newest view.
        mCenterHandlerFinishSearchNoDevice = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                case Config.DEVICEVIEW_FINISH_DEVICE_SEARCH_NO_DEVICE: {
                    Log.d(TAG, "initHandlerFinishSearchNoDevice()1");
                    mTitleTv.setText(R.string.app_title);
                    Log.d(TAG, "initHandlerFinishSearchNoDevice()2");
                }
                    break;

                default:
                    break;
                }
            }
        };
    }

    /**
     * 开始搜索设备列表
     */
    public void startFindDeviceList() {
        // Shows the searching layout and restarts the animation, then snapshots
        // RightFragment.currentDevice into mcurrentDevice without showing it; setTitleName later
        // overwrites that snapshot with a fresh read.
        showSearchFlag = true;
        showSearchingPannel();
        Log.d(TAG, " Main device view start find devicelist");
        mcurrentDevice = RightFragment.currentDevice;
        Log.d(TAG, " end Main device view start find devicelist");
    }

    private HisenseDeviceManager getDeviceManager() {
        return HisenseDeviceManager.getInstance();
    }

    /**
     * 显示搜索设备列表布局和动画
     */
    public void showSearchingPannel() {
        // view_state records which panel is showing: DEVICEVIEW_DEVICE_SEARCH here,
        // DEVICEVIEW_DEVICE_LIST in showDevicePannel.
        view_state = Config.DEVICEVIEW_DEVICE_SEARCH;
        Log.d(TAG, "Show searchpannel");
        title_searching_layout.setVisibility(View.VISIBLE);
        startAnimate();
    }

    private void showDevicePannel() {
        Log.d(TAG, "CenterFragment  hideDeviceListPannel()");
        view_state = Config.DEVICEVIEW_DEVICE_LIST;
        title_searching_layout.setVisibility(View.INVISIBLE);
        stopAnimate();
    }

    public void setTitleName() {
        // Reads the static RightFragment.currentDevice when the message is handled, so the title
        // shows whatever device is current at that moment; a null name leaves the title empty.
        mcurrentDevice = RightFragment.currentDevice;
        Log.d(TAG, "mcurrentDevice = RightFragment.currentDevice;" + mcurrentDevice);
        mTitleTv.setText(mcurrentDevice);
    }

    public void startAnimate() {
        // Requires imgView's background to be an AnimationDrawable, or the cast throws. Stopping
        // first makes a call on a running animation restart it from the first frame, since start
        // alone does nothing while it runs.
        AnimationDrawable frameAnimation = (AnimationDrawable) imgView.getBackground();
        frameAnimation.stop();
        frameAnimation.start();
    }

    public void stopAnimate() {
        AnimationDrawable frameAnimation = (AnimationDrawable) imgView.getBackground();
        // Stops only if running; showSearchFlag is cleared either way.
        if (frameAnimation.isRunning())
            frameAnimation.stop();
        showSearchFlag = false;
    }

    /**
     * 为标题栏按钮和Tab添加事件
     */
    private void addListener() {
        // The click handler casts getActivity() to HisenseShareActivity, so this fragment must be
        // hosted by that activity or a click throws ClassCastException; it calls showRight and
        // then both keyboard-hiding methods.
        btnTitleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((HisenseShareActivity) getActivity()).showRight();
                ((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
                ((HisenseShareActivity) getActivity()).linuxHideSoftKeyBoard(getActivity());
            }
        });

        mTabHost.setOnTabChangedListener(tabChangeListener);
    }

    /**
     * Registered on the tab host but does nothing on tab changes; tab switches come from the tabs
     * themselves or from tabUiHandler.
     */
    private TabHost.OnTabChangeListener tabChangeListener = new TabHost.OnTabChangeListener() {

        @Override
        public void onTabChanged(String arg0) {
        }
    };



    private void setPlatformView() {
        // Removing all views and tabs first lets this method run again without duplicating tabs;
        // tabs are then added in index order, so position 0 is Android and 1 is Linux, matching
        // tabUiHandler's codes.
        mTabHost.removeAllViews();
        mTabHost.clearAllTabs();
        mTabHost.setCurrentTab(0);
        addTabItem(TAB_ANDROID, RemoteFragmentActivity.class);
        addTabItem(TAB_LINUX, LinuxRemoteFragmentActivity.class);

        // tabInit is static. Only the first view built in the process selects the Android tab with
        // the app title; later views show mcurrentDevice instead. The second of the two checks clears it.
        if (tabInit) {
            // Exceptions from selecting the tab or reading the string are swallowed; in the second
            // block that also skips clearing tabInit, so the next build takes the first-build path
            // again.
            try {
                mTabHost.setCurrentTab(TAB_ANDROID);
                mTitleTv.setText(res.getString(R.string.app_title));
            } catch (Exception e) {
            }
        } else {
            Log.d(TAG, "tabInit app_title");
            mTitleTv.setText(mcurrentDevice);
        }

        if (tabInit) {
            try {
                mTabHost.setCurrentTab(TAB_ANDROID);
                mTitleTv.setText(res.getString(R.string.app_title));
                tabInit = false;
            } catch (Exception e) {
            }
        } else {
            Log.d(TAG, "tabInit app_title");
            mTitleTv.setText(mcurrentDevice);
        }
    }

    @SuppressWarnings("deprecation")
    private void addTabItem(int index, Class<?> mClass) {
        // The indicator view is inflated without a parent; the TabSpec tag is titleArray[index],
        // so index 1 gives the tag "LINUX".
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, null);
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(titleArray[index]).setIndicator(view);
        // An IllegalStateException from addTab is caught and logged, so view creation continues
        // with that tab missing.
        try {
            Log.d(TAG, "ssssssssssssssssssssssssssss11");
            mTabHost.addTab(tabSpec, mClass,null);
        } catch (IllegalStateException e) {
            Log.d(TAG, "ssssssssssssssssssssssssssss11");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化Tab UI Handler
     * 
     */
    private void initTabUIHandler() {
        // msg.what is the tab index: 0 selects the Android tab, 1 the Linux tab, and anything else
        // is ignored. The field is static, so it drives the tab host of the newest view.
        tabUiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.d(TAG, "ljsh------------------->" + msg.what);
                switch (msg.what) {
                case TAB_ANDROID:
                    mTabHost.setCurrentTab(TAB_ANDROID);
                    break;
                case TAB_LINUX:
                    Log.d(TAG, "ljsh------------------->setPlatformView  TAB_LINUX");
                    mTabHost.setCurrentTab(TAB_LINUX);

                    break;
                default:
                    break;
                }
            }
        };
    }




    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState");
    }

	 public void onStop() {
		 super.onStop();

		 Log.d(TAG, "onStop");
	 }
}
