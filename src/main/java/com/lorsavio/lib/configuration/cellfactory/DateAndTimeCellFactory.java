/*
 * Inflates a date-and-time picker for a date-and-time cell and applies the cell's layout. It sets
 * the view's text from the cell's value and its seconds-clearing option, then returns both wrapped
 * in a DateUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.view.LayoutInflater;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.DateAndTimeViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DateUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.DateAndTimeView;

/**
 * 日期选择框
 *
 */
public class DateAndTimeCellFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
        final DateAndTimeViewCell dcell = (DateAndTimeViewCell) cell;

        DateAndTimeView btn = (DateAndTimeView) LayoutInflater.from(
                context).inflate(R.layout.new_config_btn_datetime_arrow, null);

        CellLayoutApplier.applyLayout(cell, btn);

        // With no value, the placeholder is written into the cell as well as the view, so later
        // reads of the value see the placeholder rather than null.
        if (dcell.getValue() == null)
        {
            btn.setText("点击选择");
            dcell.setValue("点击选择");
        } else {
            btn.setText(dcell.getValue());
        }

        btn.setClearSecond(dcell.isClearSecond());
        return new DateUnit(context, form, dcell, btn);
    }
}
