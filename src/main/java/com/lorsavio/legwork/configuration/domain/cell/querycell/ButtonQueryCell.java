/*
 * A query button cell with no settings of its own; it keeps the inherited query field type and
 * reports CellType.QueryButton.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class ButtonQueryCell extends AbstractQueryCell {

	private static final long serialVersionUID = -4655320952218930093L;


	@Override
	public CellType getType() {
		return CellType.QueryButton;
	}
	
}
