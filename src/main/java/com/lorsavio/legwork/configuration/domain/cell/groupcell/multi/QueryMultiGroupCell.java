/*
 * Keeps MultiGroupCell's child-cell list unchanged and differs only by reporting
 * CellType.QueryMultiFragment as its type.
 */
package com.lorsavio.legwork.configuration.domain.cell.groupcell.multi;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

@ConfigLabel(label = "QueryMultiGroupCell控件")
public class QueryMultiGroupCell extends MultiGroupCell {

	private static final long serialVersionUID = -8670399456516665578L;

	@Override
	public CellType getType() {
		return CellType.QueryMultiFragment;
	}

}
