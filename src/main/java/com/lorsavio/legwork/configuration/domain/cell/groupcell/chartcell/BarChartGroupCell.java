/*
 * Configures a bar chart group cell that can open a detail page: it adds a feature code, an item
 * key, a Y-value key and an action to the inherited bar-chart settings. Its type is still
 * BarChartFragment, inherited, and LineChartGroupCell builds on it.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;

/**
 * 柱状统计图组合控件配置
 */
@ConfigLabel(label = "BarChartGroupCell控件")
public class BarChartGroupCell extends AbstractBarChartGroupCell {
	/**
	 * @Comments : 序列化
	 */
	private static final long serialVersionUID = 5037032482129086848L;
	
	/**
	 * 跳转到详情界面featureCode
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "跳转到详情界面featureCode"
	)
	protected String featureCode;

	/**
	 * 图表图例标识key
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "图例标识key"
	)
	protected String itemIdKey;
	
	/**
	 * Y轴展示值Key
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "Y轴展示值Key"
	)
	protected String yaxisValueKey;

	/**
	 * The default is a fully qualified class name kept as a plain string, so renaming that class
	 * does not update this value.
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "跳转action"
	)
	protected String action="com.lorsavio.legwork.configuration.activity.ConfigFormActivity";

	/**
	 * Null until it is set, like featureCode and yaxisValueKey.
	 */
	public String getItemIdKey() {
		return itemIdKey;
	}


	public void setItemIdKey(String itemIdKey) {
		this.itemIdKey = itemIdKey;
	}


	public String getYaxisValueKey() {
		return yaxisValueKey;
	}


	public void setYaxisValueKey(String yaxisValueKey) {
		this.yaxisValueKey = yaxisValueKey;
	}
	
	public String getAction() {
		return action;
	}
	
	public void setAction(String action) {
		this.action = action;
	}


	public String getFeatureCode() {
		return featureCode;
	}


	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}

	/**
	 * Returns the same inherited field as the parent method, so the result is identical.
	 */
	@Override
	public String getGroupIdKey() {
        return groupIdKey;
    }

}
