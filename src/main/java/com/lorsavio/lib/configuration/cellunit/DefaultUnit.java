/*
 * Gives the default behaviour that most units inherit. The value is read from and written to the
 * cell through BaseUnit, input validation reports false, fillParams and onValueChanged do nothing,
 * and status color strings are parsed for subclasses.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

import java.util.Map;

/**
 * 提供默认实现的Unit
 */
public class DefaultUnit extends BaseUnit {
    public DefaultUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

    @Override
    public void setValue2(Context context, String value) {
        super.setValue2(context, value);
    }

    @Override
    public String getValue() {
        return super.getValue();
    }

    @Override
    public boolean validateInput(Context context) throws Exception {
        // Per the Unit contract, false means the input is not valid; units that accept any input,
        // such as DbTextUnit, override this to return true.
        return false;
    }

    /**
     * 填充需要提交的数据对象
     */
    @Override
    public void fillParams(Context context, Map<String, String> params) {
        return;
    }

    @Override
    public void onValueChanged(Context context, String value) {

    }

    /**
     * A status color is hexadecimal RRGGBB or AARRGGBB; values of up to six digits are made
     * opaque, e.g. "FF00" gives 0xFF00FF00.
     */
    protected static int parseStatusColor(String color) {
        // Parsing as a long lets eight-digit colors above 7FFFFFFF parse, and the cast keeps the
        // low 32 bits. A leading # or any other non-hexadecimal text throws NumberFormatException.
        int parsedColor = (int) Long.parseLong(color, 16);
        return color.length() <= 6 ? parsedColor | 0xFF000000 : parsedColor;
    }
}
