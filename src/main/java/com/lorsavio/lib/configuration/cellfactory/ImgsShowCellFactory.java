/*
 * Creates a picture display view, hands it the whole images cell through setData, applies the
 * cell's layout and wraps cell and view in a ShowImgsUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.ImgsShowViewCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.ShowImgsUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.PictureShowView;

public class ImgsShowCellFactory implements CellViewCreator {

    @Override
    public BaseUnit create(Context context, BaseFragment form, AbstractComponentCell cell) {
        ImgsShowViewCell c=(ImgsShowViewCell)cell;
        PictureShowView psv=new PictureShowView(context);
        // The view gets the cell object itself, not copied fields, and it is set before the layout
        // is applied.
        psv.setData(c);
        CellLayoutApplier.applyLayout(cell, psv);
        return new ShowImgsUnit(context, form, c, psv);
    }
}
