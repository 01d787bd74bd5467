/*
 * Enum of six operators; the ordinals follow the declaration order, with EOGT first.
 */
package com.lorsavio.legwork.configuration.domain.cell.querycell;

/**
 * 查询/验证操作符: >=, <=, =, <, >, like
 */
public enum FilterOperation {
	EOGT, EOLT, EQUAL, LT, GT, LIKE
}
