/*
 * Creates an ImgUrlShowView, gives it the cell's image URL, applies the cell's layout and returns
 * the view wrapped in an EmptyUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ImgUrlShowViewCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.EmptyUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.ImgUrlShowView;

public class ImgUrlShowCellFactory implements CellViewCreator {
	@Override
	public BaseUnit create(Context context, BaseFragment form, AbstractComponentCell cell) {
		ImgUrlShowViewCell c=(ImgUrlShowViewCell)cell;
		ImgUrlShowView v=new ImgUrlShowView(context);
		v.setUrl(c.getImgUrl());
		CellLayoutApplier.applyLayout(cell, v);
		// EmptyUnit receives the base cell reference rather than the cast ImgUrlShowViewCell.
		return new EmptyUnit(context, form, cell, v);
	}

}
