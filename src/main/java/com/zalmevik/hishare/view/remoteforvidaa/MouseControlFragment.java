/*
 * Turns touch gestures on a mouse panel into remote mouse and key commands for a connected device.
 * The panel's listener hands each gesture code and its motion event to processMouseEvent. Clicks,
 * horizontal swipes and zooms become single key codes. Moves, drags and vertical scrolls become
 * relative "REL_" movement strings. Those movements share the last-position fields (x1, y1, x2,
 * y2) and the send timestamps (time1, time2), which throttle how often movements are sent.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalmevik.dlna.common.remoteKeyCode;
import com.zalmevik.hishare.Utils.Log;
import com.zalmevik.multiscreen.interfaces.HisenseDeviceInterface;
import com.zalmevik.multiscreen.interfaces.RemoteKeyInterface;
import com.obdarex.common.R;

public class MouseControlFragment extends Fragment {

    private static final String TAG = "MouseControlFragment";
    /**
     * Created lazily by getInstance; after that, every call returns this same object.
     */
    private static MouseControlFragment mouseFragment = null;
    private Button btn_home;
    private Button btn_menu;
    private Button btn_return;
    /**
     * Set once MOUSEDOWN has been sent for the current drag, so each drag sends it a single time;
     * it is cleared when MOUSEUP is sent.
     */
    private boolean dragdwon = false;
    private View mouseView;
    /**
     * Minimum milliseconds between two movement sends; events arriving sooner are not sent.
     */
    private int timegap = 20;
    private long toastTime = 0;

    /**
     * Static so that setViewPagerEvent can reach the pager without a fragment reference.
     */
    private static ViewPager mViewPager;
    
    public static MouseControlFragment getInstance() {
        if (mouseFragment == null) {
            mouseFragment = new MouseControlFragment();
        }
        return mouseFragment;
    }
    
    public void setPager(ViewPager mPager) {
    	mViewPager = mPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mouseView = inflater.inflate(R.layout.remote_mouse, container, false);

        findViews(mouseView);

        // Every gesture the panel detects is routed through mouseListener into processMouseEvent.
        mousePanel.setOnMouseListener(mouseListener);

        // The display density scales raw pixel deltas in drag, scroll and cursor; until this runs,
        // density stays 0.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        Log.d(TAG, "density = " + density);

        return mouseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        toastTime = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d(TAG, "111 setUserVisibleHint " + "99999");
        } else {
            Log.d(TAG, "000 setUserVisibleHint " + "99999");

        }
    }

    private MousePanel mousePanel;
  
   /**
    * Reads from the mouseView field, which onCreateView assigns just before calling this, so it is
    * the same view as the parameter.
    */
   private void findViews(View view) {
        mousePanel = (MousePanel) mouseView.findViewById(R.id.mouse_panel);
    }

   private OnMouseListener mouseListener = new OnMouseListener() {

        @Override
        public void onEvent(int code, EnhanceMotionEvent event) {
            processMouseEvent(code, event);
        }
    };

    String keyCode = null;
    int MODE_NONE = -1;
    int MODE_DRAG = 0;
    /**
     * Becomes MODE_DRAG on the first ACTION_MOVE of a drag gesture; a following up or cancel
     * triggers MOUSEUP.
     */
    int operMode = MODE_NONE;

    /**
     * x1/y1 hold the position of the last sent movement (or the touch-down point); x2/y2 hold the
     * latest move position.
     */
    private float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    private long time1 = System.currentTimeMillis(), time2 = time1;

    /**
     * Updates the shared position state and ends any active drag before dispatching on the gesture
     * code.
     */
    private void processMouseEvent(int code, EnhanceMotionEvent event) {
        MotionEvent me = event.event;

        // A new touch restarts delta measurement from the finger's down point.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            // 记住手指位置
            x1 = me.getX();
            y1 = me.getY();
        }
        // On up, cancel or other actions, the baseline moves to the last seen position so the next
        // gesture starts from there.
        if (me.getAction() != MotionEvent.ACTION_DOWN && me.getAction() != MotionEvent.ACTION_MOVE) {
            // 记住手指位置
            x1 = x2;
            y1 = y2;
        }
        
        // Lifting the finger after a drag releases the remote button and resets drag state before
        // the switch runs.
        if (operMode == MODE_DRAG && me.getAction() != MotionEvent.ACTION_DOWN && me.getAction() != MotionEvent.ACTION_MOVE) {
            operMode = MODE_NONE;

            dragdwon = false;

            // add mouseup code here
            keyCode = remoteKeyCode.KEYCODE_MOUSEUP;
            sendCmd(keyCode, 0);
        }

        switch (code) {
        case MousePanel.EVENT_CLICK: // click
            Log.d(TAG, "click");
            // A tap maps to the device's left mouse key.
            keyCode = RemoteKeyInterface.getInstance().getKeyLeftMouseKey();
            sendCmd(keyCode, 0);
            break;

        case MousePanel.EVENT_SCROLL_UP: // swipe up
            scroll(event);

            Log.d(TAG, "shangjuan");

            break;

        case MousePanel.EVENT_SCROLL_DOWN: // swipe down
            Log.d(TAG, "xiajuan");

            scroll(event);

            break;

        // Horizontal swipes send discrete left/right key codes, not relative movement.
        case MousePanel.EVENT_SCROLL_LEFT: // swipe left
            keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
            sendCmd(keyCode, 0);
            Log.d(TAG, "shuipingzuojuan");
            break;

        case MousePanel.EVENT_SCROLL_RIGHT: // swipe right
            Log.d(TAG, "shuipingyoujuan");
            keyCode = RemoteKeyInterface.getInstance().getKeyRight();
            sendCmd(keyCode, 0);
            break;

        case MousePanel.EVENT_ZOOM_OUT: // scale small
            Log.d(TAG, "zoom out");
            keyCode = remoteKeyCode.KEYCODE_ZOOMOUT;
            sendCmd(keyCode, 0);
            break;

        case MousePanel.EVENT_ZOOM_IN: // scale big
            Log.d(TAG, "zoom in");
            keyCode = remoteKeyCode.KEYCODE_ZOOMIN;
            sendCmd(keyCode, 0);
            break;

        case MousePanel.EVENT_MOVE: // move
            Log.d(TAG, "move");
            cursor(event);
            break;

        case MousePanel.EVENT_DRAG: // drag
            Log.d(TAG, "drag");

            // Drag mode starts only once the finger actually moves, not on touch-down.
            if (operMode != MODE_DRAG && me.getAction() == MotionEvent.ACTION_MOVE) {
                operMode = MODE_DRAG;
            }

            drag(event);

            if (me.getAction() == MotionEvent.ACTION_MOVE) {
                // update end position
                drag(event);

                Log.d(TAG, "drag in move status");
            }

            break;

        default:

            break;
        }
    }

    private void drag(EnhanceMotionEvent event) {
        MotionEvent me = event.event;
        if (me.getAction() == MotionEvent.ACTION_MOVE) {
            // 记住手指位置
            x2 = me.getX();
            y2 = me.getY();
            time2 = System.currentTimeMillis();
            // 发送移动坐标

            int dx = (int) ((x2 - x1) * 2.0f / density);
            int dy = (int) ((y2 - y1) * 2.0f / density);
            Log.d(TAG, "prepare send out drag data");

            // only send out data every timegap ms
            if (time2 - time1 > timegap) {
                time1 = time2;

                // send mouse down fist
                if (!dragdwon) {
                    keyCode = remoteKeyCode.KEYCODE_MOUSEDOWN;
                    sendCmd(keyCode, 0);

                    dragdwon = true;
                }

                HisenseDeviceInterface.getInstance().sendMoveCmd(MouseMoveparameter(dx, dy));

                Log.d(TAG, "finish send out drag data");
                x1 = x2;
                y1 = y2;
            }

        }

    }

    /**
     * Only vertical movement is used; x2 is tracked only to keep the shared baseline consistent.
     */
    private void scroll(EnhanceMotionEvent event) {
        MotionEvent me = event.event;
        if (me.getAction() == MotionEvent.ACTION_MOVE) {
            // 记住手指位置
            x2 = me.getX();
            y2 = me.getY();
            time2 = System.currentTimeMillis();
            // 发送移动坐标

            int dy = (int) ((y2 - y1) * 2.0f / density);

            // only send out data every timegap ms
            if (time2 - time1 > timegap) {
                time1 = time2;

                // A zero delta neither sends nor moves the baseline, so small movements
                // accumulate; time1 is still updated.
                if (dy != 0) {
                Log.d(TAG, "test send scroll dy");
                HisenseDeviceInterface.getInstance().sendMoveCmd(MouseScrollparameter(dy));

                x1 = x2;
                y1 = y2;
                }
            }
        }
    }

    /**
     * Plain cursor movement without pressing a button, throttled like drag.
     */
    private void cursor(EnhanceMotionEvent event) {
        MotionEvent me = event.event;
        if (me.getAction() == MotionEvent.ACTION_MOVE) {
            // 记住手指位置
            x2 = me.getX();
            y2 = me.getY();
            time2 = System.currentTimeMillis();
            // 发送移动坐标

            int dx = (int) ((x2 - x1) * 2.0f / density);
            int dy = (int) ((y2 - y1) * 2.0f / density);

            // only send out data every timegap ms
            if (time2 - time1 > timegap) {
                time1 = time2;

                Log.d(TAG, "test cursor");

                HisenseDeviceInterface.getInstance().sendMoveCmd(MouseMoveparameter(dx, dy));

                x1 = x2;
                y1 = y2;
            }
        }
    }

    // trandform the pixel point into the cursor parameter
    private String MouseMoveparameter(int dx, int dy) {
        String REL_Parameter = null;

        // positive dx, positive dy
        if (dx >= 0 && dy >= 0) {
            String temp_dx = Integer.toHexString(Math.abs(dx)).toString();
            String temp_dy = Integer.toHexString(Math.abs(dy)).toString();

            temp_dx = ToMouseMoveParameter(temp_dx);
            temp_dy = ToMouseMoveParameter(temp_dy);

            REL_Parameter = "REL_" + temp_dx + "_" + temp_dy + "_" + "0000";

            // NEG dx positive dy
        } else if (dx < 0 && dy >= 0) {
            // For negatives, 65536 minus the magnitude already yields 4 hex digits for small
            // values, so no padding is applied.
            String temp_dx = Integer.toHexString(65536 - Math.abs(dx)).toString();
            String temp_dy = Integer.toHexString(Math.abs(dy)).toString();

            temp_dy = ToMouseMoveParameter(temp_dy);

            REL_Parameter = "REL_" + temp_dx + "_" + temp_dy + "_" + "0000";
            // positive dx, Neg dy
        } else if (dx >= 0 && dy < 0) {
            String temp_dx = Integer.toHexString(Math.abs(dx)).toString();
            String temp_dy = Integer.toHexString(65536 - Math.abs(dy)).toString();

            temp_dx = ToMouseMoveParameter(temp_dx);

            REL_Parameter = "REL_" + temp_dx + "_" + temp_dy + "_" + "0000";
            // both dx and dy are negative
        } else if (dx < 0 && dy < 0) {

            String temp_dx = Integer.toHexString(65536 - Math.abs(dx)).toString();
            String temp_dy = Integer.toHexString(65536 - Math.abs(dy)).toString();

            REL_Parameter = "REL_" + temp_dx + "_" + temp_dy + "_" + "0000";
        }

        return REL_Parameter;
    }

    /**
     * Puts the value in the third field with the sign inverted: dy=5 gives "REL_0000_0000_fffb",
     * while dy=-5 gives "REL_0000_0000_0005"; dy=0 returns null, which scroll never passes.
     */
    private String MouseScrollparameter(int dy) {

        String REL_Parameter = null;

        // positive dy
        if (dy > 0) {
            String temp_dy = Integer.toHexString(65536 - Math.abs(dy)).toString();

            REL_Parameter = "REL_0000_0000_" + temp_dy;

            // Neg dy
        } else if (dy < 0) {
            String temp_dy = ToMouseMoveParameter(Integer.toHexString(Math.abs(dy)));

            REL_Parameter = "REL_0000_0000_" + temp_dy;
        }

        return REL_Parameter;
    }

    // if transform the integer to string just one number, we have to fill 3
    // zeros
    // in front of it
    private String ToMouseMoveParameter(String dp) {
        if (dp.length() == 1) {
            dp = "000" + dp;
        } else if (dp.length() == 2) {
            dp = "00" + dp;
        } else if (dp.length() == 3) {
            dp = "0" + dp;
        }
        return dp;
    }

    /**
     * Pixels per density-independent unit, set in onCreateView.
     */
    float density = 0;

    private void sendCmd(String keyCode, int mode) {
        // Forwards the key code with mode 0 whatever value is passed in.
        HisenseDeviceInterface.getInstance().sendCmd(keyCode, 0);

    }
    
    /**
     * Passing true asks the pager not to intercept the ongoing touch stream, so panel gestures are
     * not taken as page swipes; this does nothing before setPager is called.
     */
    public static void setViewPagerEvent(boolean is) {
    	if (mViewPager != null) {
    		mViewPager.requestDisallowInterceptTouchEvent(is);
    	}
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }
}
