/*
 * Starts form pages. startActionPage builds an Intent from an action and passes it to
 * startIntentPage. That method wraps the form code and menu key in a MyMenuPacelData inside one
 * DataInfo, turns the params into a string map inside another DataInfo, puts both as extras and
 * starts the page. putExtras is a separate helper that copies the non-null map values onto an
 * Intent as strings.
 */
package com.aldatra.xinling.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aldatra.xinling.base.model.DataInfo;
import com.aldatra.xinling.base.model.MyMenuPacelData;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单页面跳转: 写入"menu"(表单编码)与"dataInfo"(传入表单的值)后启动页面
 */
public class ActivityNavigator {

	public static void putExtras(Intent intent, Map<String, ?> extras) {
		if (extras == null) {
			return;
		}
		for (Map.Entry<String, ?> entry : extras.entrySet()) {
			if (entry.getValue() != null) {
				// Each value becomes a string through String.valueOf, so an Integer 5 becomes "5";
				// null values are skipped rather than written.
				intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
	}

	/**
	 * 按intent启动表单页面
	 *
	 * @param configCode 表单编码
	 * @param menuKey 菜单标识
	 * @param params 传入表单的值
	 * @param logParams 日志参数
	 */
	public static void startIntentPage(Context context, String configCode, String menuKey,
			Map<String, ?> params, Map<String, ?> logParams, Intent intent) {
		MyMenuPacelData menuData = new MyMenuPacelData();
		menuData.configureCode = configCode;
		// The menu key travels in the param field. name is not set in this method, so the "title"
		// extra below carries null.
		menuData.param = menuKey;
		DataInfo menuInfo = new DataInfo();
		menuInfo.setObjectInfo(menuData);
		Map<String, String> values = new HashMap<String, String>();
		if (params != null) {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				// Unlike putExtras, null values are kept here as null entries.
				values.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
			}
		}
		DataInfo dataInfo = new DataInfo();
		dataInfo.setMap(values);
		intent.putExtra("title", menuData.name);
		intent.putExtra("menu", menuInfo);
		intent.putExtra("dataInfo", dataInfo);
		// 由页面启动时等待结果,表单结束时可以关闭打开它的表单(key_finish_pre_activity)
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 0);
		} else {
			context.startActivity(intent);
		}
	}

	/**
	 * 按action启动表单页面
	 */
	public static void startActionPage(Context context, String action, String configCode, String menuKey,
			Map<String, ?> params, Map<String, ?> logParams) {
		startIntentPage(context, configCode, menuKey, params, logParams, new Intent(action));
	}
}
