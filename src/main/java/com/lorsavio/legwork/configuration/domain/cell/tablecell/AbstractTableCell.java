/*
 * Base class for the table cells that extend it directly. After the parent constructor runs, it
 * sets fieldType to the inherited table-field type code. It also defines three int type codes.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

public abstract class AbstractTableCell extends AbstractComponentCell {

	private static final long serialVersionUID = 2202010650465645219L;
	
	/**主表数据*/
	public static final int type_business_main = 0;
	public static final int type_business = 1;
	public static final int type_business_items = 5;
	
	public AbstractTableCell() {
		super();
		fieldType = type_table_field;
	}
}
