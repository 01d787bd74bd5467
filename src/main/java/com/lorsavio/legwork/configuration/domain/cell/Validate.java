/*
 * Holds one validation rule attached to a control: a type string (one of the constants below), the
 * key of the control it relates to, a parse pattern for date comparisons, a comparison operator, a
 * comparison value and the failure message. All state is plain getters and setters. toString
 * renders the type, value and message as a small HTML snippet.
 */
package com.lorsavio.legwork.configuration.domain.cell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.CategoryType;
import com.lorsavio.legwork.configuration.domain.annotation.Remark.FieldType;
import com.lorsavio.legwork.configuration.domain.cell.querycell.FilterOperation;

import java.io.Serializable;

/**
 * 验证条件
 */
public class Validate implements Serializable {
	
	private static final long serialVersionUID = -753733847622403505L;
	/**
	 * These strings are the accepted values of the type field. A new instance defaults to numeric
	 * comparison.
	 */
	public static final String TYEP_NUMERICAL = "NUMERICAL";
	public static final String TYEP_DATETIME = "DATETIME";
	public static final String TYEP_REGEX = "REGEX";
	public static final String TYEP_STRLEN = "STRLEN";
	public static final String TYEP_MAXLENGTH_BYTE = "MAXLENGTH_BYTE";
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "关联验证控件key值")
	private String key;//关联验证控件key值
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "验证类型:" 
		+ "NUMERICAL(数值比较验证)、" 
		+ "DATETIME(日期比较验证)、"
		+ "REGEX(正则表达式验证)、"
		+ "STRLEN(字符长度验证)")
	private String type = TYEP_NUMERICAL;//验证类型:NUMERICAL(数值比较验证),DATETIME(日期比较验证),REGEX(正则表达式验证),STRLEN(字符长度验证)
	
	/**
	 * The default parses dates only. Set "yyyy-MM-dd HH:mm:ss" when the comparison must include
	 * the time.
	 */
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "验证转换模型(日期比较验证用:yyyy-MM-dd HH:mm:ss)")
	private String pattern = "yyyy-MM-dd";//验证转换模型(日期比较验证用:yyyy-MM-dd HH:mm:ss)
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "验证操作符", type = FieldType.TYPE_SEL_STRING, selSource = "FilterOperation")
	private FilterOperation operation;//验证操作符
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "验证值")
    private String value;//验证值
	
	@Remark(categoryType = CategoryType.CFGTYPE_MUST, remark = "验证失败提示语")
    private String message;//验证失败提示语
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public String getMessage() {
		// A missing message comes back as "", so callers can show it without checking for null.
		// toString still reads the raw field and prints "null" in that case.
		return message == null ? "" : message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public FilterOperation getOperation() {
		return operation;
	}
	
	public void setOperation(FilterOperation operation) {
		this.operation = operation;
	}
	
	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public String getPattern() {
		return pattern;
	}
	
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	
	@Override
	public String toString() {
		return "<html><body>"
				+ "type : " + type + "<br>" 
				+ "value : " + value + "<br>" 
				+ "message : " + message+ "</body></html>"; 
	}
}
