/*
 * Builds the selection control for a cell whose choices come from fixed lists of names and
 * optional ids. In radio style the choices are shown inline, and a check writes the chosen value
 * straight into the cell. Otherwise a button shows the current value and, when tapped, opens
 * ListSelectActivity for a result keyed by the cell's id. Both paths hand the chosen view to a
 * SelectWithSetUnit.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.SelectWithSetViewCell;
import com.lorsavio.lib.activity.ListSelectActivity;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.SelectWithSetUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.lorsavio.lib.view.SingleChoiceView;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.IdName;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectWithSetCellFactory implements CellViewCreator {

    @Override
    public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
        final SelectWithSetViewCell listCell = (SelectWithSetViewCell)cell;

        View selectBtn = null;
        if (listCell.isUseSingleRadioStyle()) {
            SingleChoiceView choiceCb = new SingleChoiceView(context);

            // Names and ids are paired by index. When the id list is empty, each name doubles as
            // its id; for example, names [A, B] with no ids give A/A and B/B.
            List<String> idSet = listCell.getSelectIdSet();
            List<String> nameSet = listCell.getSelectSet();
            List<IdName> idNames = new ArrayList<IdName>();
            for (int i = 0; i < nameSet.size(); i++) {
                IdName idName = new IdName();
                String name = nameSet.get(i);
                idName.setName(name);
                if (idSet.size() > 0) {
                    idName.setId(idSet.get(i));
                } else {
                    idName.setId(name);
                }
                idNames.add(idName);
            }
            choiceCb.setData(idNames);

            choiceCb.setCheckedListener(new SingleChoiceView.CheckedListener() {
                @Override
                public void onChecked(String value) {
                    // The value from the view goes into the cell on every check, with no separate
                    // save step.
                    listCell.setValue(value);
                }
            });

            CellLayoutApplier.applyLayout(listCell, choiceCb);

            selectBtn = choiceCb;
        } else {
            Button btn = (Button) LayoutInflater.from(
                    context).inflate(R.layout.new_config_btn_white_arrow, null);
            selectBtn = btn;

            CellLayoutApplier.applyLayout(listCell, btn);

            // Blank and "%%" both count as no selection and show the placeholder.
            if (!StringUtils.isBlank(listCell.getValue()) && !cell.getValue().equals("%%"))
            {
                btn.setText(listCell.getValue());
            }
            else
            {
                btn.setText("点击选择");
            }

            // The context must be an Activity because the result request is made through it. The
            // cell id must parse as a decimal int because it becomes the request code that routes
            // the result back.
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The names always travel as "data". The id/name list "mapData" is added only
                    // when the cell has ids, with one map per index holding keys "id" and "name".
                    DataInfo dinfo = new DataInfo();
                    dinfo.setList(listCell.getSelectSet());
                    Intent intent = new Intent(context, ListSelectActivity.class);
                    intent.putExtra("data", dinfo);

                    List<String> idset = listCell.getSelectIdSet();
                    List<String> namset = listCell.getSelectSet();
                    if (idset.size() > 0) {
                        List maps = new ArrayList();
                        for (int i = 0; i < idset.size(); i++) {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("id", idset.get(i));
                            map.put("name", namset.get(i));
                            maps.add(map);
                        }
                        if (maps.size() > 0) {
                            DataInfo dinfo2 = new DataInfo();
                            dinfo2.setList(maps);
                            intent.putExtra("mapData", dinfo2);
                        }
                    }
                    // 调用startActivityForResult要用activity
                    ((Activity) context).startActivityForResult(intent, Integer.parseInt(listCell.getId()));
                }

            });
        }
        // The unit receives whichever view was built, the radio view or the button.
        SelectWithSetUnit su = new SelectWithSetUnit(context, form, listCell, selectBtn);
        return su;
    }

}
