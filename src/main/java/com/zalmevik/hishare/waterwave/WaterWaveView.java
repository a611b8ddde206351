/*
 * A bare View subclass with no drawing or touch code of its own, so it behaves exactly like View.
 */
package com.zalmevik.hishare.waterwave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A touch-ripple view; the main screen only keeps a field of this type.
 */
public class WaterWaveView extends View {

	public WaterWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
