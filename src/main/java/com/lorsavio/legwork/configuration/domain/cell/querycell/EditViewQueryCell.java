/*
 * A text-entry query cell whose caption is shown as the edit box's hint text, reported as
 * CellType.EditQueryView.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class EditViewQueryCell extends AbstractQueryCell {

	private static final long serialVersionUID = -981427970933979531L;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="显示在编辑框上的hint文字")
	protected String caption;
	
	/**
	 * Runs after AbstractQueryCell has set the query field type, then also flags the cell for
	 * submission.
	 */
	public EditViewQueryCell(){
		this.canSubmit = true;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	@Override
	public CellType getType() {
		return CellType.EditQueryView;
	}

}
