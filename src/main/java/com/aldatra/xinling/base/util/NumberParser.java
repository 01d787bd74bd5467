/*
 * Lenient number parsing. parseInt tries an integer first, then falls back to parseDouble
 * truncated, so "3.7" gives 3, while null or junk gives 0. parseNumber and toInt are aliases.
 */
package com.aldatra.xinling.base.util;

/**
 * 数字解析,解析失败返回0
 */
public class NumberParser {

	public static double parseDouble(String str) {
		try {
			return Double.parseDouble(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static int parseInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return (int) parseDouble(str);
		}
	}

	public static int parseNumber(String str) {
		return parseInt(str);
	}

	public static int toInt(String str) {
		return parseInt(str);
	}
}
