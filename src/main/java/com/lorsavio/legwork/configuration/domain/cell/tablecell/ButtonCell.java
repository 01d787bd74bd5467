/*
 * Configuration model for a button cell in a table. It holds the caption, the form code and action
 * to open on click, the keys of data passed along, and the primary key and model used when a click
 * deletes an item. @Remark groups the fields into named categories with descriptions, and
 * @ConfigLabel lists inherited properties marked useless for this cell. Every value has a plain
 * getter and setter, except that setSubmitKeyList also adds a default key.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.ConfigLabel;
import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ConfigLabel(uselessProp = "isMustSubmit,fieldType,remark,validateList,value,isInsertSQL,canSubmit")
public class ButtonCell extends AbstractTableCell {
	private static final long serialVersionUID = -3976683828963207681L;

	public ButtonCell() {
		super();
		// Set after super(), so a new button starts with shouldSubmit false whatever the parent
		// constructors left there.
		shouldSubmit = false;
	}

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = "显示在按钮上的文字")
	protected String caption;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, categoryName = "按钮点击跳转表单配置", remark = "点击按钮后进入的模块的配置信息对应code")
	private String configureCode;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, categoryName = "按钮点击跳转表单配置", remark = "点击按钮后进入模块的跳转action")
	private String gotoAction = "com.aldatra.xinling.ConfigFormActivity";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, type = Remark.FieldType.TYPE_MUL_SEL_FIELD, categoryName = "按钮点击跳转表单配置", remark = " 点击按钮时传递的数据")
	private List<String> submitKeyList = new ArrayList<String>();

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS2, categoryName = "按钮点击删除数据配置", remark = "删除功能：点击按钮时删除对应item的主键key值")
	private String primaryKey = "id";

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS2, categoryName = "按钮点击删除事件配置", remark = "删除功能：点击按钮时删除对应item的model")
	private String deleteModel;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_CUS1, categoryName = "按钮点击跳转表单配置", remark = "点击按钮后进入模块的名称")
	private String title;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST, remark = " 点击事件类型接口,ButtonOnClickToSubmitUpdateTaskTable")
	private String action = "ButtonOnClickToNextForm";

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public List<String> getSubmitKeyList() {
		return submitKeyList;
	}

	public void setSubmitKeyList(List<String> submitKeyList) {
		// Keeps the given list itself, not a copy, and appends id if it is absent, so the caller's
		// list changes too: passing [name] leaves both the cell and the caller holding [name, id].
		// A null list throws NullPointerException at the contains call.
		this.submitKeyList = submitKeyList;
		if(!this.submitKeyList.contains("id")) {
			this.submitKeyList.add("id");
		}
	}

	public void addSubmitKey(String submitKey) {
		// Appends with no id or duplicate check, so adding id to a list that already has it stores
		// id twice. The default empty list does not start with id.
		submitKeyList.add(submitKey);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getConfigureCode() {
		return configureCode;
	}

	public void setConfigureCode(String configureCode) {
		this.configureCode = configureCode;
	}

	public String getGotoAction() {
		return gotoAction;
	}

	public void setGotoAction(String gotoAction) {
		this.gotoAction = gotoAction;
	}

	public String getDeleteModel() {
		return deleteModel;
	}

	public void setDeleteModel(String deleteModel) {
		this.deleteModel = deleteModel;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	@Override
	public CellType getType() {
		return CellType.Button;
	}

	/**
	 * Starts as an empty HashMap. addDeliveryData writes into whichever map is current, so after
	 * setDeliveryDataMap it writes into the caller's map.
	 */
	private Map<String, Object> deliveryDataMap = new HashMap<String, Object>();

	public Map<String, Object> getDeliveryDataMap() {
		return deliveryDataMap;
	}

	public void addDeliveryData(String key, Object value) {
		// A repeated key replaces the earlier value, and a HashMap also accepts null keys and
		// values.
		deliveryDataMap.put(key, value);
	}

	public void setDeliveryDataMap(Map<String, Object> deliveryDataMap) {
		this.deliveryDataMap = deliveryDataMap;
	}

	@Override
	public String toString() {
		// Prints the inherited type field followed by the caption in brackets; for example,
		// caption Save gives something like Button[Save]. A null caption prints as null.
		return this.type + "[" + this.caption + "]";
	}
}
