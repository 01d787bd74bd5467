/*
 * Configures a tab layout as an ordered list of TabItemViewGroupCell items, reported as
 * CellType.TabGroupMultiFragment. The list starts empty. setItemList replaces it with the caller's
 * own list object, and addItem appends to whichever list is current, so after setItemList(null)
 * addItem throws NullPointerException. getItemList returns that same list, not a copy.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.multi;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.AbstractGroupCell;
import com.lorsavio.legwork.configuration.domain.cell.groupcell.TabItemViewGroupCell;

import java.util.ArrayList;
import java.util.List;

@ConfigLabel(label = "TabGroupMultiCell控件")
public class TabGroupMultiCell extends AbstractGroupCell {

	private static final long serialVersionUID = 3828609646445997542L;

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="构成布局的Item控件集合",type=Remark.FieldType.TYPE_MUL_ADD_OBJ,addSourceClass="com.lorsavio.legwork.configuration.domain.cell.groupcell.TabItemViewGroupCell")
	private List<TabItemViewGroupCell> itemList = new ArrayList<TabItemViewGroupCell>();

	@Override
	public CellType getType() {
		return CellType.TabGroupMultiFragment;
	}

	public List<TabItemViewGroupCell> getItemList() {
		return itemList;
	}

	public void setItemList(List<TabItemViewGroupCell> itemList) {
		this.itemList = itemList;
	}
	
	public void addItem(TabItemViewGroupCell item){
		itemList.add(item);
	}
	
}
