/*
 * Radio button restyled as a centered, single-line tab whose look comes from a selector
 * background. setTabData sets its label and checked state together.
 */
package com.lorsavio.lib.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.lorsavio.lib.configuration.R;

public class TabRadioButton extends RadioButton{
	private boolean checked;
	private String text;
	
	public TabRadioButton(Context context){
		super(context);
		initStyle();
	}
	
	public TabRadioButton(Context context, AttributeSet attrs){
		super(context, attrs);
		initStyle();
	}
	
	private void initStyle(){
		setBackgroundResource(R.drawable.selector_tabselectitem_icon);
		// A transparent drawable removes the usual radio circle, so only the background marks
		// selection.
		setButtonDrawable(new ColorDrawable(0));
		
		setGravity(Gravity.CENTER);
		setSingleLine(true);
		setTextColor(getResources().getColor(R.color.tab_radiobutton_textcolor));
		// Size is in scaled pixels, the default unit of this call.
		setTextSize(13);
	}
	
	public void setTabData(boolean checked, String text) {
		this.checked = checked;
		this.text = text;
		
		setText(this.text);
		setChecked(this.checked);
	}

}
