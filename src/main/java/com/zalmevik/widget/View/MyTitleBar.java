/*
 * Inflates the title bar layout and caches its right button, title text, clickable title area and
 * searching area, so callers can add getView() to a parent and reach the parts through the
 * getters. findViewById answers only those four ids from the cache and returns null for any other
 * id, without searching the inflated tree.
 */
package com.zalmevik.widget.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdarex.common.R;

public class MyTitleBar {
	private View mView = null;

	private ImageButton mLeftBtn;

	private ImageButton mRightBtn;

	private TextView mTitleTx;
	
	private LinearLayout mTitleLl;
	
	private RelativeLayout title_searching;

	private LayoutInflater mInflater = null;

	public MyTitleBar(Context context) {
		mInflater = LayoutInflater.from(context);
		// A null root means the result has no parent; the caller must attach getView() itself, and
		// the root's layout_ attributes are not applied until it does.
		mView = mInflater.inflate(R.layout.titlebar, null);
		init();
	}

	public View getView() {
		return mView;
	}

	/**
	 * Must run after inflation; each lookup yields null if the layout lacks that id, and the
	 * matching getter then returns null.
	 */
	private void init() {
		mRightBtn = (ImageButton) mView.findViewById(R.id.btn_right);
		mTitleTx = (TextView) mView.findViewById(R.id.title_tx);
		mTitleLl = (LinearLayout) mView.findViewById(R.id.title_ll_click);
		title_searching = (RelativeLayout) mView.findViewById(R.id.title_searching);
	}

	public ImageButton getLeftButton() {
		return mLeftBtn;
	}

	public ImageButton getRightButton() {
		return mRightBtn;
	}

	/**
	 * resid must be a string resource id; TextView.setText(int) resolves it through the view's
	 * resources.
	 */
	public void setTitle(int resid) {
		mTitleTx.setText(resid);
	}

	public TextView getTextView() {
		return mTitleTx;
	}
	
	public LinearLayout getLinearLayout(){
		return mTitleLl;
	}
	
	public RelativeLayout getfirstRelativeLayout(){
		return title_searching;
	}
	
	public View findViewById(int id) {

		View view = null;
		switch (id) {
		case R.id.title_searching:
			view = title_searching;
			break;
		case R.id.btn_right:
			view = mRightBtn;
			break;
		case R.id.title_tx:
			view = mTitleTx;
			break;
		case R.id.title_ll_click:
			view = mTitleLl;
			break;
		default:
			break;
		}
		return view;
	}
}
