/*
 * Turns the hidden component cell into a query field by overwriting fieldType after the parent
 * constructor runs, and reports CellType.HiddenQueryView.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.HiddenComponentCell;

public class HiddenQueryCell extends HiddenComponentCell {

	private static final long serialVersionUID = 9022837129886255771L;

	public HiddenQueryCell(){
		fieldType = type_query_field;
	}
	
	@Override
	public CellType getType() {
		return CellType.HiddenQueryView;
	}

}
