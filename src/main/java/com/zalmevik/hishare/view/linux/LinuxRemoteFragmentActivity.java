/*
 * Hosts a four-page remote control pager (navigation, D-pad, keyboard, mouse) with one tab icon
 * per page. The inflated view is kept in mView and reused on each onCreateView, which then binds
 * the icons again and builds a fresh adapter. Clicking an icon moves the pager to that page. The
 * page-change listener then deselects the icon of the previous page, tracked in currIndex, and
 * selects the new one. It shows the soft keyboard only on the keyboard page and hides it on the
 * others.
 */
package com.zalmevik.hishare.view.linux;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.zalmevik.hishare.Utils.Log;
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

import java.util.ArrayList;

public class LinuxRemoteFragmentActivity extends Fragment{
	
	private static final String TAG="LinuxRemoteFragmentActivity";
	public  DpadFragment mdpadfragment;
	private ImageView naviImage;
	private ImageView DpadImage;
	private ImageView boardImage;
	private ImageView mouseImage;
	private ArrayList<Fragment> fragmentsList;
	private LCustomViewPager mPager;
	/**
	 * Index of the page last handled by onPageSelected. Each case reads it to know which icon to
	 * deselect, and it is overwritten only after the switch.
	 */
	private int currIndex = 0;
	/**
	 * Horizontal offsets used as the from and to X values of the TranslateAnimation built in
	 * onPageSelected, one per tab after the first.
	 */
	private int position_one;                                                
	private int position_two; 
	private int position_three;
	private int position_four;
	private View mView;
	public static boolean inputMethodAlive =false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated once and kept, so a fragment that is shown again gets the same
		// hierarchy back.
		if (mView == null){			
			mView = LayoutInflater.from(getActivity()).inflate(R.layout.lremotecontrol, null);
		}
		// A reused view can still be attached to the container it was shown in before. A view may
		// have only one parent, so it is detached here before being returned for the new
		// container.
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (parent != null) {
			parent.removeView(mView);
		}		
		// Runs on every onCreateView, including when the view was reused, so listeners and the
		// adapter are set up again each time.
		InitTextView();
		InitViewPager();
		return mView;
	}

	/**
	 * Binds the tab icons and their click listeners.
	 */
	private void InitTextView() {
		naviImage = (ImageView) mView.findViewById(R.id.navi);
		DpadImage = (ImageView) mView.findViewById(R.id.dpad);
		boardImage =  (ImageView) mView.findViewById(R.id.number);
		mouseImage =  (ImageView) mView.findViewById(R.id.mouse);

		// Each listener's index is a page position and must match the order of fragmentsList: the
		// icon with the id number opens page 2, the keyboard page.
		naviImage.setOnClickListener(new MyOnClickListener(0));
		DpadImage.setOnClickListener(new MyOnClickListener(1));
		boardImage.setOnClickListener(new MyOnClickListener(2));
		mouseImage.setOnClickListener(new MyOnClickListener(3));

	}
	

	private void InitViewPager() {
		mPager = (LCustomViewPager) mView.findViewById(R.id.lvPager);
		// keep the sliding menu from taking swipes meant for the pager
		((HisenseShareActivity)getActivity()).getSlidingMenu().addIgnoredView(mPager);
		fragmentsList = new ArrayList<Fragment>();
		Fragment naviFragment = NaviFragment.getInstance();
		Fragment remoteForVidaaFragment = DpadFragment.getInstance();
		Fragment mouseFragment = MouseControlFragment.getInstance();
		Fragment keyboardControlFragment = LKeyBoardControlFragment.getInstance();
		// The mouse and D-pad pages get the pager. MouseControlFragment keeps it in a static field
		// that setViewPagerEvent uses to stop the pager intercepting touches.
		MouseControlFragment.getInstance().setPager(mPager);
		DpadFragment.getInstance().setPager(mPager);
		// Insertion order defines the page positions: 0 navigation, 1 D-pad, 2 keyboard, 3 mouse.
		// The click indices and the cases in onPageSelected rely on it.
		fragmentsList.add(naviFragment);
		fragmentsList.add(remoteForVidaaFragment);
		fragmentsList.add(keyboardControlFragment);
		fragmentsList.add(mouseFragment);

		mPager.setAdapter(new MyFragmentPagerAdapter(((HisenseShareActivity)getActivity()).getSupportFragmentManager(), fragmentsList));
		// The listener is attached only after this first setCurrentItem, so no keyboard call runs
		// for the initial page, and its icon is selected by hand on the next line.
		mPager.setCurrentItem(0);
		naviImage.setSelected(true);
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());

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

	@Override
	public void onStop() {
		// The pager returns to the first page on stop, so the next visit starts there. When the
		// page actually changes, the listener hides the soft keyboard. The change is posted: the
		// pager's adapter cannot run its transaction while the fragment manager dispatches the stop,
		// and a tab destroyed along with its stop has no pages to turn.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					mPager.setCurrentItem(0);
				}
			}
		});
		super.onStop();
		Log.d(TAG, "onStop");
	}

	/**
	 * Switches the pager to the tab at the given index.
	 */
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;


		public MyOnClickListener(int position) {
			index = position;
		}

		@Override
		public void onClick(View v) {
			mPager.setCurrentItem(index);

		}
	};

	/**
	 * Updates tab selection and the soft keyboard when the page changes.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			// Stays null when the new page equals currIndex, since each case builds an animation
			// only for a different previous page.
			Animation animation = null;
			
			// Example: going from the D-pad page (currIndex 1) to the keyboard page, case 2 shows
			// the soft keyboard, builds a translation from position_one to position_two, deselects
			// the D-pad icon and selects the board icon.
			switch (position) {
			case 0:			
			{
				((HisenseShareActivity)getActivity()).linuxHideSoftKeyBoard(getActivity());
				if (currIndex == 1) {
					animation = new TranslateAnimation(position_one, 0, 0, 0);
					DpadImage.setSelected(false);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(position_two, 0, 0, 0);
					boardImage.setSelected(false);
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(position_three, 0, 0, 0);
					mouseImage.setSelected(false);
				}
				Log.d(TAG, "case 0 hidesoftkeyboard");
				naviImage.setSelected(true);

				break;
			}
			case 1:
			{
				((HisenseShareActivity)getActivity()).linuxHideSoftKeyBoard(getActivity());
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, position_one, 0, 0);
					naviImage.setSelected(false);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(position_two, position_one, 0, 0);
					boardImage.setSelected(false);
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(position_three, position_one, 0, 0);
					mouseImage.setSelected(false);
				}
				Log.d(TAG, "case 1 lll   llllllllll hidesoftkeyboard");
				DpadImage.setSelected(true);
				break;
			}
			case 2:
			{
				((HisenseShareActivity)getActivity()).linuxShowSoftKeyBoard();
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, position_two, 0, 0);
					naviImage.setSelected(false);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(position_one, position_two, 0, 0);
					DpadImage.setSelected(false);
				} else if (currIndex == 3) {
					animation = new TranslateAnimation(position_three,  position_two, 0, 0);
					mouseImage.setSelected(false);
				}
				Log.d(TAG, "case 2llllllllll showsoftkeyboard");
				boardImage.setSelected(true);

				break;
			}
			
			case 3:
			{
				((HisenseShareActivity)getActivity()).linuxHideSoftKeyBoard(getActivity());
				if (currIndex == 0) {
					animation = new TranslateAnimation(0, position_three, 0, 0);
					naviImage.setSelected(false);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(position_one, position_three, 0, 0);
					DpadImage.setSelected(false);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(position_two, position_three, 0, 0);
					boardImage.setSelected(false);
				}
				Log.d(TAG, "case 3 hidesoftkeyboard");
				mouseImage.setSelected(true);
				break;
			}
			default:
				break;
			}
			// Updated after the switch so the cases compare against the previous page. The next
			// selection then deselects this page's icon.
			currIndex = position;
			if (animation != null) {
				animation.setFillAfter(true);// keep the end position after the animation
				animation.setDuration(300);
			}

		}

	}

}
