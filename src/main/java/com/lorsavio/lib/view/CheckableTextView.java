/*
 * Self-toggling checkbox row: styles a CheckedTextView with a fixed check-mark drawable, centered
 * 18sp text, 6dp padding on each side and a resource text color, then flips its own checked state
 * on every click.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;

import com.lorsavio.lib.configuration.R;
import com.aldatra.xinling.base.util.DensityUtils;

/**
 * 多选View类
 */

public class CheckableTextView extends CheckedTextView{

	private Context context = null;
	
	public CheckableTextView(Context context) {
		super(context);
		this.context = context;
		setup();
	}

	public CheckableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setup();
	}
	
	private void setup() {
		setCheckMarkDrawable(R.drawable.checkbox2);
		setGravity(Gravity.CENTER);
		setPadding(DensityUtils.dip2px(context, 6.0F), DensityUtils.dip2px(context, 6.0F), 
				DensityUtils.dip2px(context, 6.0F), DensityUtils.dip2px(context, 6.0F));
		setTextSize(18);
		setTextColor(context.getResources().getColor(R.color.default_wordcolor));

		// Each click toggles the check with no parent needed to track it; a later
		// setOnClickListener call replaces this listener and stops the self-toggling.
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((CheckableTextView)v).toggle();
			}
		});
	}

}
