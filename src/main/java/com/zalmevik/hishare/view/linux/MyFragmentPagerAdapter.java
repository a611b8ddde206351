/*
 * Adds only a constructor that hands the fragment manager and page list to its superclass; getItem
 * and getCount come from the superclass unchanged.
 */
package com.zalmevik.hishare.view.linux;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * The pages of the Linux tab; the same adapter as the Android tab's.
 */
public class MyFragmentPagerAdapter extends
		com.zalmevik.hishare.view.remoteforvidaa.MyFragmentPagerAdapter {

	public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm, fragments);
	}
}
