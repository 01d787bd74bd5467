/*
 * A table cell whose dropdown options are a fixed list set in configuration, held as one list of
 * labels and one list of IDs, plus a flag for a radio-button style. The constructor marks the cell
 * as submittable. checkError builds on the parent's result and adds a message when no option
 * labels are set. The ConfigLabel annotation names inherited properties that do not apply to this
 * cell.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.List;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_MUL_ADD_OBJ;

@ConfigLabel(uselessProp = "queryImmediate,sqlKey")
public class SelectWithSetViewCell extends AbstractTableCell{

	private static final long serialVersionUID = 6013645651139961915L;
	
	/**
	 * selectSet and selectIdSet are independent lists: adding to one never adds to the other, and
	 * checkError tests only selectSet, so their sizes can differ.
	 */
	@Remark(addSourceClass="java.lang.String",categoryType=CategoryType.CFGTYPE_MUST,remark=" 用于配置下拉列表中的选择项",
            type=TYPE_MUL_ADD_OBJ)
	private List<String> selectSet=new ArrayList<String>();
	
	@Remark(addSourceClass="java.lang.String",categoryType=CategoryType.CFGTYPE_MUST,remark=" 用于配置下拉列表中的选择项的ID",
            type=TYPE_MUL_ADD_OBJ)
	private List<String> selectIdSet=new ArrayList<String>();

	@Remark(categoryType = CategoryType.CFGTYPE_STYLE,remark = "是否使用单选按钮组样式",type = TYPE_CHECKBOX)
	private boolean isUseSingleRadioStyle = false;

	public SelectWithSetViewCell(){
		canSubmit = true;
	}
	@Override
	public CellType getType() {
		return CellType.SelectWithSetView;
	}
	
	/**
	 * 检查cell信息正确性，完整性
	 */
	@Override
	public String checkError()
	{
		// The parent's message is kept and this check appends to it, so several problems can add
		// up in one string.
		String msg=super.checkError();
		// An empty label list adds one line with a trailing newline, for example turning a parent
		// result of "" into that single message line.
		if(getSelectSet().size()==0)
		{
			msg+=("下拉列表信息不能为空\n");
		}
		return msg;
	}

	public List<String> getSelectSet() {
		return selectSet;
	}

	/**
	 * The setter replaces the list reference rather than copying items, so a null argument makes
	 * checkError and addSelectSet throw NullPointerException.
	 */
	public void setSelectSet(List<String> selectSet) {
		this.selectSet = selectSet;
	}
	
	public void addSelectSet(String item){
		selectSet.add(item);
	}


	public List<String> getSelectIdSet() {
		return selectIdSet;
	}

	public void setSelectIdSet(List<String> selectIdSet) {
		this.selectIdSet = selectIdSet;
	}

	public void addSelectIdSet(String item){
		this.selectIdSet.add(item);
	}

	public boolean isUseSingleRadioStyle() {
		return isUseSingleRadioStyle;
	}

	public void setUseSingleRadioStyle(boolean useSingleRadioStyle) {
		isUseSingleRadioStyle = useSingleRadioStyle;
	}
}
