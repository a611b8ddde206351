/*
 * A plain View that holds only a maximum, 100 until setMax changes it; it has no drawing code of
 * its own.
 */
package com.zalmevik.widget.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download dialog's round progress bar; only its maximum is set.
 */
public class CircleProgressBar extends View {
	private int max = 100;

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMax(int max) {
		this.max = max;
	}
}
