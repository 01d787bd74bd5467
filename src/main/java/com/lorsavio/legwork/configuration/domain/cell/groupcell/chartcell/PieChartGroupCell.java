/*
 * Holds the settings for a pie-chart group cell. These are the keys used to read the name and the
 * value, plus the featureCode and the action used to go to the next screen. getType reports
 * CellType.PieChartFragment, and every field is a plain bean property with no checks.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

@ConfigLabel(label = "PieChartGroupCell控件")
public class PieChartGroupCell extends AbstractChartGroupCell{

	private static final long serialVersionUID = 4823577086747852931L;

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="跳转到下一界面featureCode")
	private String featureCode;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="获取name时用的key")
	private String nameKey;

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="获取value时用的key")
	private String valueKey;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="跳转页面时的action")
	private String action = "com.lorsavio.legwork.configuration.activity.ConfigFormActivity";

	public String getNameKey() {
		return nameKey;
	}

	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public String getValueKey() {
		return valueKey;
	}

	public void setValueKey(String valueKey) {
		this.valueKey = valueKey;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}


	@Override
	public CellType getType() {
		return CellType.PieChartFragment;
	}

	public String getFeatureCode() {
		return featureCode;
	}

	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}
	
}
