/*
 * Builds the view for a cell with two submit buttons from an inflated layout and wraps it in a
 * SimpleUnit. Both buttons call save() on a TableFragment host and differ only in the value they
 * pass to setNeedFinishAfterSubmit first. The flag must be set before save() runs so the save sees
 * the right choice. When the host fragment is not a TableFragment, neither button does anything.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.SubmitButtonUnionCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.SimpleUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

public class SubmitButtonUnionFactory implements CellViewCreator {

    @Override
    public BaseUnit create(Context context,final BaseFragment fragment,final AbstractComponentCell cell) {
        // The cast throws ClassCastException unless the cell passed in is a SubmitButtonUnionCell.
        SubmitButtonUnionCell unionCell = (SubmitButtonUnionCell) cell;
        View v = LayoutInflater.from(context).inflate(R.layout.config_submit_button_union, null);
        Button submitButton = (Button) v.findViewById(R.id.submit);    //提交并完成
        Button aryLastButton = (Button) v.findViewById(R.id.submittonew);
        // Layout settings from the cell go on the inflated root view, so they affect both buttons
        // together.
        CellLayoutApplier.applyLayout(cell, v);
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragment instanceof TableFragment)
                {
                    ((TableFragment)fragment).setNeedFinishAfterSubmit(true);
                    ((TableFragment)fragment).save();
                }
            }
        });
        aryLastButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the first button but with the flag cleared, so the two buttons
                // trigger the same save and differ only in what the fragment is told to do
                // afterwards.
                if(fragment instanceof TableFragment)
                {
                    ((TableFragment)fragment).setNeedFinishAfterSubmit(false);
                    ((TableFragment)fragment).save();
                }
            }
        });
        return new SimpleUnit(context, fragment, cell, v);
    }
}
