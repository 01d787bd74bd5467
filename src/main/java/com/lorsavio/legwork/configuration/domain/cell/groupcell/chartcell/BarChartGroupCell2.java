/*
 * Configures a bar chart group cell whose legend items come from a list of KeyName entries rather
 * than a single key field. The list starts empty, is returned by reference and grows through
 * addItemKey. getType reports BarChartFragment2, and LineChartGroupCell2 extends this class.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.chartcell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.KeyName;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状统计图组合控件配置
 */
@ConfigLabel(label = "BarChartGroupCell控件2")
public class BarChartGroupCell2 extends AbstractBarChartGroupCell {
	/**
	 * @Comments : 序列化
	 */
	private static final long serialVersionUID = 5037032482129086848L;


	/**
	 * 图标图例对应的数据源
	 */
	@Remark(
			categoryType = CategoryType.CFGTYPE_MUST,
			remark = " 图标图例对应的数据源",
			addSourceClass = "com.lorsavio.legwork.configuration.domain.cell.KeyName",
			type = Remark.FieldType.TYPE_MUL_ADD_OBJ
	)
	protected List<KeyName> itemKeyList = new ArrayList<KeyName>();


	/**
	 * Returns the live list, so additions made through it change this cell.
	 */
	public List<KeyName> getItemKeyList() {
		return itemKeyList;
	}

	public void setItemKeyList(List<KeyName> itemKeyList) {
		this.itemKeyList = itemKeyList;
	}

	/**
	 * Appends to the current list. If setItemKeyList(null) was called earlier, this throws
	 * NullPointerException.
	 */
	public void addItemKey(KeyName keyName) {
		this.itemKeyList.add(keyName);
	}

	/**
	 * LineChartGroupCell2 overrides this in turn with its own type.
	 */
	@Override
	public CellType getType() {
		return CellType.BarChartFragment2;
	}

}
