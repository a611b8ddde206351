/*
 * Wraps a MotionEvent with per-axis acceleration and speed fields; the constructor sets only the
 * event.
 */
package com.zalmevik.hishare.view.linux;

import android.view.MotionEvent;

public class EnhanceMotionEvent {
    public MotionEvent event ;
    public float acceleration_x;
    public float acceleration_y;
    public float speed_x;
    public float speed_y;

    public EnhanceMotionEvent(MotionEvent e){

        event = e;
    }
}
