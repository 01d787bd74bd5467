/*
 * Describes one query filter as a field name, a value and a FilterOperation, plus a flag that
 * marks it as a default condition. operationMap turns each operation into its text operator, so
 * new FilterCondition("age", "18", FilterOperation.GT) has an operation that maps to ">". The
 * no-argument constructor leaves the three object fields null and isDefault false, to be filled
 * through the setters.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FilterCondition implements Serializable {
	
	private static final long serialVersionUID = -9182524478261938797L;
	
	/**
	 * Filled once when the class loads with six entries, one of them the word like; looking up an
	 * operation with no entry returns null.
	 */
	public static final Map<FilterOperation,String> operationMap = new HashMap<FilterOperation, String>();
	static {
		operationMap.put(FilterOperation.EOGT, ">=");
		operationMap.put(FilterOperation.EOLT, "<=");
		operationMap.put(FilterOperation.EQUAL, "=");
		operationMap.put(FilterOperation.LT, "<");
		operationMap.put(FilterOperation.GT, ">");
		operationMap.put(FilterOperation.LIKE, "like");
	}

	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="是否是默认查询条件",type=Remark.FieldType.TYPE_CHECKBOX)
	private boolean isDefault;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark=" 查询字段名")
	private String name;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="查询字段值")
	private String value;
	
	@Remark(categoryType=Remark.CategoryType.CFGTYPE_MUST,remark="查询操作符",type=Remark.FieldType.TYPE_SEL_STRING,selSource="FilterOperation")
	private FilterOperation operation;

	/**
	 * The third argument becomes the operation, and isDefault stays false until setDefault is
	 * called.
	 */
	public FilterCondition(String name,String value,FilterOperation bo){
		this.name = name;
		this.value = value;
		this.operation = bo;
	}
	
	public FilterCondition(){}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public FilterOperation getOperation() {
		return operation;
	}

	public void setOperation(FilterOperation operation) {
		this.operation = operation;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

}
