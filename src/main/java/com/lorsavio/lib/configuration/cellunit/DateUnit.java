/*
 * Shows a date cell's value as text and uses the prompt 点击选择 as the empty state. clearValue writes
 * the prompt into both the cell and the view. getValue maps the prompt back to null, so required
 * checks, submission and filters treat the unit as having no date.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.DateAndTimeViewCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.DateViewCell;

/**
 * 日期单元
 */
public class DateUnit extends FormattedTextUnit {

    public DateUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

    @Override
    public void clearValue() {
        super.clearValue();
        // After the parent clears the value, the prompt is stored in the cell for both date cell
        // types, so the cell holds 点击选择 rather than "" until a date is chosen.
        if (cell instanceof DateViewCell) {
            ((DateViewCell) cell).setValue("点击选择");
        } else if (cell instanceof DateAndTimeViewCell) {
            ((DateAndTimeViewCell) cell).setValue("点击选择");
        }
        ((TextView) view).setText("点击选择");
    }

    @Override
    public String getValue() {
        // The prompt 点击选择 is not a date.
        String value = super.getValue();
        return "点击选择".equals(value) ? null : value;
    }
}
