/*
 * Adapts the date component cell for a single-date query field, reported as
 * CellType.SingleDateQueryView.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.DateComponentCell;

public class SingleDateQueryCell extends DateComponentCell {

	private static final long serialVersionUID = 6207701051650748681L;
	
	public SingleDateQueryCell(){
		// super() runs first, so the two assignments after it override whatever the date cell
		// constructor set.
		super();
		canSubmit = true;
		fieldType = type_query_field;
	}

	@Override
	public CellType getType() {
		return CellType.SingleDateQueryView;
	}

}
