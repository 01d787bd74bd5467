/*
 * Date picker cell for tables, built on DateComponentCell. It re-tags itself with the table-field
 * type code after the parent constructor and reports CellType.DateView. It adds two style options,
 * a default-to-today flag and a hidden-part code, and @ConfigLabel marks the inherited sqlKey
 * property as useless here.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.DateComponentCell;

@ConfigLabel(uselessProp = "sqlKey")
public class DateViewCell extends DateComponentCell {
	private static final long serialVersionUID = -7739628678729747293L;

	public DateViewCell() {
		super();
		fieldType = type_table_field;
	}

	@Override
	public CellType getType() {
		return CellType.DateView;
	}
	
	@Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_STYLE, remark = "控件是否默认当天日期")
	private boolean isShowToday=false;
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, remark = "控件隐藏类型,-1不隐藏0隐藏年份1隐藏月份2隐藏日")
	private int hiddenType=-1;

	public boolean isShowToday() {
		return isShowToday;
	}

	public void setShowToday(boolean isShowToday) {
		this.isShowToday = isShowToday;
	}

	public int getHiddenType() {
		return hiddenType;
	}

	public void setHiddenType(int hiddenType) {
		this.hiddenType = hiddenType;
	}
	
	
}
