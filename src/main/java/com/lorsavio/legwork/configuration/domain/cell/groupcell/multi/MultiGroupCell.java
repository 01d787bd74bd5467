/*
 * Configures a container cell that gathers other group cells into one list, reported as
 * CellType.MultiFragment. getFragmentInfo returns the live list itself, so a caller that changes
 * it changes this cell's contents. addFragmentInfo appends in call order with no check for null or
 * duplicates.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.multi;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;

import java.util.ArrayList;
import java.util.List;

@ConfigLabel(label = "MultiGroupCell控件")
public class MultiGroupCell extends AbstractGroupCell {

	private static final long serialVersionUID = -8670399456516665578L;

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="没有关联的复合控件容器",type=Remark.FieldType.TYPE_MUL_SEL_OBJ,selSource = "groupCell")
	protected List<AbstractGroupCell> groupCell = new ArrayList<>();

	public List<AbstractGroupCell> getFragmentInfo() {
		return groupCell;
	}

	public void addFragmentInfo(AbstractGroupCell fragmentInfo) {
		this.groupCell.add(fragmentInfo);
	}

	@Override
	public CellType getType() {
		return CellType.MultiFragment;
	}

}
