/*
 * Reuses the select component cell in query forms: once the parent constructor has run, the
 * constructor replaces the inherited fieldType with type_query_field, and getType reports
 * CellType.SelectQueryView.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.SelectComponentCell;

public class SelectViewQueryCell extends SelectComponentCell {

	private static final long serialVersionUID = -5823733644376177008L;

	public SelectViewQueryCell(){
		fieldType = type_query_field;
	}
	
	@Override
	public CellType getType() {
		return CellType.SelectQueryView;
	}

}
