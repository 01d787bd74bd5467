/*
 * Multi-select cell configuration that reports CellType.MultiSelectShowView and turns canSubmit on
 * after the parent constructor. Per the remarks, tableName, showIdKey and showValueKey say where
 * the choices come from and which keys hold each id and shown name. submitIdKey and submitValueKey
 * name the keys used when submitting. The other fields control the add button, the item captions
 * and whether items show a count, and every field has a plain getter and setter with no
 * validation.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class MultiSelectShowViewCell extends AbstractTableCell
{

	private static final long serialVersionUID = -2764744567753850405L;

	public MultiSelectShowViewCell()
	{
		super();
		// Set after super(), so it overrides whatever the parent constructors left.
		canSubmit = true;
	}

	@Override
	public CellType getType()
	{
		return CellType.MultiSelectShowView;
	}

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "数据选择关联的数据库表名")
	private String tableName;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "数据对应的数据库表主键键值")
	private String showIdKey = "id";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "数据展示名称对应的数据库表键值")
	private String showValueKey = "name";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "提交数据id对应的接口key值")
	private String submitIdKey;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "提交时数据名称对应的接口key值")
	private String submitValueKey;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "增加按钮是否显示（若显示则是增加修改类控件，反之则为浏览类控件） 默认为true", type = Remark.FieldType.TYPE_CHECKBOX)
	private boolean isAddBtnShow = true;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "item名称提示语")
	private String itemNameCaption;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "item数量提示语")
	private String itemCountCaption;
	
	@Remark(remark = "具体条目里是否显示数量", type = Remark.FieldType.TYPE_CHECKBOX)
	private boolean isItemShowNum =true;

	public boolean isAddBtnShow()
	{
		return isAddBtnShow;
	}

	public void setAddBtnShow(boolean isAddBtnShow)
	{
		this.isAddBtnShow = isAddBtnShow;
	}

	public String getItemNameCaption()
	{
		return itemNameCaption;
	}

	public void setItemNameCaption(String itemNameCaption)
	{
		this.itemNameCaption = itemNameCaption;
	}

	public String getItemCountCaption()
	{
		return itemCountCaption;
	}

	public void setItemCountCaption(String itemCountCaption)
	{
		this.itemCountCaption = itemCountCaption;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public String getShowIdKey()
	{
		return showIdKey;
	}

	public void setShowIdKey(String showIdKey)
	{
		this.showIdKey = showIdKey;
	}

	public String getShowValueKey()
	{
		return showValueKey;
	}

	public void setShowValueKey(String showValueKey)
	{
		this.showValueKey = showValueKey;
	}

	public String getSubmitIdKey()
	{
		return submitIdKey;
	}

	public void setSubmitIdKey(String submitIdKey)
	{
		this.submitIdKey = submitIdKey;
	}

	public String getSubmitValueKey()
	{
		return submitValueKey;
	}

	public void setSubmitValueKey(String submitValueKey)
	{
		this.submitValueKey = submitValueKey;
	}
	
	public boolean isItemShowNum()
	{
		return isItemShowNum;
	}

	public void setItemShowNum(boolean isItemShowNum)
	{
		this.isItemShowNum = isItemShowNum;
	}
}
