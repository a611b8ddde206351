/*
 * All gesture recognition, timing attributes and speed tracking are inherited; only the final
 * hand-off is replaced, and it reads this class's own listener field.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The mouse pad of the Android tab: the Linux tab's pad, handing its events on to this package's
 * OnMouseListener.
 */
public class MousePanel extends com.zalmevik.hishare.view.linux.MousePanel {
	private OnMouseListener listener;

	public MousePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This overloads the inherited setter rather than overriding it. The listener given to the
	 * inherited setter is never called by this class's onMouseEvent, so only a listener set here
	 * receives events.
	 */
	public void setOnMouseListener(OnMouseListener listener) {
		this.listener = listener;
	}

	@Override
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
}
