/*
 * Side menu fragment: inflates the menu layout and keeps its app_list ListView in appLv, with
 * mContext set to the host activity. initHandler has an empty body, so no Handler is created and
 * mHandler stays null.
 */
package com.zalmevik.hishare.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obdarex.common.R;

@SuppressLint("HandlerLeak")
public class LeftFragment extends Fragment {
	private View mMenuView;
	private ListView appLv;
	private Context mContext;
	private static Handler mHandler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMenuView = inflater.inflate(R.layout.menu, null);
		mContext = getActivity();
		initView();
		initHandler();

		return mMenuView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void initHandler() {

	}

	/**
	 * 初始化Views
	 */
	private void initView() {
		// findViewById returns null if the menu layout lacks R.id.app_list; nothing in this class
		// fills the list.
		appLv = (ListView) mMenuView.findViewById(R.id.app_list);
	}
}
