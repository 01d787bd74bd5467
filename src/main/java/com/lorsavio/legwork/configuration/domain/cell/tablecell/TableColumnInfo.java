/*
 * A plain holder for column layout: a column count and two flags for vertical and horizontal
 * stretching. Unlike the cells around it, it does not extend the cell hierarchy and is not
 * Serializable. Every field takes the Java default, so a new instance has 0 columns and both flags
 * false.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;

public class TableColumnInfo {
	
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "tableColumnInfo列数")
	private int columnNum;
	
	/**
	 * Bean introspection maps isShrinkable/setShrinkable and isStretchable/setStretchable to the
	 * properties "shrinkable" and "stretchable", not to the field names that begin with "is".
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_MUST , remark = "设置列是否可以纵向伸展"  , type = TYPE_CHECKBOX)
	private boolean isShrinkable;
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "设置列是否可横向伸展" ,type = TYPE_CHECKBOX)
	private boolean isStretchable;

	public int getColumnNum() {
		return columnNum;
	}

	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
	}

	public boolean isStretchable() {
		return isStretchable;
	}

	public void setStretchable(boolean isStretchable) {
		this.isStretchable = isStretchable;
	}

	public boolean isShrinkable() {
		return isShrinkable;
	}

	public void setShrinkable(boolean isShrinkable) {
		this.isShrinkable = isShrinkable;
	}

	
	
	

}
