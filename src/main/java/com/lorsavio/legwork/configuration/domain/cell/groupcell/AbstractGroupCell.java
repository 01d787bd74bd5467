/*
 * Base for group configuration cells, holding settings every group shares: a caption, a layout
 * weight that starts at 0, and a divider flag that starts off.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;
import com.lorsavio.legwork.configuration.domain.cell.AbstractCell;

/**
 * group类型Cell抽象类
 */
public abstract class AbstractGroupCell extends  AbstractCell {
	private static final long serialVersionUID = 7041043657916222148L;

	@Remark(remark = "fragment的标题,对于图表和tabItemGroupCell必填",categoryType=CategoryType.CFGTYPE_MUST)
	protected String caption;
	
	private float layout_weight=0;

	@Remark(categoryType = CategoryType.CFGTYPE_MUST,remark="是否显示分割线",type=FieldType.TYPE_CHECKBOX)
	private boolean isShowDivider=false;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public float getLayout_weight() {
		return layout_weight;
	}

	public void setLayout_weight(float layout_weight) {
		this.layout_weight = layout_weight;
	}

	public boolean isShowDivider() {
		return isShowDivider;
	}

	public void setShowDivider(boolean showDivider) {
		isShowDivider = showDivider;
	}



	@Override
	public String toString() {
		// Joins the inherited type with the caption in brackets; for example, a type of
		// ListViewFragment and a caption of Orders give "ListViewFragment[Orders]", and an unset
		// caption prints as "[null]".
		return type+"["+caption+"]";
	}
}
