/*
 * Builds a full-width numeric keypad popup from the secondnumber layout and wires it up entirely
 * in the constructor. It has ten digit buttons plus line and dot buttons. All twelve share the
 * caller's one click listener, so the caller tells the keys apart by the clicked view. The cancel
 * button and a finished tap above the pop_layout panel both dismiss the window itself.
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

public class SecondPopNumWindow extends PopupWindow
{

    /**
     * Root of the inflated layout; the touch listener looks up pop_layout inside it again on every
     * touch event.
     */
    private View           mMenuView;

    /**
     * The key button fields are not read after the constructor; they exist only to attach the
     * shared click listener.
     */
    private ImageButton    second_0;

    private ImageButton    second_1;

    private ImageButton    second_2;

    private ImageButton    second_3;

    private ImageButton    second_4;

    private ImageButton    second_5;

    private ImageButton    second_6;

    private ImageButton    second_7;

    private ImageButton    second_8;

    private ImageButton    second_9;

    private ImageButton    second_line;

    private ImageButton    second_dot;

    private ImageButton    btn_cancel;

    public SecondPopNumWindow(Activity context, OnClickListener itemsOnClick)
    {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout attributes are not applied; the window
        // width is set explicitly further down instead.
        mMenuView = inflater.inflate(R.layout.secondnumber, null);
        second_0 = (ImageButton) mMenuView.findViewById(R.id.second_0);
        second_1 = (ImageButton) mMenuView.findViewById(R.id.second_1);
        second_2 = (ImageButton) mMenuView.findViewById(R.id.second_2);
        second_3 = (ImageButton) mMenuView.findViewById(R.id.second_3);
        second_4 = (ImageButton) mMenuView.findViewById(R.id.second_4);
        second_5 = (ImageButton) mMenuView.findViewById(R.id.second_5);
        second_6 = (ImageButton) mMenuView.findViewById(R.id.second_6);
        second_7 = (ImageButton) mMenuView.findViewById(R.id.second_7);
        second_8 = (ImageButton) mMenuView.findViewById(R.id.second_8);
        second_9 = (ImageButton) mMenuView.findViewById(R.id.second_9);
        second_line = (ImageButton) mMenuView.findViewById(R.id.second_line);
        second_dot = (ImageButton) mMenuView.findViewById(R.id.second_dot);
        // Cancel is looked up by R.id.cancel and gets its own listener, so pressing it closes the
        // popup without reaching the caller's listener.
        btn_cancel = (ImageButton) mMenuView.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new OnClickListener()
        {

            public void onClick(View v)
            {
                dismiss();
            }
        });
        // The same listener instance serves every key, so a handler must branch on the clicked
        // view, for example its id, to know which key was pressed.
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

                // The panel's top edge is the dismiss boundary. Example: with a top of 400, a lift
                // at y 250 closes the popup, while one at y 500 leaves it open.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                // Only the lift ends a tap here, so a press that starts on the panel but lifts
                // above its top still closes the window.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (y < height)
                    {
                        dismiss();
                    }
                }
                // Consuming every event keeps the rest of the gesture coming to this view, which
                // is how the ACTION_UP after an ACTION_DOWN arrives.
                return true;
            }
        });

    }

}
