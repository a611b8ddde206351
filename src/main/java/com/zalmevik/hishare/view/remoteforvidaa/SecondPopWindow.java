/*
 * A full-width popup of twelve media and color keys, from rewind, play, record, pause and
 * fast-forward through the red, yellow, green and blue keys. Every key is forwarded to a single
 * click listener from the caller, which tells them apart by view. Cancel, or a release in the
 * empty area above the key layout, closes it.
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

public class SecondPopWindow extends PopupWindow {

	private View mMenuView;
	private ImageButton second_bb, second_play, second_record, second_pause,
			second_ff, second_bone, second_stop, second_fone,second_red,
			second_yellow,second_green,second_blue;
	private ImageButton btn_cancel;
	private boolean flag = true;

	/**
	 * Constructs but does not show the window. The caller's itemsOnClick receives every media and
	 * color key and must switch on the clicked view's id.
	 */
	public SecondPopWindow(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.secondmultimeida, null);
		second_bb = (ImageButton) mMenuView.findViewById(R.id.second_bb);
		second_play = (ImageButton) mMenuView.findViewById(R.id.second_play);
		second_record = (ImageButton) mMenuView.findViewById(R.id.second_record);
		second_pause = (ImageButton) mMenuView.findViewById(R.id.second_pause);
		second_ff = (ImageButton) mMenuView.findViewById(R.id.second_ff);
		second_bone = (ImageButton) mMenuView.findViewById(R.id.second_bone);
		second_stop = (ImageButton) mMenuView.findViewById(R.id.second_stop);
		second_fone = (ImageButton) mMenuView.findViewById(R.id.second_fone);
		second_red = (ImageButton) mMenuView.findViewById(R.id.second_red);
		second_yellow = (ImageButton) mMenuView.findViewById(R.id.second_yellow);
		second_green = (ImageButton) mMenuView.findViewById(R.id.second_green);
		second_blue = (ImageButton) mMenuView.findViewById(R.id.second_blue);
		
		btn_cancel = (ImageButton) mMenuView.findViewById(R.id.cancel);
		// Cancel closes the popup directly and is not forwarded to itemsOnClick.
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		second_bb.setOnClickListener(itemsOnClick);
		second_play.setOnClickListener(itemsOnClick);
		second_record.setOnClickListener(itemsOnClick);
		second_pause.setOnClickListener(itemsOnClick);
		second_ff.setOnClickListener(itemsOnClick);
		second_bone.setOnClickListener(itemsOnClick);
		second_stop.setOnClickListener(itemsOnClick);
		second_fone.setOnClickListener(itemsOnClick);
		second_red.setOnClickListener(itemsOnClick);
		second_yellow.setOnClickListener(itemsOnClick);
		second_green.setOnClickListener(itemsOnClick);
		second_blue.setOnClickListener(itemsOnClick);
		
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// Being focusable gives the popup key input while shown. A non-null background must be set
		// for a PopupWindow to handle outside touches; the color is transparent so the window adds
		// no visible backdrop.
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		this.setBackgroundDrawable(dw);

		// Dismiss when the user taps above the popup content
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getTop of pop_layout is relative to mMenuView, matching the coordinates of
				// event.getY() here. A release with y smaller than that top lands in the margin
				// above the keys and dismisses; a release on the keys does not.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true claims the gesture from ACTION_DOWN onward, which is required to
				// receive its ACTION_UP.
				return true;
			}
		});

	}

}
