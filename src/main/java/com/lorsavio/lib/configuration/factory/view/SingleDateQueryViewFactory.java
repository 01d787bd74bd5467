/*
 * Builds a single-date query control by inflating a layout that holds a MyDateView, applying the
 * cell's layout settings, and showing a placeholder prompt until a date is chosen. No listener is
 * attached here. The inflated root, the fragment and the cell are handed to DateViewUnit.
 */
package com.lorsavio.lib.configuration.factory.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.SingleDateQueryCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DateViewUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.MyDateView;

/**
 * - 时间选择器
 */
public class SingleDateQueryViewFactory implements CellViewCreator {


    @Override
    public BaseUnit create(Context context, BaseFragment fragment, AbstractComponentCell cell) {

        // The cast fails with ClassCastException if the cell is not a SingleDateQueryCell.
        final SingleDateQueryCell dateCell=(SingleDateQueryCell)cell;

        View inflate= LayoutInflater.from(context).inflate(R.layout.new_config_btn_date,null);
        final MyDateView dateView=(MyDateView) inflate.findViewById(R.id.dateview);
        CellLayoutApplier.applyLayout(cell,inflate);
        dateView.setText("点击选择时间");
        DateViewUnit unit=new DateViewUnit(context,fragment,dateCell,inflate);
        return unit;
    }
}
