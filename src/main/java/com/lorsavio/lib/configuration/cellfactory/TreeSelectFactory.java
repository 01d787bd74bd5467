/*
 * Builds a button for a tree-select cell and wraps it in a TreeSelectComponentView. The button
 * shows the cell's value, or a fixed prompt when there is none. A click copies the cell's model
 * and display settings into a TreeDataSelectActivity.Param. It then starts that activity for a
 * result, using the cell id as the request code, so the result can be matched to this cell by that
 * code.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.TreeSelectViewCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.TreeSelectComponentView;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

public class TreeSelectFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context,final BaseFragment fragment, AbstractComponentCell cell) {
        final TreeSelectViewCell treeSelectCell = (TreeSelectViewCell) cell;

        Button button = (Button) LayoutInflater.from(context).inflate(R.layout.new_config_btn_white_arrow, null);
        CellLayoutApplier.applyLayout(cell, button);

        // Only null shows the fixed prompt. A non-null empty value is set as is and leaves the
        // button blank.
        if (cell.getValue() == null) {
            button.setText("点击选择");
        } else {
            button.setText(cell.getValue());
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Param is built at click time, so it reflects the cell's settings when the user
                // taps, not when the view was created.
                TreeDataSelectActivity.Param param = new TreeDataSelectActivity.Param();
                param.setModel(treeSelectCell.getModel());
                param.setUpdateVersionKey(treeSelectCell.getUpdateVersionKey());
                param.setDisplayName(treeSelectCell.getCaption());
                param.setAddEmptyData(treeSelectCell.isAddEmptyData());
                param.setEmptyDataName(treeSelectCell.getEmptyDataName());

                // The click requires an Activity context for the cast below and a cell id that
                // Integer.parseInt accepts. Otherwise it throws ClassCastException or
                // NumberFormatException, and that int becomes the request code.
                Intent intent = new Intent(context, TreeDataSelectActivity.class);
                intent.putExtra("extra_param", param);
                ((Activity) context).startActivityForResult(intent,
                        Integer.parseInt(treeSelectCell.getId()));
            }
        });
        return new TreeSelectComponentView(context, fragment, treeSelectCell, button);
    }
}
