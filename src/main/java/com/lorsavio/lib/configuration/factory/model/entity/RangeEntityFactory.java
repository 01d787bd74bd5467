/*
 * Implements FragmentCreator by always producing a BarChartFragment2, ignoring which fragment and
 * cell it is given.
 */
package com.lorsavio.lib.configuration.factory.model.entity;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.chart.BarChartFragment2;
import com.lorsavio.lib.configuration.factory.FragmentCreator;

public class RangeEntityFactory implements FragmentCreator {
    @Override
    public BaseFragment create(BaseFragment fragment, AbstractCell cell) {
        // Nothing from the arguments is read; every call returns a new BarChartFragment2.
        return new BarChartFragment2();
    }
}
