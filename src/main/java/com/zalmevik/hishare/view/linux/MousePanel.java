/*
 * onTouchEvent keeps the state of one gesture in the fields below and picks an event code the
 * first time a finger, or the two fingers' middle or distance, gets past the swamp. It calls send
 * for each event it hands on; send works out speed and acceleration against the previous event and
 * calls onMouseEvent, the one step a subclass replaces. Every down resets this state, so each
 * gesture is judged on its own.
 */
package com.zalmevik.hishare.view.linux;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalmevik.hishare.Utils.Log;
import com.obdarex.common.R;

/**
 * The mouse pad. It turns the touches on it into the event codes the mouse pages switch on:
 * 0 move (one finger moving), 2 click (a short tap), 3/4 scroll up/down and 5/6 left/right (two
 * fingers), 7 zoom out and 8 zoom in (two fingers pinching in or spreading out), 9 drag (one finger
 * held still for dragStartTime, then moving). Moves, drags and vertical scrolls are handed on with
 * every event of the gesture, the other codes once a gesture. A release that is no click goes on as
 * a move, so that it ends a drag without starting another.
 */
public class MousePanel extends View implements LinuxConstants {
	private static final String TAG = "MousePanel";
	public static final int EVENT_MOVE = 0;
	public static final int EVENT_CLICK = 2;
	public static final int EVENT_SCROLL_UP = 3;
	public static final int EVENT_SCROLL_DOWN = 4;
	public static final int EVENT_SCROLL_LEFT = 5;
	public static final int EVENT_SCROLL_RIGHT = 6;
	public static final int EVENT_ZOOM_OUT = 7;
	public static final int EVENT_ZOOM_IN = 8;
	public static final int EVENT_DRAG = 9;
	private static final int NONE = -1;

	/**
	 * Milliseconds: an up counts as a click only if it comes sooner than this after the down.
	 */
	private int clickStartTime;
	/**
	 * Milliseconds from the down to the first move past the swamp; at this value or above, the
	 * stroke becomes a drag, and below it, a plain move.
	 */
	private int dragStartTime;
	private boolean areaLockFlag;
	private boolean debugMode;
	private boolean horizontally;
	private boolean vertically;
	private int swamp;

	private OnMouseListener listener;
	private int gesture = NONE;
	/**
	 * Set when a second finger lands before anything is decided, and cleared only by the next
	 * down; so once a finger lifts, the remaining one-finger moves of that gesture are ignored.
	 */
	private boolean twoFingers;
	private float downX, downY, startSpan, startMidX, startMidY;
	private float lastX, lastY, speedX, speedY;
	private long lastTime;

	public MousePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MousePanel);
		clickStartTime = a.getInt(R.styleable.MousePanel_clickStartTime, CLICK_START_TIME);
		dragStartTime = a.getInt(R.styleable.MousePanel_dragStartTime, DRAG_START_TIME);
		areaLockFlag = a.getBoolean(R.styleable.MousePanel_areaLockFlag, true);
		debugMode = a.getBoolean(R.styleable.MousePanel_debugMode, false);
		horizontally = a.getBoolean(R.styleable.MousePanel_horizontally, true);
		vertically = a.getBoolean(R.styleable.MousePanel_vertically, true);
		swamp = a.getInt(R.styleable.MousePanel_swamp, SWAMP);
		a.recycle();
	}

	public void setOnMouseListener(OnMouseListener listener) {
		this.listener = listener;
	}

	/**
	 * Hands one event on with its speed and acceleration (pixels a millisecond, and a millisecond
	 * squared).
	 */
	protected void onMouseEvent(int type, MotionEvent event, float speedX, float speedY,
			float accelerationX, float accelerationY) {
		if (listener != null) {
			EnhanceMotionEvent enhanceEvent = new EnhanceMotionEvent(event);
			enhanceEvent.speed_x = speedX;
			enhanceEvent.speed_y = speedY;
			enhanceEvent.acceleration_x = accelerationX;
			enhanceEvent.acceleration_y = accelerationY;
			listener.onEvent(type, enhanceEvent);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// the pad keeps the gesture from the pager and the sliding menu
			if (areaLockFlag && getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			gesture = NONE;
			twoFingers = false;
			downX = lastX = event.getX();
			downY = lastY = event.getY();
			lastTime = event.getEventTime();
			speedX = speedY = 0;
			// Handed on as a move with zero speed, because send clamps the time gap to 1 ms and
			// the position has not changed.
			send(EVENT_MOVE, event);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A third finger, or a second one that joins a move or drag already chosen, starts
			// nothing; moves then keep following pointer index 0.
			if (event.getPointerCount() == 2 && gesture == NONE) {
				twoFingers = true;
				startSpan = span(event);
				startMidX = (event.getX(0) + event.getX(1)) / 2;
				startMidY = (event.getY(0) + event.getY(1)) / 2;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (twoFingers && event.getPointerCount() >= 2) {
				twoFingerMove(event);
			} else if (!twoFingers) {
				if (gesture == NONE && (Math.abs(event.getX() - downX) > swamp
						|| Math.abs(event.getY() - downY) > swamp)) {
					// Example: the first move past the swamp comes 600 ms after the down; with
					// dragStartTime 500 it is a drag, with 800 a move, and the choice holds until
					// the finger lifts.
					gesture = event.getEventTime() - event.getDownTime() >= dragStartTime
							? EVENT_DRAG : EVENT_MOVE;
				}
				if (gesture != NONE) {
					send(gesture, event);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// A tap that drifts past the swamp, or that lasts clickStartTime or longer, is not a
			// click.
			if (gesture == NONE && !twoFingers
					&& event.getEventTime() - event.getDownTime() < clickStartTime) {
				send(EVENT_CLICK, event);
			} else {
				send(EVENT_MOVE, event);
			}
			gesture = NONE;
			break;
		case MotionEvent.ACTION_CANCEL:
			send(EVENT_MOVE, event);
			gesture = NONE;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * The first change past the swamp decides the gesture: a change of the fingers' distance
	 * zooms, a move of their middle scrolls. A vertical scroll goes on with every event.
	 */
	private void twoFingerMove(MotionEvent event) {
		if (gesture == NONE) {
			float spanChange = span(event) - startSpan;
			float dx = (event.getX(0) + event.getX(1)) / 2 - startMidX;
			float dy = (event.getY(0) + event.getY(1)) / 2 - startMidY;
			// Example with swamp 20: fingers at (100,100) and (200,100) that spread to (80,100)
			// and (220,100) change the distance by +40 while the middle stays put, which is a zoom
			// in. If both fingers instead move down 40, the distance stays the same and the middle
			// moves dy 40, which is a scroll down.
			if (Math.abs(spanChange) > swamp && Math.abs(spanChange) > Math.max(Math.abs(dx), Math.abs(dy))) {
				gesture = spanChange < 0 ? EVENT_ZOOM_OUT : EVENT_ZOOM_IN;
			} else if (vertically && Math.abs(dy) > swamp && Math.abs(dy) >= Math.abs(dx)) {
				gesture = dy < 0 ? EVENT_SCROLL_UP : EVENT_SCROLL_DOWN;
			} else if (horizontally && Math.abs(dx) > swamp && Math.abs(dx) > Math.abs(dy)) {
				gesture = dx < 0 ? EVENT_SCROLL_LEFT : EVENT_SCROLL_RIGHT;
			} else {
				// Nothing has passed its threshold yet, or only a switched-off direction has;
				// later moves are measured from the same start, so the choice can still come.
				return;
			}
			send(gesture, event);
		} else if (gesture == EVENT_SCROLL_UP || gesture == EVENT_SCROLL_DOWN) {
			send(gesture, event);
		}
	}

	private void send(int type, MotionEvent event) {
		long dt = Math.max(1, event.getEventTime() - lastTime);
		// Only pointer index 0 counts, and the time gap is at least 1 ms. Example: last x 100 at
		// 1000 ms and now x 130 at 1010 ms gives 3 px/ms; after a speed of 1, the acceleration is
		// (3 - 1) / 10 = 0.2.
		float newSpeedX = (event.getX() - lastX) / dt;
		float newSpeedY = (event.getY() - lastY) / dt;
		float accelerationX = (newSpeedX - speedX) / dt;
		float accelerationY = (newSpeedY - speedY) / dt;
		speedX = newSpeedX;
		speedY = newSpeedY;
		lastX = event.getX();
		lastY = event.getY();
		lastTime = event.getEventTime();
		if (debugMode) {
			Log.d(TAG, "event " + type + " action " + event.getActionMasked());
		}
		onMouseEvent(type, event, speedX, speedY, accelerationX, accelerationY);
	}

	private static float span(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
