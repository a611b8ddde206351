/*
 * A full-width popup number pad with twelve buttons: ten digits, a line key and a dot key. All
 * twelve report to one click listener from the caller, which tells them apart by the view it
 * receives. The cancel button and any release above the pad's content dismiss the window.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.obdarex.common.R;

public class SecondPopNumWindow extends PopupWindow {

	private View mMenuView;
	private ImageButton second_0,second_1,second_2,second_3,second_4,
						second_5,second_6,second_7,second_8,second_9,
						second_line,second_dot;
	
	private ImageButton btn_cancel;
	
	/**
	 * Only builds and wires the window; the caller shows it. itemsOnClick is shared by every key,
	 * so it must branch on the clicked view's id.
	 */
	public SecondPopNumWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.secondnumber, null);
		second_0= (ImageButton) mMenuView.findViewById(R.id.second_0);
		second_1= (ImageButton) mMenuView.findViewById(R.id.second_1);
		second_2= (ImageButton) mMenuView.findViewById(R.id.second_2);
		second_3= (ImageButton) mMenuView.findViewById(R.id.second_3);
		second_4= (ImageButton) mMenuView.findViewById(R.id.second_4);
		second_5= (ImageButton) mMenuView.findViewById(R.id.second_5);
		second_6= (ImageButton) mMenuView.findViewById(R.id.second_6);
		second_7= (ImageButton) mMenuView.findViewById(R.id.second_7);
		second_8= (ImageButton) mMenuView.findViewById(R.id.second_8);
		second_9= (ImageButton) mMenuView.findViewById(R.id.second_9);
		second_line = (ImageButton) mMenuView.findViewById(R.id.second_line);
		second_dot= (ImageButton) mMenuView.findViewById(R.id.second_dot);
		
		btn_cancel = (ImageButton) mMenuView.findViewById(R.id.cancel);
		// Cancel is handled here and never reaches itemsOnClick.
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		second_0.setOnClickListener(itemsOnClick);
		second_1.setOnClickListener(itemsOnClick);
		second_2.setOnClickListener(itemsOnClick);
		second_3.setOnClickListener(itemsOnClick);
		second_4.setOnClickListener(itemsOnClick);
		second_5.setOnClickListener(itemsOnClick);
		second_6.setOnClickListener(itemsOnClick);
		second_7.setOnClickListener(itemsOnClick);
		second_8.setOnClickListener(itemsOnClick);
		second_9.setOnClickListener(itemsOnClick);
		second_line.setOnClickListener(itemsOnClick);
		second_dot.setOnClickListener(itemsOnClick);

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// Focusable, so the popup takes key input such as back while shown. A non-null background
		// is what lets a PopupWindow react to outside touches; it is transparent so only the
		// layout is visible.
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		this.setBackgroundDrawable(dw);

		// Dismiss when the user taps above the popup content
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// pop_layout's top is measured from mMenuView's top edge, the same space as
				// event.getY() for a listener on mMenuView. Example: with a top of 400, a release
				// at y 250 dismisses, and one at y 450 does not.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Consuming every event, including ACTION_DOWN, is what makes the later ACTION_UP
				// arrive here. Touches are therefore not passed on to views underneath.
				return true;
			}
		});

	}

}
