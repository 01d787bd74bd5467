/*
 * Reuses the tree-select component cell as a query field: its constructor overwrites the inherited
 * fieldType with type_query_field, and getType reports CellType.TreeSelectQueryView.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.TreeSelectComponentCell;

public class TreeSelectViewQueryCell extends TreeSelectComponentCell{

	private static final long serialVersionUID = 5998097847459822124L;
	
	public TreeSelectViewQueryCell(){
		fieldType = type_query_field;
	}
	
	@Override
	public CellType getType() {
		return CellType.TreeSelectQueryView;
	}

}
