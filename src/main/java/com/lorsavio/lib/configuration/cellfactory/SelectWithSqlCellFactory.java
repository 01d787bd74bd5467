/*
 * Builds a button for a cell whose choices come from a SQL query. On tap it opens
 * InfoSelectWithConditionActivity with the query, key names, error text and other options as
 * intent extras. The query is either a default one over the cell's model table or the cell's own
 * SQL, with placeholders filled from link values at tap time. When the cell names extra data keys,
 * their current values are read from the table fragment and sent along, and the result returns
 * under the cell's id as request code.
 */
package com.lorsavio.lib.configuration.cellfactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.SelectWithSqlViewCell;
import com.lorsavio.lib.activity.InfoSelectWithConditionActivity;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.BaseFragment;
import com.lorsavio.lib.configuration.callback.TableFragment;
import com.lorsavio.lib.configuration.cellunit.BaseUnit;
import com.lorsavio.lib.configuration.cellunit.DefaultUnit;
import com.lorsavio.lib.configuration.cellunit.SelectWithSqlUnit;
import com.lorsavio.lib.configuration.factory.CellViewCreator;
import com.lorsavio.lib.configuration.util.CellLayoutApplier;
import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 根据sql语句，返回用户选值的按钮，点击后跳进带搜索的值选择列表
 */
public class SelectWithSqlCellFactory implements CellViewCreator { // 根据sql查值，点击后对照值选择


    @Override
    public BaseUnit create(final Context context, final BaseFragment form, AbstractComponentCell cell) {
        final SelectWithSqlViewCell listCell = (SelectWithSqlViewCell) cell;

        Button selectBtn = (Button) LayoutInflater.from(
                context).inflate(R.layout.new_config_btn_white_arrow, null);

        CellLayoutApplier.applyLayout(cell, selectBtn);
        if (!StringUtils.isBlank(listCell.getValue()) && !cell.getValue().equals("%%")) {
            selectBtn.setText(listCell.getValue());
        } else {
            selectBtn.setText("点击选择");
        }

        // The unit is created before the listener so the click handler reads its link values when
        // tapped, not when built.
        final SelectWithSqlUnit unit = new SelectWithSqlUnit(context, form, listCell, selectBtn);
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoSelectWithConditionActivity.class);
                intent.putExtra("idKey", listCell.getIdKey());
                intent.putExtra("nameKey", listCell.getNameKey());
                intent.putExtra("errorMsg", listCell.getErrorMsg());
                intent.putExtra("isBtnShow", listCell.isBtnShow());
                intent.putExtra("EXTRAKEY_ADDFEATURECODE", listCell.getAddFeatureCode());
                intent.putExtra("tabname", listCell.getModel());

                List<String> adddatakey = listCell.getAddDataKeys();
                if (adddatakey != null) {
                    DataInfo dinfo = new DataInfo();
                    // Extra data keys are read only through a TableFragment, so the form is cast
                    // to one here.
                    TableFragment cf = (TableFragment) form;
                    Map<String, String> map = cf.runUpdate().queryValues(adddatakey);
                    dinfo.setMap(map);
                    intent.putExtra("EXTRAKEY_ADDDATAKEY", dinfo);
                }

                List<String> selectKeyList = listCell.getSelectKeyList();
                if (selectKeyList != null && !selectKeyList.isEmpty())
                {
                    DataInfo dinfo = new DataInfo();
                    dinfo.setList(selectKeyList);
                    intent.putExtra("dataInfo", dinfo);
                }

                String sql = listCell.getSql();
                // With no SQL of its own, the cell gets every row of its model table ordered by
                // name; for example, model shop gives "select * from shop where 1 = 1 order by
                // name".
                if(sql == null){
                    sql = "select * from " + listCell.getModel() + " where 1 = 1 order by name";
                }else{
                    sql = buildSql(form, sql, unit);
                }
                intent.putExtra("sql", sql);

                // The cell id must parse as a decimal int, and the context must be an Activity to
                // make the result request.
                int requestCode = Integer.parseInt(listCell.getId());
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        });
        // Clickability is set after setOnClickListener because attaching a listener makes the view
        // clickable, which would override a false flag set earlier.
        selectBtn.setClickable(listCell.isCanClickable());

        return unit;
    }

    /**
     * Fills placeholders in the SQL with link values, but only when the form is a TableFragment;
     * any other form gets the SQL back unchanged. Keys are applied one after another, so a
     * placeholder whose key is not in the map stays in the returned SQL.
     */
    private String buildSql(BaseFragment form, String sql, SelectWithSqlUnit unit) {
        if (form instanceof TableFragment)
        {
            TableFragment cf = (TableFragment) form;
            Map<String, String> linkValues = unit.getLinkValues();
			// When the unit's own link map is missing or empty, this fallback map supplies the
			// placeholder keys and their values.
			if(linkValues == null || linkValues.isEmpty()){
				linkValues = new HashMap<String, String>();
				cf.runUpdate().queryExtras(linkValues);
			}
			Iterator<String> keys = linkValues.keySet().iterator();
			while(keys.hasNext()){
				String key = keys.next();
				String linkValue = linkValues.get(key);
				// A blank or placeholder value becomes the SQL wildcard "%". replaceValuePlaceholder
				// doubles single quotes so the value stays inside a quoted literal: a'b becomes a''b.
				if(StringUtils.isBlank(linkValue) ||  "点击选择".equals(linkValue)){
					linkValue = "%";
				}
				sql = DefaultUnit.replaceValuePlaceholder(sql, key, linkValue);
			}
        }
        return sql;
    }
}
