/*
 * Base class for configuration cells: it gives each new instance a numbered id, carries the style
 * and submit fields that the @Remark annotations describe, and by default reports no error or
 * warning through ICheckError. The type field stays null until setType is called, and canSubmit
 * starts false while shouldSubmit starts true.
 */
package com.lorsavio.legwork.configuration.domain.cell;

import com.lorsavio.legwork.configuration.domain.ICheckError;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;

import java.io.Serializable;

public abstract class AbstractCell implements ICheckError,Serializable
{
	private static final long serialVersionUID = -252343246382059797L;
	/**
	 * Shared by every instance and not serialized, since it is static; the counter starts again at
	 * 0 whenever the class is loaded afresh.
	 */
	private static int rawId=0;
	protected String id;
	protected CellType type;
	
	@Remark(categoryType=CategoryType.CFGTYPE_RARELY_USE, remark="控件的唯一标识名称(个性化配置界面专用)" )
	protected String uniqueName;
	
	@Remark(categoryType=CategoryType.CFGTYPE_STYLE, remark="直接填写背景图片名称即可，不填则使用默认背景" )
	protected String backgroundFileName;
	
	@Remark(categoryType=CategoryType.CFGTYPE_COMMON, type=FieldType.TYPE_CHECKBOX, remark="是否为提交字段, 对于fragment，是否为可提交表单" )
	protected boolean canSubmit;
	
	/*
	 * 是否需要提交，不提交的字段有lable、cell_key、state
	 * 如果是一对多模板行的非通用配置，那么该配置不需要提交，但是表头和其他一些东西还是需要显示的
	 */
	protected boolean shouldSubmit = true;


	public AbstractCell()
	{
		// Post-increment gives the first cell "0", the second "1", and so on; setId can later
		// replace this value, so ids stay unique only while no caller sets them.
		id = String.valueOf(rawId++);
	}
	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}
	
	
	public String getUniqueName() {
		return uniqueName;
	}
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}
	/**
	 * @return the backgroundFileName
	 */
	public String getBackgroundFileName() {
		return backgroundFileName;
	}
	/**
	 * @param backgroundFileName the backgroundFileName to set
	 */
	public void setBackgroundFileName(String backgroundFileName) {
		this.backgroundFileName = backgroundFileName;
	}
	/**
	 * @return the type
	 */
	public CellType getType()
	{
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(CellType type)
	{
		this.type = type;
	}

	/**
	 * @return the canSubmit
	 */
	public boolean isCanSubmit()
	{
		return canSubmit;
	}
	/**
	 * @param canSubmit the canSubmit to set
	 */
	public void setCanSubmit(boolean canSubmit)
	{
		this.canSubmit = canSubmit;
	}
	/**
	 * An empty string signals no problem under ICheckError's contract; subclasses override these
	 * to add their own checks.
	 */
	@Override
	public String checkWarning()
	{
		return "";
	}
	@Override
	public String checkError()
	{
		return "";
	}
	public boolean isShouldSubmit()
	{
		return shouldSubmit;
	}
	public void setShouldSubmit(boolean shouldSubmit)
	{
		this.shouldSubmit = shouldSubmit;
	}
	
	protected boolean isEmpty(String str) {
		// Whitespace is not trimmed, so " " counts as non-empty.
		return str == null || str.equals("");
	}
	
	
	
}
