/*
 * Text view cell that, per its remarks, shows a name looked up through a model or table. idKey and
 * nameKey give the id and name keys, and caption is the fallback text when no name matches. It
 * reports CellType.DbTextView, and each setting has a plain getter and setter.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

public class DbTextViewCell extends TextViewCell {

	private static final long serialVersionUID = -7673956758564126212L;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON ,remark="当value没有找到对应的name时，现在先按钮上的文字，不填写将使用默认（无）")
	protected String caption;
	
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "跟新数据model，或者选择数据对应的数据库表名")
	private String model;
	
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "idkey")
	private String idKey="id";
	
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_COMMON, remark = "nameKey")
	private String nameKey="name";
	
	@Override
	public CellType getType() {
		return CellType.DbTextView;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getIdKey() {
		return idKey;
	}

	public void setIdKey(String idKey) {
		this.idKey = idKey;
	}

	public String getNameKey() {
		return nameKey;
	}

	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
	
}
