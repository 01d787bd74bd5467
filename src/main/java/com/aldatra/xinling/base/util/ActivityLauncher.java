/*
 * Helper for building JSON detail arrays to submit.
 */
package com.aldatra.xinling.base.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交数据组装
 */
public class ActivityLauncher {

	/**
	 * 明细值以{key:value}追加到明细数组
	 */
	public static void putJsonValue(JSONArray array, String key, String value) {
		// A JSONException is only printed, and the array is left unchanged because the throw comes
		// before array.put.
		try {
			array.put(new JSONObject().put(key, value));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
