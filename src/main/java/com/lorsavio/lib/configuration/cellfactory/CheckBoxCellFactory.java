/*
 * Creates a checkable text view for a check-box cell, applies the cell's layout, shows the cell's
 * value as its label and wraps cell and view in a CheckBoxUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.CheckBoxViewCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.CheckBoxUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.CheckableTextView;

public class CheckBoxCellFactory implements CellViewCreator {

	@Override
	public BaseUnit create(Context context, BaseFragment form, AbstractComponentCell cell) {
		CheckBoxViewCell ccell=(CheckBoxViewCell)cell;
		CheckableTextView view=new CheckableTextView(context);
		CellLayoutApplier.applyLayout(cell, view);
		// The value is used as display text here, not as a checked state.
		view.setText(cell.getValue());
		return new CheckBoxUnit(context, form, ccell, view);
	}

}
