/*
 * Date-and-time variant of TextViewCell that reports CellType.DateAndTimeView and turns canSubmit
 * on after the parent constructor. It adds one checkbox-style flag, isClearSecond, with a plain
 * getter and setter.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class DateAndTimeViewCell extends TextViewCell {

	private static final long serialVersionUID = -8475723098604487270L;

	@Remark(type = Remark.FieldType.TYPE_CHECKBOX, categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "设置时间控件是否存在秒")
	private boolean isClearSecond;

	public DateAndTimeViewCell() {
		super();
		canSubmit = true;
	}

	public boolean isClearSecond() {
		return isClearSecond;
	}

	public void setClearSecond(boolean isClearSecond) {
		this.isClearSecond = isClearSecond;
	}

	@Override
	public CellType getType() {
		return CellType.DateAndTimeView;
	}
}
