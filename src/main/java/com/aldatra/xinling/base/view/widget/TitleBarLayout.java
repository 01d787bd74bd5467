/*
 * Inflates a shared title bar into itself and wires the left button to close the hosting screen
 * when the context is a BaseActivity. The right slot holds both an image button and a text button.
 * Whichever getter runs last makes its own button visible and the other gone, so callers choose
 * the variant just by calling one getter. hideSideButtons takes both side button layouts out of
 * the layout.
 */
package com.aldatra.xinling.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldatra.xinling.base.R;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.view.TitleBarHost;

public class TitleBarLayout extends RelativeLayout implements TitleBarHost {

	TextView titleText;
	TextView rightTextBtn;
	ImageView rightImgBtn;

Context context;
	private View leftBtn;
	private View leftBtnLayout;
	private View rightBtnLayout;
	
	public TitleBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews() {

		LayoutInflater.from(context).inflate(R.layout.common_title, this);

		titleText = (TextView) this.findViewById(R.id.header_title);
		rightImgBtn = (ImageView) this.findViewById(R.id.header_right_button_img);
		rightTextBtn = (TextView) this.findViewById(R.id.header_right_button_text);
        // These lookups only succeed after the inflate above has added the children.
        leftBtn = findViewById(R.id.header_left_button);
        leftBtnLayout = findViewById(R.id.header_left_button_layout);
        rightBtnLayout = findViewById(R.id.header_right_button_layout);
        
		leftBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// In any other context the left button click does nothing.
				if (context instanceof BaseActivity) {
					((BaseActivity)context).close();
				}
			}
		});
	}

	@Override
	public void setTitle(String title) {
		titleText.setText(title);
	}
	
	public String getTitle() {
		// Returns whatever text the title view shows now, including text set outside setTitle.
		return titleText.getText().toString();
	}

	public void hideSideButtons() {
		leftBtnLayout.setVisibility(View.GONE);
		rightBtnLayout.setVisibility(View.GONE);
	}
	
	@Override
	public ImageView getRightTopBtn() {
		rightImgBtn.setVisibility(View.VISIBLE);
		rightTextBtn.setVisibility(View.GONE);
		return rightImgBtn;
	}

	public TextView getRightTopTextBtn() {
		rightTextBtn.setVisibility(View.VISIBLE);
		rightImgBtn.setVisibility(View.GONE);
		return rightTextBtn;
	}
}
