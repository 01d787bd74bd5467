/*
 * Hidden field cell for tables that extends HiddenComponentCell. It re-tags itself with the
 * table-field type code after the parent constructor and reports CellType.HiddenFormView.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.HiddenComponentCell;

public class HiddenFormViewCell extends HiddenComponentCell {
	private static final long serialVersionUID = -7406749138247704054L;

	public HiddenFormViewCell() {
		super();
		fieldType = type_table_field;
	}

	@Override
	public CellType getType() {
		return CellType.HiddenFormView;
	}
}
