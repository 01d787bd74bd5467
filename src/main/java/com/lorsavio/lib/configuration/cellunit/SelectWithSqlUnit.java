/*
 * Extends the list select so that the name is looked up by a configurable id column, and the cell
 * can be filled from a SQL query driven by other units. Incoming link messages for the cell's
 * transfer keys are stored in linkValues. Once every transfer key has a value, each key's
 * placeholder in the cell's SQL is replaced, the query runs through
 * InfoSelectWithConditionActivity, and the result goes through setValue2. Cells without transfer
 * keys fall back to the parent's link handling.
 */
package com.lorsavio.lib.configuration.cellunit;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.tablecell.SelectWithSqlViewCell;
import com.lorsavio.lib.activity.InfoSelectWithConditionActivity;
import com.lorsavio.lib.configuration.bean.StringTriple;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.compression.base.db.DatabaseHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择子项的组件，从由sql语句查询的数据中进行选择
 */
public class SelectWithSqlUnit extends SelectComponentUnit{
	private SelectWithSqlViewCell sqlCell;
	private static final String TAG = "SelectWithSqlViewUnit";
	/**
	 * Holds the latest value per transfer key. Entries are overwritten and never removed, so once
	 * full, every later matching message reruns the query.
	 */
	private Map<String,String> linkValues = new HashMap<String,String>();
	
	public SelectWithSqlUnit(Context context, Fragment fragment, AbstractComponentCell cell, View view) {
		super(context, fragment, cell, view);
		sqlCell = (SelectWithSqlViewCell)cell;
	}

	@Override
	public boolean validateInput(Context context) throws Exception {
		return true;
	}

	@Override
	public String getValue() {
		return super.getValue();
	}

	@Override
	public void setValue2(Context context, String value2) {
		// Null is ignored entirely. An empty string clears the stored value and shows the
		// placeholder text.
		if(value2==null||"".equals(value2)){
			if(value2!=null){
				sqlCell.setValue("");
				((TextView)view).setText("\u70b9\u51fb\u9009\u62e9");
			}
			return;
		}
		sqlCell.setValue(value2);
		String nameKey = sqlCell.getNameKey();
		String idKey = sqlCell.getIdKey();
		// Matches on the cell's id column rather than a fixed id column as the parent does.
		String sql = "select "+nameKey+" from "+sqlCell.getModel()+" where "+idKey+" = ?";
		DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
		List<Map<String, String>> data = 
				dbHelper.queryRows(dbHelper.getDbForTable(sqlCell.getModel()), sql, new String[]{value2});
		if(!data.isEmpty()){
			Map<String, String> map = data.get(0);
			String name = map.get(nameKey);
			((TextView)view).setText(name);
			if (sqlCell.isCanSendLinkMsg()) {
				// Link message order is cell key, looked-up name, stored id.
				StringTriple data1 = new StringTriple(sqlCell.getKey(),name,value2);
				EventBus.getDefault().post(data1);
			}
		}else{
			((TextView)view).setText("\u70b9\u51fb\u9009\u62e9");
		}
		
	}

	@Override
	public void onValueChanged(Context context,String text) {
		((TextView)view).setText(text);
	}

	@Override
	public void onEventMainThread(StringTriple data) {
		if(Logger.debugEnabled){
			Logger.debug(TAG, "onEventMainThread:key = "+data.getFirst()+",value = "+data.getSecond());
		}
		List<String> transferKeys = sqlCell.getTransferKeyList();
		if(transferKeys==null||transferKeys.isEmpty()){
			// With no transfer keys, the parent's link-key and arithmetic handling applies.
			super.onEventMainThread(data);
		}else{
			if(!sqlCell.isCanReceiveLinkMsg()){
				return;
			}else{
				String sql = sqlCell.getSql();
				if(sql==null){
					return;
				}
				String tKey = data.getFirst();
				boolean valid = false;
				if(transferKeys.contains(tKey)){
					String lValue = null;
					// useLinkId takes the message's second element, and otherwise the third.
					// Senders here put the name second and the id third.
					if(sqlCell.isUseLinkId()){
						lValue  = data.getSecond();
					}else{
						lValue = data.getThird();
					}
					if(StringUtils.isBlank(lValue)||"\u70b9\u51fb\u9009\u62e9".equals(lValue)){
						// A blank or placeholder value is stored as "%" so that the key still
						// counts as received.
						lValue = "%";
					}
					linkValues.put(tKey, lValue);
					valid = true;
				}
				
				// 所有关联键都收到值后才替换占位符并查询
				if(valid&&transferKeys.size()==linkValues.size()){
					Set<String> keys = linkValues.keySet();
					for(String key:keys){
						String value = linkValues.get(key);
						if(!TextUtils.isEmpty(value)){
							// Every placeholder for this key is replaced with the value, which
							// replaceValuePlaceholder escapes. Empty values are skipped.
							sql = replaceValuePlaceholder(sql, key, value);
						}
					}
					
					// Runs the substituted SQL against the model and returns the id-key field, or
					// null when nothing is found.
					String newValue = InfoSelectWithConditionActivity.queryFieldValue(context, sqlCell.getModel(), sql,sqlCell.getIdKey());
					// With no result, or with auto update turned off, the unit's value is cleared
					// and the placeholder text is shown.
					if(newValue!=null&&sqlCell.isAutoUpdateByLinkMsg()){
						setValue2(context, newValue);
					}else{
						setValue2(context, "");
					}
				}
			}
		}
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, String> getLinkValues() {
		return linkValues;
	}

	private static String escapeSqlLiteral(String value) {
		return value.replace("'", "''");
	}
	
}
