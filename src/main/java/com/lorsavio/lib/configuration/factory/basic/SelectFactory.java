/*
 * Builds a select button for a component cell and wraps it in a SelectComponentUnit. Query fields
 * get the gray layout and all other fields the arrow layout. The button shows the current value or
 * a placeholder. A click packs the cell and its settings into an Intent and starts
 * SelectInfoActivity for a result keyed by the cell id. The cell is also stored as the root view's
 * tag.
 */
package com.lorsavio.lib.configuration.factory.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.SelectComponentCell;
import com.lorsavio.lib.activity.SelectInfoActivity;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.SelectComponentUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.StringUtils;

public class SelectFactory implements CellViewCreator{

    @Override
    public BaseUnit create(final Context context,final BaseFragment fragment,final AbstractComponentCell cell) {
        final SelectComponentCell selectCell = (SelectComponentCell) cell;
        View v;
        // Only type_query_field selects the gray layout; every other field type gets the arrow
        // layout.
        if(cell.getFieldType() == AbstractComponentCell.type_query_field){
            v = LayoutInflater.from(context).inflate(R.layout.new_config_btn_gray, null);
        }
        else{
            v = LayoutInflater.from(context).inflate(R.layout.new_config_btn_white_arrow, null);
        }
        Button button;
        // The inflated root may be the Button itself or a container holding a button with id btn,
        // so both shapes are handled. Layout settings still go on the root v.
        if(v instanceof  Button){
            button = (Button) v;
        }
        else{
            button = (Button)v.findViewById(R.id.btn);
        }
        CellLayoutApplier.applyLayout(cell, v);
        // A blank value and the literal %% both count as no selection. For example, a value of %%
        // shows the placeholder rather than two percent signs.
        if(! StringUtils.isBlank(selectCell.getValue()) && ! "%%".equals(selectCell.getValue())){
            button.setText(selectCell.getValue());
        }
        else {
            button.setText("点击选择");
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // DataInfo carries the whole cell into the data extra and is created anew on each
                // click.
                final DataInfo data = new DataInfo();
                data.setObjectInfo(selectCell);
                // The click requires an Activity context for the cast and a cell id that
                // Integer.parseInt accepts; otherwise it throws.
                Intent intent = new Intent(context, SelectInfoActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("isBtnShow", selectCell.isBtnShow());
                intent.putExtra("tabname", selectCell.getModel());
                // The cell's error message goes under infoname, and its model is sent under both
                // tabname and model.
                intent.putExtra("infoname", selectCell.getErrorMsg());
                intent.putExtra("model", selectCell.getModel());
                intent.putExtra("namekey", selectCell.getNameKey());
                ((Activity) context).startActivityForResult(intent, Integer.parseInt(selectCell.getId()));
            }
        });
        // Tagging the root view with the cell lets code that holds only the view get back to its
        // cell.
        v.setTag(selectCell);
        return new SelectComponentUnit(context, fragment, selectCell, v);
    }
}
