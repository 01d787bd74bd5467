/*
 * Base for query-form cells: any subclass constructor runs this one first, which marks fieldType
 * as type_query_field.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;

public abstract class AbstractQueryCell extends AbstractComponentCell {

	private static final long serialVersionUID = 7710840497952201737L;
	
	public AbstractQueryCell(){
		this.fieldType = type_query_field;
	}

}
