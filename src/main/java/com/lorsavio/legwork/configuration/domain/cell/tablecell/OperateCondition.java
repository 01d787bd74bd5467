/*
 * Serializable description of one two-operand calculation. Two field keys pick the operands, two
 * double values hold them, and operation names the operator, with MUL, DIV, ADD and SUB as the
 * provided string codes. The class only stores these values and does no arithmetic itself.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import java.io.Serializable;

public class OperateCondition implements Serializable {
	
	public static final String MUL="mul";
	public static final String DIV="div";
	public static final String ADD="add";
	public static final String SUB="sub";
	
	private static final long serialVersionUID = 481076193007521004L;

	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,type = Remark.FieldType.TYPE_SEL_FIELD,remark="第一个操作数key")
	private String numFirstKey;
	
	private double numFirstValue;
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,type = Remark.FieldType.TYPE_SEL_FIELD,remark="第二个操作数key")
	private String numSecondKey;
	
	private double numSecondValue;
	
	@Remark(categoryType = Remark.CategoryType.CFGTYPE_MUST,remark="运算符")
	private String operation;

	public String getNumFirstKey() {
		return numFirstKey;
	}

	public void setNumFirstKey(String numFirstKey) {
		this.numFirstKey = numFirstKey;
	}

	public double getNumFirstValue() {
		return numFirstValue;
	}

	public void setNumFirstValue(double numFirstValue) {
		this.numFirstValue = numFirstValue;
	}

	public String getNumSecondKey() {
		return numSecondKey;
	}

	public void setNumSecondKey(String numSecondKey) {
		this.numSecondKey = numSecondKey;
	}

	public double getNumSecondValue() {
		return numSecondValue;
	}

	public void setNumSecondValue(double numSecondValue) {
		this.numSecondValue = numSecondValue;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
	
}
