/*
 * Editable text input cell built on TextViewCell; it reports CellType.EditView and turns canSubmit
 * on after the parent constructor. It stores input settings: an input type and a keyboard action
 * chosen from named select sources, a maximum length, the number of lines shown and an editable
 * flag. @ConfigLabel marks the inherited isSingleLine property as useless, and each setting has a
 * plain getter and setter.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

@ConfigLabel(uselessProp = "isSingleLine")
public class EditViewCell extends TextViewCell {

	private static final long serialVersionUID = 6537386863586775887L;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, selSource = "inputType", remark = "当前输入框的默认输入类型(文本类型)", type = Remark.FieldType.TYPE_SEL_STRING)
	private String inputType = "text";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_STYLE, selSource = "imeOptions", remark = "输入框确定按钮操作", type = Remark.FieldType.TYPE_SEL_STRING)
	private String imeOptions = "next";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "输入的最大字数,大于0时生效", type = Remark.FieldType.TYPE_TEXT)
	private int maxLength = 9999;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "文本框显示的行数", type = Remark.FieldType.TYPE_TEXT)
	private int maxLine = 1;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, remark = "文本框是否可编辑", type = Remark.FieldType.TYPE_CHECKBOX)
	private boolean isCanEdit = true;

	

	public EditViewCell() {
		super();
		canSubmit = true;
	}

	@Override
	public CellType getType() {
		return CellType.EditView;
	}

	public int getMaxLine() {
		return maxLine;
	}

	public void setMaxLine(int maxLine) {
		this.maxLine = maxLine;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getImeOptions() {
		return imeOptions;
	}

	public void setImeOptions(String imeOptions) {
		this.imeOptions = imeOptions;
	}

	public boolean isCanEdit() {
		return isCanEdit;
	}

	public void setCanEdit(boolean isCanEdit) {
		this.isCanEdit = isCanEdit;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
}
