/*
 * Adds nothing to DefaultUnit: it stores and submits its cell value like any default unit.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

/**
 * 空白单元
 */
public class EmptyUnit extends DefaultUnit {
    public EmptyUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
        super(context, fragment, cell, view);
    }

}
