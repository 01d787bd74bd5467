/*
 * Thin wrappers over fastjson and org.json that parse JSON into a generic object, a bean or a list
 * of JSON objects, and serialize objects to a string. The static block runs once when the class
 * loads and adds a package prefix to fastjson's global autotype accept list, so "@type" objects of
 * classes under that prefix are allowed.
 */
package com.aldatra.xinling.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * json转换(fastjson),表单配置中的对象以"@type"标明类型
 */
public class JsonHelper {

	static {
		ParserConfig.getGlobalInstance().addAccept("com.lorsavio.legwork.configuration.domain.");
	}

	public static Object parseJson(String json) {
		return JSON.parse(json);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}

	public static String toJsonString(Object object) {
		return JSON.toJSONString(object);
	}

	public static List<JSONObject> fastJsonToObjectList(String json) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray array = JSON.parseArray(json);
		// If parseArray returns null, the loop never runs and an empty list is returned.
		for (int i = 0; array != null && i < array.size(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	public static List<org.json.JSONObject> jsonToJsonObjectList(String json) {
		List<org.json.JSONObject> list = new ArrayList<org.json.JSONObject>();
		try {
			org.json.JSONArray array = new org.json.JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				list.add(array.getJSONObject(i));
			}
		} catch (org.json.JSONException e) {
			// On malformed JSON the list holds whatever was read before the error, which may be
			// nothing.
			e.printStackTrace();
		}
		return list;
	}
}
