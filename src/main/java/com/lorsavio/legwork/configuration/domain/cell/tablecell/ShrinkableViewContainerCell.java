/*
 * A collapsible container cell that holds a nested ModuleInfo describing the views inside it, with
 * a caption and a flag for whether it starts open. Unlike the submittable cells, its constructor
 * leaves canSubmit as inherited. moduleInfo is created when the object is built, so getModuleInfo
 * returns a non-null object until setModuleInfo replaces it.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;
import com.lorsavio.legwork.configuration.domain.forminfo.ModuleInfo;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_OBJECT;

public class ShrinkableViewContainerCell extends AbstractTableCell {

	private static final long serialVersionUID = 2566252936559832475L;

	/**
	 * caption is protected, so subclasses and this package can read it directly, and it is null
	 * until set.
	 */
	@Remark(categoryType=CategoryType.CFGTYPE_MUST,remark="控件标题")
	protected String caption;
	
	/**
	 * The container starts closed unless configured, even though this item is in the required
	 * category.
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_MUST , remark = "设置可收缩view容器组件信息是否open默认为false" , type = TYPE_CHECKBOX)
	private boolean isDefaultOpen = false;
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark= "用于存储view容器包含的所有view的配置信息", type = TYPE_OBJECT)
	private ModuleInfo moduleInfo = new ModuleInfo();
	
	
	
	public ShrinkableViewContainerCell(){

	}

	/**
	 * @return the isDefaultOpen
	 */
	public boolean isDefaultOpen() {
		return isDefaultOpen;
	}

	/**
	 * @param isDefaultOpen the isDefaultOpen to set
	 */
	public void setDefaultOpen(boolean isDefaultOpen) {
		this.isDefaultOpen = isDefaultOpen;
	}

	@Override
	public CellType getType() {
		return CellType.ShrinkableViewContainer;
	}


	/**
	 * @return the moduleInfo
	 */
	public ModuleInfo getModuleInfo() {
		return moduleInfo;
	}


	/**
	 * @param moduleInfo the moduleInfo to set
	 */
	public void setModuleInfo(ModuleInfo moduleInfo) {
		this.moduleInfo = moduleInfo;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

}
