/*
 * Checkbox variant of TextViewCell that reports CellType.CheckBoxView and turns canSubmit on after
 * the parent constructor runs.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class CheckBoxViewCell extends TextViewCell {

	private static final long serialVersionUID = 4353633174965643209L;

	public CheckBoxViewCell() {
		super();
		canSubmit = true;
	}

	@Override
	public CellType getType() {
		return CellType.CheckBoxView;
	}

}
