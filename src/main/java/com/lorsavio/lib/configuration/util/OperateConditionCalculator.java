/*
 * Applies one arithmetic operation, chosen by the string "add", "sub", "mul" or "div", to a
 * condition's two numbers and returns the result as a double.
 */
package com.lorsavio.lib.configuration.util;

import com.lorsavio.legwork.configuration.domain.cell.tablecell.OperateCondition;

/**
 * [运算条件计算策略类]
 *
 */
public class OperateConditionCalculator {

	/**
	 * 返回运算结果
	 */
	public static double calculate(OperateCondition operateCondition){
		double value = 0;
		if("add".equals(operateCondition.getOperation())){
			value = operateCondition.getNumFirstValue() + operateCondition.getNumSecondValue();
		}else if("sub".equals(operateCondition.getOperation())){
			value = operateCondition.getNumFirstValue() - operateCondition.getNumSecondValue();
		}else if("mul".equals(operateCondition.getOperation())){
			value = operateCondition.getNumFirstValue() * operateCondition.getNumSecondValue();
		}else if("div".equals(operateCondition.getOperation()) && operateCondition.getNumSecondValue() != 0){
			value = operateCondition.getNumFirstValue() / operateCondition.getNumSecondValue();
		}
		return value;
	}

}
