/*
 * Passes the resource id straight to the image view, which loads and shows that drawable.
 */
package com.zalmevik.hishare.Utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Sets the pads' pictures.
 */
public class ImageUtil {

	public static void setImageResource(Context context, ImageView imageView, int resId) {
		imageView.setImageResource(resId);
	}
}
