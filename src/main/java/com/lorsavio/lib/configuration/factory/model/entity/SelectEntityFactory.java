/*
 * Implements FragmentCreator by always handing back a LineChartFragment as the fragment for a
 * cell.
 */
package com.lorsavio.lib.configuration.factory.model.entity;

import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.chart.LineChartFragment;
import com.lorsavio.lib.configuration.factory.FragmentCreator;

public class SelectEntityFactory implements FragmentCreator {
    @Override
    public BaseFragment create(BaseFragment fragment, AbstractCell cell) {
        // The parent fragment and cell are not consulted; each call builds a new
        // LineChartFragment.
        return new LineChartFragment();
    }
}
