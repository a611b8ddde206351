/*
 * Builds a modal prompt. The Builder collects a title, a message and up to two button labels with
 * listeners. create inflates the prompt layout, fills it in and sets it as the content of a new
 * PromptDialog styled PromptDialog. A button with no label is hidden, and a button with a label
 * but no listener is shown with no click listener attached here. Listeners receive the built
 * dialog along with BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.zalmevik.widget.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdarex.common.R;

public class PromptDialog extends Dialog {

	public PromptDialog(Context context, int theme) {
		super(context, theme);
	}

	public PromptDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		/**
		 * The click handlers read these fields when a click happens, but create checks them for
		 * null only once, so a listener set after create takes effect only if one was already set
		 * before.
		 */
		DialogInterface.OnClickListener positiveButtonClickListener;
		DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			// The String cast works for plain string resources; a styled resource returns a
			// non-String CharSequence, and the cast throws.
			this.message = (String) context.getText(message);
			return this;
		}

		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(int positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = (String) context.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(int negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = (String) context.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public PromptDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Declared final so that the anonymous click handlers can pass this same dialog as the
			// DialogInterface argument.
			final PromptDialog dialog = new PromptDialog(context, R.style.PromptDialog);
			View layout = inflater.inflate(R.layout.dialog_prompt, null);
			((TextView) layout.findViewById(R.id.prompt_title)).setText(title);
			if (positiveButtonText != null) {
				((Button) layout.findViewById(R.id.prompt_positiveButton))
						.setText(positiveButtonText);
				if (positiveButtonClickListener != null) {
					((Button) layout.findViewById(R.id.prompt_positiveButton))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// Nothing here dismisses the dialog, so the listener must call
									// dismiss itself if the click should close it.
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// GONE rather than INVISIBLE, so the missing button takes up no space in the
				// layout.
				layout.findViewById(R.id.prompt_positiveButton).setVisibility(
						View.GONE);
			}
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.prompt_negativeButton))
						.setText(negativeButtonText);
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(R.id.prompt_negativeButton))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									negativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				layout.findViewById(R.id.prompt_negativeButton).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				((TextView) layout.findViewById(R.id.prompt_message))
						.setText(message);
			}
			// The layout becomes the dialog's content, but create does not show the dialog; the
			// caller must call show().
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
