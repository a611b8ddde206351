/*
 * Adds nothing but a pass-through constructor, so it ignores touches exactly as CustomViewPager
 * does and turns pages only when code selects them.
 */
package com.zalmevik.hishare.view.linux;

import android.content.Context;
import android.util.AttributeSet;

import com.zalmevik.hishare.view.remoteforvidaa.CustomViewPager;

/**
 * The pager of the Linux tab's four pages; the same pager as the Android tab's.
 */
public class LCustomViewPager extends CustomViewPager {

	public LCustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
