/*
 * String helpers: blank test, random UUID without dashes, decimal rounding, SQL quote escaping and
 * UTF-8 byte length.
 */
package com.aldatra.xinling.base.util;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 字符串工具类
 */
public class StringUtils {

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static String randomUuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 保留scale位小数
	 */
	public static String formatDecimal(double value, int scale) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675 is stored slightly below
		// itself and rounds to "2.67" at scale 2.
		return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * 转义sql字符串中的单引号
	 */
	public static String escapeSql(String str) {
		// Doubles each single quote, so it's becomes it''s.
		return str == null ? null : str.replace("'", "''");
	}

	public static int byteLength(String str) {
		return str == null ? 0 : str.getBytes(StandardCharsets.UTF_8).length;
	}
}
