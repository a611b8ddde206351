/*
 * A Dialog subclass that adds nothing and uses the context's default dialog theme.
 */
package com.zalmevik.widget.View;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog; the main screen only keeps a field of this type.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
	}
}
