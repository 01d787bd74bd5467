/*
 * Builds a themed, centred loading dialog through the static show method. Each call replaces a
 * shared static instance and returns it without showing it, so the caller must call show. When the
 * window focus changes, the logo image's background is started as a frame animation. setMessage
 * and withMessage act on and return that shared instance, not necessarily the dialog they are
 * called on.
 */
package com.aldatra.xinling.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatra.xinling.base.R;

public class LoadingDialog extends Dialog {
	private static LoadingDialog instance = null;
	@SuppressWarnings("unused")
	private Context context = null;

	public LoadingDialog(Context context) {
		super(context);
		this.context = context;
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static LoadingDialog show(Context context) {
		try {
			instance = new LoadingDialog(context, R.style.MyProgressDialog);
			instance.setContentView(R.layout.progressdialog);
			// Gravity is set by changing the window's attribute object in place.
			instance.getWindow().getAttributes().gravity = Gravity.CENTER;
		} catch (Exception e) {
			// On failure the trace is printed and the previous instance, or null, is returned.
			e.printStackTrace();
		}
		return instance;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		try {

			// Returns early when show has never built an instance.
			if (instance == null) {
				return;
			}

			ImageView imageView = (ImageView) instance
					.findViewById(R.id.toast_logo);
			AnimationDrawable animationDrawable = (AnimationDrawable) imageView
					.getBackground();
			animationDrawable.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public LoadingDialog withMessage(String message) {
		return instance;
	}

	public LoadingDialog setMessage(String message) {
		TextView txt = (TextView) instance.findViewById(R.id.toast_text);
		if (txt != null) {
			txt.setText(message);
		}
		return instance;
	}
}
