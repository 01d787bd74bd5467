/*
 * Wraps a string map so that a lookup returns the default when the map is null or the key maps to
 * null.
 */
package com.aldatra.xinling.base.util;

import java.util.Map;

/**
 * Map取值,缺省值代替null
 */
public class MapHelper {

	private final Map<String, String> map;

	public MapHelper(Map<String, String> map) {
		this.map = map;
	}

	public String getOrDefault(String key, String defaultValue) {
		String value = map == null ? null : map.get(key);
		return value == null ? defaultValue : value;
	}
}
