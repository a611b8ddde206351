/*
 * Turns the gestures that MousePanel classifies into mouse and key commands for a remote device.
 * The panel's callbacks reach processMouseEvent through mouseListener, which first moves the
 * anchor and handles the end of a drag, then dispatches on the event type. Moves and drags send
 * relative moves and vertical scrolls send a scroll amount, while clicks, horizontal scrolls and
 * zoom gestures send keys. The fields x1/y1, x2/y2 and time1 carry the anchor point, the latest
 * point and the last send time from one event to the next, limiting moves, drags and scrolls to
 * one send per interval longer than timegap.
 */
package com.zalmevik.hishare.view.linux;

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
import com.obdarex.common.HisenseShareActivity;
import com.obdarex.common.R;

import java.text.DecimalFormat;

public class MouseControlFragment extends Fragment{
	private final static String TAG = "MouseControlFragment";
	/**
	 * Static so that the static setViewPagerEvent can reach the pager without an instance.
	 */
	private static ViewPager mViewPager; 
	private View mouseView;
	/**
	 * Created lazily by getInstance. LinuxRemoteFragmentActivity uses this same object both as a
	 * page and as the target of setPager.
	 */
	private static MouseControlFragment mouseFragment ;
	private Button btn_menu;
	private Button btn_home;
	private Button btn_return;
	private MousePanel mousePanel;
	/**
	 * True once mouse-down has been sent for the current drag. The end of the drag clears it and
	 * sends mouse-up.
	 */
	private boolean dragdwon = false;
	/**
	 * Interval in milliseconds: a move, drag or scroll is sent only when more than this has passed
	 * since time1.
	 */
	private int timegap = 20;
	private long toastTime = 0;
	/**
	 * Screen density read in onCreateView. Deltas are divided by it, and it stays 0 until the view
	 * has been created.
	 */
	float density = 0 ;
	private OnMouseListener mouseListener = new OnMouseListener(){

		@Override
		public void onEvent(int type, EnhanceMotionEvent enhanceEvent) {
			processMouseEvent(type, enhanceEvent);

		}

	};
	String keyCode = null;
	int MODE_NONE = -1; 
	int MODE_DRAG = 0;
	/**
	 * Becomes MODE_DRAG on the first MOVE of a drag gesture and returns to MODE_NONE when the
	 * gesture ends, which is what sends the mouse-up.
	 */
	int operMode = MODE_NONE;
	/**
	 * x1/y1 is the anchor the next delta is measured from, and x2/y2 holds the latest MOVE
	 * position. time1 records the last send and time2 the latest move.
	 */
	private float x1 = 0; 
	private float y1 = 0; 
	private float x2 = 0; 
	private float y2 = 0; 
	private long time1 = System.currentTimeMillis();
	private long time2 = time1;
	public static MouseControlFragment getInstance(){
		if(mouseFragment ==null){
			mouseFragment = new MouseControlFragment();
		}
		return mouseFragment;
	}

	public void setPager(ViewPager mPager){
		mViewPager = mPager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mouseView = inflater.inflate(R.layout.lremote_mouse, container, false);
		findViews(mouseView);
		mousePanel.setOnMouseListener(mouseListener);
		toastTime = System.currentTimeMillis();
		DisplayMetrics metric = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
		density = metric.density; 
		Log.d(TAG, "density = "+density);	
		return mouseView;

	}
	
	
	private void findViews(View view) {
		mousePanel = (MousePanel) mouseView.findViewById(R.id.mouse_panel);
	}
	
	private void setonclickListeners(){
		
	}
	private void processMouseEvent(int type, EnhanceMotionEvent enhanceEvent) {
		// The delta origin is anchored at the touch point so the first move does not jump.
		if(enhanceEvent.event.getAction()== MotionEvent.ACTION_DOWN){
			x1 = enhanceEvent.event.getX();
			y1 = enhanceEvent.event.getY();
		}
		
		// On any action other than DOWN or MOVE, such as UP, the anchor moves to the last
		// recorded move point.
		if(enhanceEvent.event.getAction()!= MotionEvent.ACTION_DOWN && enhanceEvent.event.getAction()!= MotionEvent.ACTION_MOVE){
			x1 = x2;
			y1 = y2;
		}
		// A drag ends on those same non-DOWN, non-MOVE actions with one mouse-up. Clearing
		// dragdwon makes the next drag send mouse-down again.
		if(operMode == MODE_DRAG && (enhanceEvent.event.getAction()!= MotionEvent.ACTION_DOWN && enhanceEvent.event.getAction()!= MotionEvent.ACTION_MOVE)){
			operMode = MODE_NONE;
			dragdwon  = false;
			keyCode = RemoteKeyInterface.getInstance().getKeyMouseUp();
			sendCmd(keyCode,0);
		}
		// type comes from MousePanel's classification, while the action checks read the raw
		// MotionEvent carried in enhanceEvent.
		switch (type) {
		case MousePanel.EVENT_MOVE: // move
			Log.d(TAG, "move");
			cursor(enhanceEvent);
			break;

		case MousePanel.EVENT_CLICK: // left click
			Log.d(TAG, "click");
			keyCode = RemoteKeyInterface.getInstance().getKeyLeftMouseKey();
			sendCmd(keyCode,0);
			break;
			
		// Up and down share scroll(), which takes the direction from the sign of the vertical
		// delta.
		case MousePanel.EVENT_SCROLL_UP: // scroll up
			scroll(enhanceEvent);
			Log.d(TAG, "shangjuan");
			break;

		case MousePanel.EVENT_SCROLL_DOWN: // scroll down
			Log.d(TAG, "xiajuan");
			scroll(enhanceEvent);
			break;
		// Horizontal scrolls send an arrow key, one per event, not a scroll amount.
		case MousePanel.EVENT_SCROLL_LEFT: // horizontal scroll left
			keyCode = RemoteKeyInterface.getInstance().getKeyLeft();
			sendCmd(keyCode,0);
			Log.d(TAG, "shuipingzuojuan");

			break;

		case MousePanel.EVENT_SCROLL_RIGHT: // horizontal scroll right
			Log.d(TAG, "shuipingyoujuan");
			keyCode = RemoteKeyInterface.getInstance().getKeyRight();
			sendCmd(keyCode,0);
			break;
			
	
		case MousePanel.EVENT_ZOOM_OUT: // zoom out
			Log.d(TAG, "zoom out");
			HisenseShareActivity.sendKey(remoteKeyCode.KEYCODE_ZOOMOUT);
			break;
			
	
		case MousePanel.EVENT_ZOOM_IN: // zoom in
			Log.d(TAG, "zoom in");
			HisenseShareActivity.sendKey(remoteKeyCode.KEYCODE_ZOOMIN);
			break;
		case MousePanel.EVENT_DRAG: // drag
			Log.d(TAG, "drag");
			// Only a MOVE switches into drag mode, so a drag event with any other action does not
			// start drag mode.
			if(operMode != MODE_DRAG && enhanceEvent.event.getAction()== MotionEvent.ACTION_MOVE){
			  operMode = MODE_DRAG;
			}		
			drag(enhanceEvent);
			if(enhanceEvent.event.getAction()== MotionEvent.ACTION_MOVE){
				drag(enhanceEvent);	
				Log.d(TAG, "drag in move status");
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Only MOVE events move the cursor.
	 */
	private void cursor(EnhanceMotionEvent enhanceEvent) {
		// Example: at density 2.0, a move from x1 100 to x2 130 gives dx = (30*2)/2 = 30, and at
		// density 3.0 the same move gives 20. The int cast truncates toward zero.
		if(enhanceEvent.event.getAction()== MotionEvent.ACTION_MOVE){
			x2 = enhanceEvent.event.getX();
			y2 = enhanceEvent.event.getY();
			time2 = System.currentTimeMillis(); 
			int dx = (int)(((x2-x1)*2)/density);
			int dy = (int)(((y2-y1)*2)/density);
			// When 20 ms or less have passed, nothing is sent and the anchor stays put, so the
			// next send carries the whole accumulated delta.
			if(time2-time1>timegap){
				time1 = time2;
				Log.d(TAG, "test cursor");
				HisenseDeviceInterface.getInstance().sendMoveCmd(dx,dy);			
				x1 = x2;
				y1 = y2;
			}
		}

	}
	private void drag(EnhanceMotionEvent enhanceEvent){
		// Computes the deltas and throttles exactly as cursor does. The one difference is the
		// mouse-down sent before the first move.
		if(enhanceEvent.event.getAction()== MotionEvent.ACTION_MOVE){
			x2 = enhanceEvent.event.getX();
			y2 = enhanceEvent.event.getY();
			time2 = System.currentTimeMillis(); 
			int dx = (int)(((x2-x1)*2)/density);
			int dy = (int)(((y2-y1)*2)/density);
			Log.d(TAG, "prepare send out drag data");
			if(time2-time1>timegap){
				time1 = time2;
				// Mouse-down is sent once per drag. Each throttled step then sends the move.
				if(!dragdwon){
					keyCode = RemoteKeyInterface.getInstance().getKeyMouseDown();
					sendCmd(keyCode,0);	
					dragdwon = true;
				}
				HisenseDeviceInterface.getInstance().sendMoveCmd(dx,dy);	
				Log.d(TAG, "finish send out drag data");
				x1 = x2;
				y1 = y2;
			}
		} 

	}
	private void scroll(EnhanceMotionEvent enhanceEvent){
		if(enhanceEvent.event.getAction()== MotionEvent.ACTION_MOVE){
			x2 = enhanceEvent.event.getX();
			y2 = enhanceEvent.event.getY();
			time2 = System.currentTimeMillis(); 
			int  dy= (int)(((y2-y1)*2)/density);
			if(time2-time1>timegap){
				time1 = time2;
				// The anchor advances only when a non-zero amount is sent, so slow movement adds
				// up. At density 2.0, a 0.5 px step gives dy 0 and is held until the total reaches
				// a whole unit, though time1 is still updated.
				if(dy!=0){
					Log.d(TAG, "test send scroll dy");
					HisenseDeviceInterface.getInstance().sendMouseScrollparameter(dy);
					x1 = x2;
					y1 = y2;
				}
			}			
		} 

	}
	private String MouseMoveparameter(int dx,int dy){
		String result = null;
		if(dx>=0&&dy>=0){
			result = "REL_"+ToMouseMoveParameter(Integer
					.toHexString(Math.abs(dx)).toString())+"_"
					+ToMouseMoveParameter(Integer
					.toHexString(Math.abs(dy)).toString())
					+"_"+ "0000";
		}
		else if(dx<0&&dy>=0){
			result = "REL_"+Integer
					.toHexString(65536-Math.abs(dx))
					.toString()+"_"+ToMouseMoveParameter(Integer
	    			.toHexString(Math.abs(dy)).toString())+"_" + "0000";
		}
		else if(dx<0&&dy<0){
			result = "REL_"+Integer
					.toHexString(65536-Math.abs(dx))
					.toString()+"_"+Integer
					.toHexString(65536-Math.abs(dy)).toString()+"_" + "0000";
		}
		else if(dx>=0&&dy<0){
			result =result = "REL_"+ToMouseMoveParameter(Integer
					.toHexString(Math.abs(dx)).toString())+"_"+Integer
					.toHexString(65536-Math.abs(dy)).toString()+"_" + "0000";
		}
		return result;
		
	}
	
	private String MouseScrollparameter(int dy){
		String result = null;
	   if(dy>0){
		   result =  "REL_"+ "0000"+"_"+ "0000"
				   +"_"+Integer
						.toHexString(65536-Math.abs(dy))
						.toString();
	   }else if(dy<0){
		   result =  "REL_"+ "0000"+"_"+ "0000"
				   +"_"+(new    DecimalFormat("0000")).format(Math.abs(dy));
		   }
	   return result;
	}
	
	
	private String  ToMouseMoveParameter(String parameter){
		if(parameter.length() == 1){
			parameter = "000"+parameter;
		}else if(parameter.length() == 2){
			parameter = "00"+parameter;
		}
		else if(parameter.length() == 3){
			parameter = "0"+parameter;
		}
		return parameter;
	}
	/**
	 * Forwards b to the pager's requestDisallowInterceptTouchEvent, so true keeps the pager from
	 * taking the current touch stream as a page swipe. It does nothing before setPager has run.
	 */
	public static void setViewPagerEvent(boolean b){
		if(mViewPager != null)
			mViewPager.requestDisallowInterceptTouchEvent(b);
	}
	
	
	private void sendCmd(String key, int mode) {
		HisenseDeviceInterface.getInstance().sendCmd(key,0);
	}
	@Override
	public void onPause(){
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
