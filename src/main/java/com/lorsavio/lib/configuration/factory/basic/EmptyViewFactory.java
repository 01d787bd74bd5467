/*
 * Returns a HiddenUnit built with a null view, so the cell gets a unit while this factory creates
 * no widget for it.
 */
package com.lorsavio.lib.configuration.factory.basic;

import android.content.Context;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.HiddenUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;

public class EmptyViewFactory implements CellViewCreator {
    @Override
    public BaseUnit create(Context context, BaseFragment fragment, AbstractComponentCell cell) {
        // No cast is made, so any cell type is accepted.
        return new HiddenUnit(context,fragment,cell,null);
    }
}
