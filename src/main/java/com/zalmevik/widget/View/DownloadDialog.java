/*
 * A dialog whose Builder records a message string and a CircleProgressBar for callers to read
 * back. create only builds a DownloadDialog with the PromptDialog style, and both values stay in
 * the Builder.
 */
package com.zalmevik.widget.View;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.obdarex.common.R;

public class DownloadDialog extends Dialog {

	public DownloadDialog(Context context, int theme) {
		super(context, theme);
	}

	public DownloadDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String message;
		private CircleProgressBar circleBar;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			// getText returns a CharSequence; the String cast holds for plain string resources,
			// but a styled resource is not a String and the cast throws.
			this.message = (String) context.getText(message);
			return this;
		}

		public Builder setCircleBar(CircleProgressBar circleBar) {
			this.circleBar = circleBar;
			return this;
		}

		public CircleProgressBar getCircleBar() {
			return this.circleBar;
		}

		public DownloadDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			return new DownloadDialog(context, R.style.PromptDialog);
		}

		public String getMessage() {
			return message;
		}
	}
}
