/*
 * Table version of SelectComponentCell that re-tags itself with the table-field type code after
 * the parent constructor and reports CellType.SelectView.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.SelectComponentCell;

public class SelectViewCell extends SelectComponentCell {

	private static final long serialVersionUID = 7934606249896219656L;

	public SelectViewCell()
	{
		super();
		fieldType = type_table_field;
	}

	@Override
	public CellType getType() {
		return CellType.SelectView;
	}
}
