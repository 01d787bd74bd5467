/*
 * Shows a tree-select field as a button. A stored node id is turned into a display name in three
 * steps: look up the cell's model code in the complexdatainfo table, parse the row's info JSON
 * into a node list, then search that list depth-first. onValueChanged instead writes the chosen
 * text straight onto the button. getValue returns the parent's value, except that the empty-data
 * caption, or the text form of Integer.MIN_VALUE, becomes null.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.TreeSelectComponentCell;
import com.aldatra.xinling.base.util.JsonHelper;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * [树型选择组件]
 *
 */
public class TreeSelectComponentView extends SelectComponentUnit {

    private TreeSelectComponentCell treeSelectCell;
    Button button2;

    public TreeSelectComponentView(Context context, Fragment fragment, AbstractComponentCell cell, View mainView) {
        super(context, fragment, cell, mainView);
        this.treeSelectCell = (TreeSelectComponentCell) cell;
        button2 = (Button) mainView;
    }

    @Override
    public void setValue2(Context context, String content) {
        super.setValue2(context, content);
        // 查询值
        if(content == null || "".equals(content)){
            return;
        }
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        List<Map<String, String>> rows = dbHelper.queryRows(dbHelper.getDbForTable("complexdatainfo"), "select * from complexdatainfo where code = ?", new String[]{treeSelectCell.getModel()});
        // Only the first matching row is used; with no row, the button text is not touched here.
        if(!rows.isEmpty()){
            String info = rows.get(0).get("info");
            List<JSONObject> objList = JsonHelper.jsonToJsonObjectList(info);
            setTextByNodeId(button2, objList, content);
        }
    }

    @Override
    public void onValueChanged(Context context, String selectedValue) {
        button2.setText(selectedValue); // 数据
    }

    @Override
    public String getValue() {
        String value = button2.getText().toString();
        if(value.equals(treeSelectCell.getEmptyDataName())){ // 暂无数据直接返回null值
            return null;
        }else if(Integer.toString(Integer.MIN_VALUE).equals(super.getValue())){
            return null;
        }
        return super.getValue();
    }

    // 根据nodeId找到node
    private void setTextByNodeId(TextView textView, List<JSONObject> objList, String nodeId){
        try {
            for (JSONObject node : objList) {
                if(node.get("id").toString().equals(nodeId)){
                    textView.setText(node.get("name").toString());
                    break;
                }
                if(node.has("child")){
                    String child =  node.getString("child");
                    List<JSONObject> childList = JsonHelper.jsonToJsonObjectList(child);
                    setTextByNodeId(textView, childList, nodeId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
