/*
 * Both touch hooks return false, so the pager never takes a gesture from a child and never drags
 * pages itself; setCurrentItem still turns them.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the Android tab's four pages. Pages are turned by the tab icons only: a swipe is
 * left to the page, whose pads turn swipes into keys.
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A touch that no child takes then falls through to the pager's parent.
		return false;
	}
}
