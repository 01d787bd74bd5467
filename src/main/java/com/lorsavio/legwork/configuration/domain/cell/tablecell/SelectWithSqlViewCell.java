/*
 * A dropdown cell built on SelectViewCell whose options come from an SQL query instead of a fixed
 * list. The constructor marks it submittable. It adds the query text, the keys whose values are
 * shown for each option, the keys of other fields that update this one, and a clickability flag.
 * Each list starts empty; its setter replaces the list and its add method appends to the current
 * one.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.cell.CellType;

import java.util.ArrayList;
import java.util.List;

import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_CHECKBOX;
import static com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType.TYPE_MUL_SEL_FIELD;

public class SelectWithSqlViewCell extends SelectViewCell{


	private static final long serialVersionUID = 4261576335480171947L;

	
	/**
	 * sql has no initializer and stays null until set, even though its Remark marks it as
	 * required.
	 */
	@Remark(categoryType=CategoryType.CFGTYPE_MUST,remark="查询用sql语句, 如果sql语句中用到了其他的输入的值，使用 key_VALUE 占位符进行占位")
	private String sql;
	
	@Remark(categoryType=CategoryType.CFGTYPE_COMMON,remark = "下拉列表中，用于item显示的属性key集合",type=TYPE_MUL_SEL_FIELD)
	private List<String> selectKeyList=new ArrayList<String>();
	
	@Remark(categoryType=CategoryType.CFGTYPE_RELATE,remark = "通过其他控件自动更新本控件的值",type=TYPE_MUL_SEL_FIELD)
	private List<String> transferKeyList=new ArrayList<String>();
	
	/**
	 * canClickable starts true, so a cell used only to show data has to be turned off explicitly.
	 */
	@Remark(categoryType=CategoryType.CFGTYPE_COMMON,remark="该控件是否可点击,用于展示数据时需要设为false",type=TYPE_CHECKBOX)
	private boolean canClickable = true;
	
	public SelectWithSqlViewCell(){
		canSubmit=true;
	}
	@Override
	public CellType getType() {
		return CellType.SelectWithSqlView;
	}
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	public boolean isCanClickable() {
		return canClickable;
	}
	public void setCanClickable(boolean canClickable) {
		this.canClickable = canClickable;
	}
	public List<String> getSelectKeyList() {
		return selectKeyList;
	}
	public void setSelectKeyList(List<String> selectKeyList) {
		this.selectKeyList = selectKeyList;
	}
	public void addSelectKey(String item){
		this.selectKeyList.add(item);
	}
	public List<String> getTransferKeyList() {
		return transferKeyList;
	}
	public void setTransferKeyList(List<String> transferKeyList) {
		this.transferKeyList = transferKeyList;
	}
	public void addTransferKey(String item){
		this.transferKeyList.add(item);
	}
}
