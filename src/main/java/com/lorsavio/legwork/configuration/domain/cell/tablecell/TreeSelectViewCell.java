/*
 * The table-field form of the tree-select component. It keeps TreeSelectComponentCell's behavior,
 * sets fieldType to type_table_field in its constructor, and reports the TreeSelectView cell type.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.cell.componentcell.TreeSelectComponentCell;

public class TreeSelectViewCell extends TreeSelectComponentCell{

	private static final long serialVersionUID = 9105798947648233137L;
	
	
	public TreeSelectViewCell()
	{
		this.fieldType=type_table_field;
	}

	@Override
	public CellType getType() {
		return CellType.TreeSelectView;
	}

}
