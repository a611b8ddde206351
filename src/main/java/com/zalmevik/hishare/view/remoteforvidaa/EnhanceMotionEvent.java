/*
 * Holds a MotionEvent with public x/y speed and acceleration fields; the constructor leaves those
 * at 0.
 */
package com.zalmevik.hishare.view.remoteforvidaa;

import android.view.MotionEvent;

public class EnhanceMotionEvent {
	public MotionEvent event;
	public float speed_x;
	public float speed_y;
	public float acceleration_x;
	public float acceleration_y;
	
	public EnhanceMotionEvent(MotionEvent event) {
		super();
		this.event = event;
	}
	
	
}
