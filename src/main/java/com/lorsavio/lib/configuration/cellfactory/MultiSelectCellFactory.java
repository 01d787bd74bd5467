/*
 * Creates a multi-select display view, passes it the whole cell through setData, applies the
 * cell's layout and returns cell and view wrapped in a MultiSelectShowUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.MultiSelectShowViewCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.MultiSelectShowUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.MultiSelectShowView;

public class MultiSelectCellFactory implements CellViewCreator {

    @Override
    public BaseUnit create(Context context, BaseFragment form, AbstractComponentCell cell) {
        MultiSelectShowViewCell c=(MultiSelectShowViewCell)cell;
        MultiSelectShowView sv=new MultiSelectShowView(context);
        // The view gets the cell object itself, and it is set before the layout is applied to the
        // view.
        sv.setData(c);
        CellLayoutApplier.applyLayout(cell, sv);
        return new MultiSelectShowUnit(context, form, c, sv);
    }
}
