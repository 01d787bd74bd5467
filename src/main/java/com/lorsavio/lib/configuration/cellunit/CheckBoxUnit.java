package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.lib.view.CheckableTextView;

/**
 * CheckBox
 * Component: com.lorsavio.lib.view.CheckableTextView
 */
public class CheckBoxUnit extends DefaultUnit {

    public CheckBoxUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

    @Override
    public void setValue2(Context context, String value) {
        // The value must be integer text or empty, and only 1 checks the box. Non-numeric text
        // throws after the cell has already been updated.
        super.setValue2(context, value);
        ((CheckableTextView)view).setChecked(!TextUtils.isEmpty(value) && Integer.parseInt(value) == 1);
    }

    @Override
    public String getValue() {
        // 选中为1，未选中为0
        return String.valueOf(((CheckableTextView)view).isChecked() ? 1 : 0);
    }
}
