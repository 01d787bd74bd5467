package com.lorsavio.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsavio.lib.configuration.R;

/**
 * A Dialog that is filled only through Builder.create, using the alertdialog layout and the
 * MyAlertDialog style.
 */
public class CustomAlertDialog extends Dialog {
	public CustomAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	public CustomAlertDialog(Context context) {
		super(context);
	}

	/**
	 * Helper class for creating a custom dialog
	 */
	public static class Builder {

		private Context context;
		private String title;
		private String message;
		private View customView;
		private String positiveText;
		private String negativeText;
		private OnClickListener positiveListener;
		private OnClickListener negativeListener;
		private int iconRes = 0;
		
		
		
		public Builder(Context context) {
			this.context = context;
		}
		
		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Set the Dialog message from resource
		 */
		public Builder setMessage(int message) {
			// getText returns a CharSequence. The cast throws ClassCastException when the resource
			// text carries styling. The same holds for the other int overloads.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * Set the Dialog title from resource
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		/**
		 * Set the Dialog title from String
		 */

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		/**
		 * 0 means no icon, and create then hides the icon view.
		 */
		public Builder setIcon(int iconResId){
			this.iconRes = iconResId;
			return this;
		}

		/**
		 * Set a custom content view for the Dialog. If a message is set, the
		 * contentView is not added to the Dialog...
		 */
		public Builder setContentView(View v) {
			this.customView = v;
			return this;
		}

		/**
		 * Set the positive button resource and it's listener
		 */
		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			this.positiveText = (String) context
					.getText(positiveButtonText);
			this.positiveListener = listener;
			return this;
		}
		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveText = positiveButtonText;
			this.positiveListener = listener;
			return this;
		}
		

		/**
		 * Set the negative button resource and it's listener
		 */
		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeText = (String) context
					.getText(negativeButtonText);
			this.negativeListener = listener;
			return this;
		}
		
		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeText = negativeButtonText;
			this.negativeListener = listener;
			return this;
		}
	

		/**
		 * Create the custom dialog
		 */
		public CustomAlertDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final CustomAlertDialog dialog = new CustomAlertDialog(
					context, R.style.MyAlertDialog);
			// Inflated with no parent, so the layout's own root params are dropped. The params
			// passed to addContentView apply instead.
			View layout = inflater.inflate(R.layout.alertdialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// set the dialog title
			((TextView)layout.findViewById(R.id.alertdialog_title)).setText(title);
			
			if(iconRes == 0){
				((ImageView)layout.findViewById(R.id.alertdialog_icon)).setVisibility(View.GONE);
			}else{
				((ImageView)layout.findViewById(R.id.alertdialog_icon)).setImageResource(iconRes);
			}
			// set the confirm button
			if (positiveText != null) {
				((Button)layout.findViewById(R.id.alertdiglog_button1)).setText(positiveText);
				// With text but no listener, the button is shown but a tap does not dismiss the
				// dialog. With a listener, the listener runs before dismiss.
				if (positiveListener != null) {
					((Button)layout.findViewById(R.id.alertdiglog_button1)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							positiveListener.onClick(dialog,
									DialogInterface.BUTTON_POSITIVE);
							dialog.dismiss();
						}
					});
				}
			} else {
				// Null text hides the button even when a listener was given.
				layout.findViewById(R.id.alertdiglog_button1).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeText != null) {
				((Button)layout.findViewById(R.id.alertdiglog_button2)).setText(negativeText);
				if (negativeListener != null) {
					((Button)layout.findViewById(R.id.alertdiglog_button2)).setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							negativeListener.onClick(dialog,
									DialogInterface.BUTTON_NEGATIVE);
							dialog.dismiss();
						}
					});
				}
			} else {
				layout.findViewById(R.id.alertdiglog_button2).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				// A message wins: the custom view is only added when the message is null. With
				// neither, the content panel stays as the layout defines it.
				TextView tv = ((TextView)layout.findViewById(R.id.alertdialog_content));
				((android.widget.LinearLayout)layout.findViewById(R.id.content)).setVisibility(View.VISIBLE);
				tv.setText(message);
			} else if (customView != null) {
				// if no message set
				// add the contentView to the dialog body
				((android.widget.LinearLayout)layout.findViewById(R.id.content)).removeAllViews();
				((android.widget.LinearLayout)layout.findViewById(R.id.content)).addView(customView,
						new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}

	}
}
