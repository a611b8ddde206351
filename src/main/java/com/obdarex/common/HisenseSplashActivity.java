/*
 * Entry screen that shows a four-page swipe guide on first launch and otherwise goes straight to
 * the main activity. A persisted first-start flag picks the branch and is cleared once the guide
 * is built. On the guide, a page change moves the highlighted dot, a dot click moves the pager,
 * and a leftward fling on the last page opens the main activity. Both branches then set up the
 * multi-screen register, the device manager and the screen configuration.
 */
package com.obdarex.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.hishare.Utils.PersistenceHelper;
import com.zalmevik.hishare.Utils.ScreenConfig;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceManager;
import com.zalmevik.multiscreen.interfaces.HisenseMultiScreenRegister;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class HisenseSplashActivity extends Activity implements View.OnClickListener,
		ViewPager.OnPageChangeListener, View.OnTouchListener {
	// ViewPag类
	private ViewPager viewPager;
	// ViewPager适配器
	private ViewPagerAdapter viewPagerAdapter;
	// 视图列表
	private List<View> views;
	// 底部小点图片
	private ImageView[] dots;
	// 当前小点
	private int currentItem;
	// 引导图片资源
	private int[] guidePics = { R.drawable.phone_guideline1,
			R.drawable.phone_guideline2, R.drawable.phone_guideline3,
			R.drawable.phone_guideline4 };
	/**
	 * Parallel to guidePics: index i gives the text shown on page i, so both arrays must have the
	 * same length.
	 */
	private int[] guideStr = { R.string.guide_string_1,
			R.string.guide_string_2, R.string.guide_string_3,
			R.string.guide_string_4 };
	// 记录当前选中位置
	private int currentIndex;

	private GestureDetector mGestureDetector;

	private boolean firstStart;

	private final String TAG = "HisenseSplashActivity";

	/**
	 * doAfterAlowNetwork checks and sets this so its delayed start opens the main activity only
	 * once.
	 */
	private boolean hasStarted = false;

	private TextView guideString;

	private Context mContext;

	private int count;

	private int lastX = 0;

	private boolean networkPromptFlag;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// no bar
		setFullScreen();

		mContext = this.getApplicationContext();

		// Set here before the main activity starts, so that activity's own null check finds the
		// context already present.
		HisenseShareApplication.setAppContext(mContext);
		firstStart = PersistenceHelper.getAppFirstStart();
		Log.d(TAG, "get firstStart Message");
		if (firstStart) {
			// 第一次进入引导界面
			Log.d(TAG, "the first time to enter Activity");
			setContentView(R.layout.welcomuser);
			// 初始化引页面
			views = new ArrayList<View>();// 引导页面集合

			for (int i = 0; i < guidePics.length; i++) {
				View view = LayoutInflater.from(this).inflate(
						R.layout.welcomuserpages, null);
				ImageView iv = (ImageView) view.findViewById(R.id.guide_image);
				iv.setImageResource(guidePics[i]);
				guideString = (TextView) view.findViewById(R.id.guide_string);
				guideString.setText(guideStr[i]);
				views.add(view);
			}

			// 初始化ViewPager
			viewPager = (ViewPager) findViewById(R.id.viewpager);
			// 初始化ViewPager适配器
			viewPagerAdapter = new ViewPagerAdapter(views);
			// 给ViewPager设置适配器
			viewPager.setOnTouchListener(this);
			viewPager.setAdapter(viewPagerAdapter);
			viewPager.setOnPageChangeListener(this);
			// 初始化底部小点
			initBottomDots();

			// 手势识别器
			mGestureDetector = new GestureDetector(
					new GestureDetector.SimpleOnGestureListener() { // 内部类手势监听
						@Override
						public boolean onFling(MotionEvent e1, MotionEvent e2,
								float velocityX, float velocityY) {
							// A left swipe must travel more than 50 px and reach a velocity below
							// -600 px/s. E.g. x going from 400 to 300 at -900 px/s passes. It only
							// acts on the last page, index 3 of 4.
							if (e1.getX() - e2.getX() > 50 && velocityX < -600) { // 向左滑动值的时候的条件
								if (currentIndex == views.size() - 1) {
									startHisenseShareActivity();
								}

							}
							return super.onFling(e1, e2, velocityX, velocityY);
						}
					});
			// Cleared after the guide is built, so the next launch takes the else branch.
			PersistenceHelper.setAppFirstStart(false);
		} else {
			Log.d(TAG, "the second time to enter Activity");
			setContentView(R.layout.main1);
			// 第二次进入引导界面
			startHisenseShareActivity();
		}
		initMultiScreen();
		ScreenConfig.init(this);
	}

	private void initBottomDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

		dots = new ImageView[guidePics.length];

		// 循环取得小点图片
		for (int i = 0; i < guidePics.length; i++) {
			// The dots must sit at odd child positions of the layout: for i = 0..3 this reads
			// children 1, 3, 5 and 7.
			dots[i] = (ImageView) ll.getChildAt(i * 2 + 1);// 得到一个LinearLayout下面的每一个子元素
			dots[i].setEnabled(true);// 都设为灰色
			dots[i].setOnClickListener(this);
			dots[i].setTag(i);// 设置位置tag，方便取出与当前位置对应
		}

		currentIndex = 0;
		dots[currentIndex].setEnabled(false);// 设置为白色，即选中状态
	}

	private void doAfterAlowNetwork(){
		// After 3500 ms, starts the main activity only when this is not a first start and it has
		// not been started already.
		new Handler().postDelayed(new Runnable() {
			public void run() {

				if(hasStarted){
					return;
				}
				if(!firstStart){
					startHisenseShareActivity();
					hasStarted = true;
				}

			}
		}, 3500);
	}
	private void initMultiScreen() {
		HisenseMultiScreenRegister.setContext(mContext);
		HisenseMultiScreenRegister.setDebug(true);
		HisenseMultiScreenRegister.setHppOnly(true);
		HisenseDeviceManager.getInstance().init();
	}

	private void startHisenseShareActivity() {
		Intent intent = new Intent(HisenseSplashActivity.this,
				HisenseShareActivity.class);
		startActivity(intent);
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		// Finishing here means Back from the main screen does not return to this screen.
		finish();
	}

	@Override
	public void finish() {
		super.finish();
	}

	public void setFullScreen() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		this.getWindow().setFlags(flag, flag);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int index) {
		setCurDot(index);

	}

	// 当滑动到的时候做的事情
	private void setCurView(int position) {
		// Positions outside 0..3 are ignored, so the pager is never asked for a missing page.
		if (position < 0 || position >= guidePics.length) {
			return;
		}

		viewPager.setCurrentItem(position); // 把滑动条赋值过去
	}

	// 设置当前的小点
	private void setCurDot(int positon) {
		// The equality check matters: if positon equals currentIndex, the two calls below would
		// disable and then re-enable the same dot, leaving nothing shown as selected.
		if (positon < 0 || positon > guidePics.length - 1 // 当前滑动的位置小于0或则大于滑动界面的个数的时候
				|| currentIndex == positon) { // 或则当前小点的位置等于当前滑动界面的时候都不会进行操作
			return;
		}

		dots[positon].setEnabled(false); // 设置当前小点的位置
		dots[currentIndex].setEnabled(true); // 恢复之前的小点

		currentIndex = positon; // 更新对应的滑动或则点击位置
	}

	/**
	 * 当小点被点击的时候会触发的事件
	 */
	@Override
	public void onClick(View v) {
		// The tag is the Integer index set in initBottomDots. If moving the pager already ran
		// setCurDot through onPageSelected, the second setCurDot call returns early on the
		// equality check.
		int position = (Integer) v.getTag();
		setCurView(position);
		setCurDot(position);
	}
}
