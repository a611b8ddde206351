/*
 * Builds a full-width popup of media and colour keys from the secondmultimeida layout. The keys
 * are rewind and fast-forward style controls, play, record, pause, stop, and red, yellow, green
 * and blue buttons. All twelve keys are tied to the caller's single click listener, so the caller
 * decides what each press means by the view it receives. Cancel closes the window, and so does a
 * tap lifted above the top of the pop_layout panel.
 */
package com.zalmevik.hishare.view.linux;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.obdarex.common.R;

public class SecondPopWindow extends PopupWindow
{

    /**
     * Inflated root view; the touch listener reads the pop_layout child's position from it on each
     * event.
     */
    private View           mMenuView;

    /**
     * These buttons are only used in the constructor to attach the caller's listener; every press
     * is reported through that shared listener.
     */
    private ImageButton    second_bb, second_play, second_record, second_pause,
            second_ff, second_bone, second_stop, second_fone, second_red,
            second_yellow, second_green, second_blue;

    private ImageButton    btn_cancel;

    private boolean        flag = true;

    public SecondPopWindow(final Activity context, OnClickListener itemsOnClick)
    {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given to the inflater, so the root's layout attributes are ignored and the
        // width comes from setWidth below.
        mMenuView = inflater.inflate(R.layout.secondmultimeida, null);
        second_bb = (ImageButton) mMenuView.findViewById(R.id.second_bb);
        second_play = (ImageButton) mMenuView
                .findViewById(R.id.second_play);
        second_record = (ImageButton) mMenuView
                .findViewById(R.id.second_record);
        second_pause = (ImageButton) mMenuView
                .findViewById(R.id.second_pause);
        second_ff = (ImageButton) mMenuView.findViewById(R.id.second_ff);
        second_bone = (ImageButton) mMenuView
                .findViewById(R.id.second_bone);
        second_stop = (ImageButton) mMenuView
                .findViewById(R.id.second_stop);
        second_fone = (ImageButton) mMenuView
                .findViewById(R.id.second_fone);
        second_red = (ImageButton) mMenuView
                .findViewById(R.id.second_red);
        second_yellow = (ImageButton) mMenuView
                .findViewById(R.id.second_yellow);
        second_green = (ImageButton) mMenuView.findViewById(R.id.second_green);
        second_blue = (ImageButton) mMenuView
                .findViewById(R.id.second_blue);
        // Cancel does not receive itemsOnClick; its own listener only dismisses, so the caller is
        // never told about it.
        btn_cancel = (ImageButton) mMenuView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new OnClickListener()
        {

            public void onClick(View v)
            {
                dismiss();
            }
        });
        // One listener for all twelve keys means the caller's onClick must distinguish them,
        // typically by the view id.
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
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽度
        this.setWidth(LayoutParams.FILL_PARENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new OnTouchListener()
        {

            public boolean onTouch(View v, MotionEvent event)
            {

                // Touches above this top edge count as outside the panel. With a top of 300,
                // lifting at y 120 dismisses and lifting at y 450 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // The check runs only when the finger lifts, so moves and presses never close the
                // window on their own.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (y < height)
                    {
                        dismiss();
                    }
                }
                // Returning true for every action consumes the whole gesture, which is what lets
                // the later ACTION_UP reach this listener.
                return true;
            }
        });

    }

}
