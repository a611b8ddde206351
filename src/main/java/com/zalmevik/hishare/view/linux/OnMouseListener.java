/*
 * Called once for each handed-on event, with speed and acceleration already filled in.
 */
package com.zalmevik.hishare.view.linux;

/**
 * Gets the mouse pad's events; type is one of MousePanel's event codes.
 */
public interface OnMouseListener {
	void onEvent(int type, EnhanceMotionEvent event);
}
