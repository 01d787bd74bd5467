/*
 * Backs a select-from-list control with a Button that shows a name while the cell stores an id.
 * setValue2 saves the id in the SelectComponentCell, looks up the display name in the cell's model
 * table, may post a (key, name, id) link message, and asks the fragment to refresh when the cell
 * is set for immediate query. getValue returns either the button text or the stored id, depending
 * on the cell configuration.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.SelectComponentCell;
import com.lorsavio.lib.configuration.R;
import com.lorsavio.lib.configuration.callback.UpdateFragment;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

/**
 * 选择弹出列表控件对应的单元
 * @see SelectComponentCell
 */
public class SelectComponentUnit extends DefaultUnit {
	private Button button;
	private SelectComponentCell selectCell;
	
	public SelectComponentUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
		selectCell = (SelectComponentCell)cell;
		// The view is either the Button itself or a layout containing one with id R.id.btn.
		if(view instanceof Button){
			button = (Button)view;
		}else{
			button = (Button) view.findViewById(R.id.btn);
		}
	}

	@Override
	public boolean validateInput(Context context) throws Exception {
		return true;
	}

	@Override
	public void setValue2(Context context,String value2) {
		if (!StringUtils.isBlank(value2)) {
			selectCell.setValue(value2);
			// The text of Integer.MIN_VALUE ("-2147483648") stands for the empty choice. In that
			// case the cell's empty-data name is shown and no lookup is done.
			if(String.valueOf(Integer.MIN_VALUE).equals(super.getValue())){
				button.setText(selectCell.getEmptyDataName());//提供Int最小值给个空项显示
			}else{
				//从关联表取得显示名字
				DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
				// Selects the cell's name column from the model table by id. value2 is bound as a
				// parameter, while the table and column names are concatenated in directly.
				String sql = "select "+selectCell.getNameKey()+" from "+selectCell.getModel()+" where id = ?";
				List<Map<String,String>> data = dbHelper.queryRows(dbHelper.getDbForTable(selectCell.getModel()), sql, new String[]{value2});
				// Only the first matching row is used. When no row matches, the placeholder text
				// is shown and no link message is posted.
				if(!data.isEmpty()){
					Map<String, String> map = data.get(0);
					String name = map.get(selectCell.getNameKey());
					button.setText(name);
					
					if (selectCell.isCanSendLinkMsg()) {
						// Message order is cell key, display name, stored id.
						StringTriple data1 = new StringTriple(selectCell.getKey(),name,value2);
						EventBus.getDefault().post(data1);
					}
				}else{
					button.setText("\u70b9\u51fb\u9009\u62e9");
				}
			}
		}else{
			selectCell.setValue("");
			button.setText("\u70b9\u51fb\u9009\u62e9");
		}
		
		//需要立即查询时通知界面刷新
		if (selectCell.isQueryImmediate()) {
			UpdateFragment fr = (UpdateFragment)fragment;
			fr.update();
		}
	}

	@Override
	public void onValueChanged(Context context,String text) {
		button.setText(text);
	}

	@Override
	public String getValue() {
		// In text mode the trimmed button text is returned, which can be the placeholder text. In
		// id mode "%%" and the Integer.MIN_VALUE text both become null.
		if(!selectCell.isGetIdValue()){
			return button.getText().toString().trim();
		}else{
			//需要取得id表所作为值就不能从button的text中读取
			try{
				String value2 = selectCell.getValue();
				if("%%".equals(value2) || String.valueOf(Integer.MIN_VALUE).equals(value2)){
					value2 = null;
				}
				return value2;
			}catch(NumberFormatException e){
				return null;
			}
		}
	}

	@Override
	public boolean validateRequired(Context context){
		if (cell.isMustSubmit()){
			boolean isEmpty = isValueEmpty();
			if (isEmpty) {
				CommonUtils.showToast(context, "\u8bf7\u9009\u62e9"+cell.getRemark()+"\u4fe1\u606f\uff01", 2);
			}
			return isEmpty;
		}
		return false;
	}

	@Override
	public void clearValue() {
		super.clearValue();
		// Resets both the stored id and the button text, and triggers the fragment update when the
		// cell is set for immediate query.
		setValue2(context,"");
	}
	
	public Button getButton(){
		return this.button;
	}
}
