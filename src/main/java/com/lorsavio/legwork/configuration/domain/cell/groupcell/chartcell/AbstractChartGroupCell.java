/*
 * Holds the chart settings shared by the group-cell chart configurations: whether to show a summed
 * total after the title, the legend, vertical orientation, a custom colour list and whether
 * clicking opens a detail page. The flags are protected fields with plain accessors. The colour
 * list starts empty, is handed out by reference and can be extended through addColorList.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChartGroupCell extends AbstractGroupCell{

	private static final long serialVersionUID = 3180321129084470006L;
	
	/**
	 * 标题后面是否显示统计数据总数值
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "标题后面是否显示统计数据总数值",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isShowSumYValue=false;

	/**
	 * 是否显示图例
	 */

	@Remark(
		categoryType = CategoryType.CFGTYPE_MUST,
		remark = "是否显示图例",
		type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean isShowLegendItem = true;

	/**
	 * 是否纵向显示统计图
	 */
	@Remark(
		categoryType = CategoryType.CFGTYPE_STYLE,
		remark = "是否纵向显示统计图",
		type = Remark.FieldType.TYPE_CHECKBOX)
	protected boolean isVERTICALOrientation = false;
	
	/**
	 * 颜色列表 
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_STYLE,
			remark = "自定义颜色列表，用于自定义颜色,必须填写RGB颜色数值,格式为ffff00ff",
			addSourceClass = "java.lang.String",
			type = Remark.FieldType.TYPE_MUL_ADD_OBJ
			)
	protected List<String> colorList = new ArrayList<String>();
	
	/**
	 * 可点击进入详情页
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = "是否可点击进入详情页",
			type = Remark.FieldType.TYPE_CHECKBOX
	)
	protected boolean canClick = false;
	
	/**
	 * Starts as true, so the legend is shown unless it is turned off.
	 */
	public boolean isShowLegendItem() {
		return isShowLegendItem;
	}

	public void setShowLegendItem(boolean isShowLegendItem) {
		this.isShowLegendItem = isShowLegendItem;
	}

	/**
	 * Starts as false, so the chart is not vertical by default.
	 */
	public boolean isVERTICALOrientation() {
		return isVERTICALOrientation;
	}

	public void setVERTICALOrientation(boolean isVERTICALOrientation) {
		this.isVERTICALOrientation = isVERTICALOrientation;
	}

	/**
	 * Starts as false, so no total appears after the title.
	 */
	public boolean isShowSumYValue() {
		return isShowSumYValue;
	}

	public void setShowSumYValue(boolean isShowSumYValue) {
		this.isShowSumYValue = isShowSumYValue;
	}
	
	/**
	 * Starts as false, so the chart does not open a detail page on click.
	 */
	public boolean isCanClick() {
		return canClick;
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	/**
	 * Returns the live list. Entries are plain strings, and no format check happens here.
	 */
	public List<String> getColorList() {
		return colorList;
	}

	public void setColorList(List<String> colorList) {
		this.colorList = colorList;
	}

	/**
	 * Appends to the current list. If setColorList(null) was called earlier, this throws
	 * NullPointerException.
	 */
	public void addColorList(String color) {
		this.colorList.add(color);
	}

}
