/*
 * Configuration cell for a hidden form value: it marks itself as submittable, reports
 * CellType.HiddenFormView, and holds one key naming the storage slot its value refers to.
 */
package com.lorsavio.legwork.configuration.domain.cell.componentcell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.AbstractComponentCell;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class HiddenComponentCell extends AbstractComponentCell {

	@Remark(categoryType=CategoryType.CFGTYPE_COMMON,remark="值引用的存储空间KEY值")
	private String sharedPreferenceKey;

	private static final long serialVersionUID = -7406749138247704054L;
	
	/**
	 * Sets the inherited canSubmit flag so this cell counts as submittable.
	 */
	public HiddenComponentCell(){
        canSubmit = true;
    }

	@Override
	public CellType getType() {
		return CellType.HiddenFormView;
	}
	
	
	public String getSharedPreferenceKey() {
		return sharedPreferenceKey;
	}
	public void setSharedPreferenceKey(String sharedPreferenceKey) {
		this.sharedPreferenceKey = sharedPreferenceKey;
	}
	

}
