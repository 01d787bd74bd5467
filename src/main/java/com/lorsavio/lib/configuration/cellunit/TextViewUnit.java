/*
 * Shows a cell value as plain text in a TextView and reads it back. The value is also stored
 * through the base class.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

public class TextViewUnit extends DefaultUnit {

	public TextViewUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
	}

	@Override
	public void setValue2(Context context, String value2) {
		super.setValue2(context,value2);
		// When the view is null, the value is still stored in the base class.
		if(view!=null){
			((TextView)view).setText(value2);
		}
	}

	/**
	 * Returns the displayed text unchanged, so empty text comes back as "" rather than null.
	 */
	@Override
	public String getValue() {
		return ((TextView)view).getText().toString();
	}

}
