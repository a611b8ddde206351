/*
 * Hosts a four-page remote-control pager with one tab image per page: navigation (0), D-pad (1),
 * keyboard (2) and mouse (3). onCreateView inflates the layout once, reuses it, and on every call
 * rewires the tabs and rebuilds the pager. A tab tap only moves the pager. MyOnPageChangeListener
 * then swaps the selected tab, shows the soft keyboard for page 2 and hides it for the others, and
 * records the page in currIndex. onStop posts a reset back to page 0, so the fragment returns on
 * the navigation page.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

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

public class RemoteFragmentActivity extends Fragment {

    private static final String TAG = "RemoteFragmentActivity";

    /**
     * Tab images in page order (navi 0, D-pad 1, number 2, mouse 3); the selected state marks the
     * page currently shown.
     */
    private ImageView naviImage, DpadImage, boardImage, mouseImage;

    public static boolean inputMethodAlive = false;
    public DpadFragment mdpadfragment;
    private CustomViewPager mPager;
    private ArrayList<Fragment> fragmentsList;

    /**
     * Index of the page selected last, starting at 0 to match setCurrentItem(0). onPageSelected
     * reads it to know which tab to clear and where the animation starts, then overwrites it.
     */
    private int currIndex = 0;
    /**
     * X offsets of the tabs at indexes 1 to 3, used as the from/to coordinates of the tab
     * TranslateAnimation; index 0 uses 0 directly.
     */
    private int position_one, position_two, position_three, position_four;
    /**
     * Kept across onCreateView calls, so a recreated fragment view returns the same view tree
     * instead of inflating again.
     */
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.remotecontrol, null);
        }
        // The cached view may still be attached to a previous container
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A view can have only one parent, and returning one that is still attached would make the
        // container's addView throw IllegalStateException.
        if (parent != null) {
            parent.removeView(mView);
        }
        // Order matters: InitViewPager calls naviImage.setSelected, so the tab images must already
        // be looked up.
        InitTextView();
        InitViewPager();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    /**
     * Binds each tab to the page index it opens. Because this runs on every onCreateView, the
     * listeners are replaced each time rather than added to.
     */
    private void InitTextView() {
        naviImage = (ImageView) mView.findViewById(R.id.navi);
        DpadImage = (ImageView) mView.findViewById(R.id.dpad);
        boardImage = (ImageView) mView.findViewById(R.id.number);
        mouseImage = (ImageView) mView.findViewById(R.id.mouse);

        naviImage.setOnClickListener(new MyOnClickListener(0));
        DpadImage.setOnClickListener(new MyOnClickListener(1));
        boardImage.setOnClickListener(new MyOnClickListener(2));
        mouseImage.setOnClickListener(new MyOnClickListener(3));
    }

    private void InitViewPager() {
        mPager = (CustomViewPager) mView.findViewById(R.id.vPager);
        ((HisenseShareActivity) getActivity()).getSlidingMenu().addIgnoredView(mPager);

        // List order is the page index, and it must match the tab indexes in InitTextView and the
        // cases in onPageSelected: 0 navi, 1 D-pad, 2 keyboard, 3 mouse.
        fragmentsList = new ArrayList<Fragment>();
        Fragment naviFragment = NaviFragment.getInstance();
        Fragment remoteForVidaaFragment = DpadFragment.getInstance();
        Fragment keyboardControlFragment = KeyBoardControlFragment.getInstance();
        Fragment mouseFragment = MouseControlFragment.getInstance();
        MouseControlFragment.getInstance().setPager(mPager);
        DpadFragment.getInstance().setPager(mPager);
        fragmentsList.add(naviFragment);
        fragmentsList.add(remoteForVidaaFragment);
        fragmentsList.add(keyboardControlFragment);
        fragmentsList.add(mouseFragment);
        mPager.setAdapter(new MyFragmentPagerAdapter(((HisenseShareActivity) getActivity())
                .getSupportFragmentManager(), fragmentsList));
        // The listener is attached only after this first setCurrentItem(0), so the initial tab
        // state is set by hand to match currIndex's starting value of 0.
        mPager.setCurrentItem(0);
        naviImage.setSelected(true);
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * Holds a fixed page index. onClick only moves the pager, and the tab highlight changes later
     * in onPageSelected when the pager reports the new page.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "image click, index = " + index);
            mPager.setCurrentItem(index);

        }
    }

    public class MyOnPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * The outer switch picks the new page and the inner branch picks the old one from
         * currIndex. Example: moving from 1 to 3 hides the keyboard, builds a translate from
         * position_one to position_three, clears DpadImage and selects mouseImage. If position
         * equals currIndex, no inner branch matches, animation stays null and only the new tab is
         * reselected.
         */
        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            Log.d(TAG, "image click, position = " + position + " , currIndex = " + currIndex);
            switch (position) {
                case 0:
                    ((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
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
                case 1:
                    ((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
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
                    Log.d(TAG, "case 1 hidesoftkeyboard");
                    DpadImage.setSelected(true);
                    break;
                case 2:
                    ((HisenseShareActivity) getActivity()).showSoftKeyBoard();
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, position_two, 0, 0);
                        naviImage.setSelected(false);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(position_one, position_two, 0, 0);
                        DpadImage.setSelected(false);
                    } else if (currIndex == 3) {
                        animation = new TranslateAnimation(position_three, position_two, 0, 0);
                        mouseImage.setSelected(false);
                    }
                    Log.d(TAG, "case 2 showsoftkeyboard");
                    boardImage.setSelected(true);
                    break;
                case 3:
                    ((HisenseShareActivity) getActivity()).hideSoftKeyBoard(getActivity());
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
                    Log.d("dev_user", "case 3 hidesoftkeyboard");
                    mouseImage.setSelected(true);
                    break;
                default:
                    break;
            }

            // Updated only after the switch, because every branch reads the previous value.
            currIndex = position;
            Log.d(TAG, "image click, currIndex = " + currIndex);

            // Only a page change between two different indexes creates an animation. When one
            // exists, it is set to hold its end position and run for 300 ms.
            if (animation != null) {
                animation.setFillAfter(true);
                animation.setDuration(300);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");

    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState");

    }

    @Override
    public void onStop() {
        // Resets the pager to page 0 on stop. Once the listener is attached, this fires
        // onPageSelected(0) when another page is showing, which hides the keyboard and restores
        // the navi tab. The reset is posted: the pager's adapter cannot run its transaction while
        // the fragment manager dispatches the stop, and a tab destroyed along with its stop has no
        // pages to turn.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    mPager.setCurrentItem(0);
                }
            }
        });
        super.onStop();
        Log.d(TAG, "onPause");
    }
}
