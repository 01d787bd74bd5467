/*
 * Builds a button that opens TreeDataSelectActivity to choose a value from tree data. On click,
 * the cell's model, update key, caption and empty-entry settings are copied into a Param. That
 * Param is passed as the "extra_param" extra, and the activity is started for a result with the
 * cell id as the request code. The cell is stored as the button's tag, and the view is wrapped in
 * a TreeSelectComponentView.
 */
package com.lorsavio.lib.configuration.factory.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.querycell.TreeSelectViewQueryCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.activity.TreeDataSelectActivity;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.TreeSelectComponentView;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;

public class TreeSelectQueryViewFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context, BaseFragment fragment, AbstractComponentCell cell) {

        final TreeSelectViewQueryCell treeCell=(TreeSelectViewQueryCell)cell;

        View inflate= LayoutInflater.from(context).inflate(R.layout.new_config_btn_gray,null);
        final Button btn=(Button) inflate.findViewById(R.id.btn);
        CellLayoutApplier.applyLayout(cell,inflate);
        btn.setText("点击选择");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TreeDataSelectActivity.Param param=new TreeDataSelectActivity.Param();
                param.setModel(treeCell.getModel());
                param.setUpdateVersionKey(treeCell.getUpdateVersionKey());
                param.setDisplayName(treeCell.getCaption());
                param.setAddEmptyData(treeCell.isAddEmptyData());
                param.setEmptyDataName(treeCell.getEmptyDataName());

                // The context must be an Activity for the cast below. The cell id must parse as an
                // int, or Integer.parseInt throws NumberFormatException on click.
                Intent intent=new Intent(context, TreeDataSelectActivity.class);
                intent.putExtra("extra_param",param);
                // 以单元格id作为请求码
                ((Activity)context).startActivityForResult(intent,Integer.parseInt(treeCell.getId()));
            }
        });

        // Storing the cell on the button lets code that holds only the view recover the cell
        // through getTag.
        btn.setTag(treeCell);

        TreeSelectComponentView treeSelectView=new TreeSelectComponentView(context,fragment,treeCell,inflate);

        return treeSelectView;
    }
}
