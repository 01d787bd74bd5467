/*
 * Query cell for a date range: it keeps two keys with their two values as strings and reports
 * DoubleDateQueryView as its view type. The constructor sets canSubmit, a field inherited from
 * AbstractQueryCell, to true after the parent constructor runs.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.cell.CellType;

/**
 * 双日期查询: firstKey >= firstValue 且 lastKey <= lastValue
 */
public class DoubleDateQueryCell extends AbstractQueryCell {

	private static final long serialVersionUID = 1L;

	private String firstKey;
	private String lastKey;
	private String firstValue;
	private String lastValue;

	public DoubleDateQueryCell(){
		super();
		// Assigned after super(), so this value replaces whatever the parent constructor set.
		canSubmit = true;
	}

	@Override
	public CellType getType() {
		return CellType.DoubleDateQueryView;
	}

	public String getFirstKey() {
		return firstKey;
	}

	public void setFirstKey(String firstKey) {
		this.firstKey = firstKey;
	}

	public String getLastKey() {
		return lastKey;
	}

	public void setLastKey(String lastKey) {
		this.lastKey = lastKey;
	}

	public String getFirstValue() {
		return firstValue;
	}

	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}

	public String getLastValue() {
		return lastValue;
	}

	public void setLastValue(String lastValue) {
		this.lastValue = lastValue;
	}
}
