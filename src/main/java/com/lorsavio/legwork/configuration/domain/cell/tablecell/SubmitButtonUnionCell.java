/*
 * A table cell with no settings of its own that reports the SubmitAndAddMultiButtonCell type, so
 * only inherited properties configure it.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class SubmitButtonUnionCell extends AbstractTableCell {


	private static final long serialVersionUID = 8287047513792470324L;

	@Override
	public CellType getType() {
		return CellType.SubmitAndAddMultiButtonCell;
	}

}
