/*
 * Inflates a date picker for a date cell and sets whether earlier dates may be picked. It then
 * applies layout, fills in the initial text and optional centering, hands the cell itself to the
 * view for DateViewCell, and wraps everything in a DateUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.DateComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.DateViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DateUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.MyDateView;
import com.aldatra.xinling.base.util.DateUtils;

/**
 * 日期选择框
 *
 */
public class DateCellFactory implements CellViewCreator {

	@Override
	public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
		final DateComponentCell dcell = (DateComponentCell) cell;
        MyDateView btn = (MyDateView) LayoutInflater.from(
                context).inflate(R.layout.new_config_btn_date_arrow, null);
        btn.setCanSelectLastDate(dcell.isCanSelectLastDate());
        CellLayoutApplier.applyLayout(cell, btn);

        // The null check comes first, so a cell with no value gets the placeholder even if it asks
        // to show today. Only a cell that already has a value is overwritten with today's date, in
        // both view and cell.
        if (dcell.getValue() == null)
        {
        	btn.setText("点击选择");
        	dcell.setValue("点击选择");
        } else if (dcell instanceof DateViewCell && ((DateViewCell) dcell).isShowToday()) {
            btn.setText(DateUtils.nowDate());
            dcell.setValue(DateUtils.nowDate());
        } else {
        	btn.setText(dcell.getValue());
        }

        if ("center".equals(dcell.getGravity())) {
            btn.setGravity(Gravity.CENTER);
        }
        // Only DateViewCell instances are handed to the view; other date cells leave it unset.
        if (dcell instanceof DateViewCell) btn.setCell((DateViewCell) dcell);

		return new DateUnit(context, form, dcell, btn);
	}

}
