/*
 * Application subclass that exposes itself through a static instance and, in onCreate, works out
 * the storage directory and copies it into AppConfig's shared instance.
 */
package com.aldatra.xinling.base.app;

import android.app.Application;

import com.aldatra.xinling.base.util.CommonUtils;

/**
 * 基础Application: 保存应用实例与数据根目录
 */
public class XinlingApplication extends Application {

	public static XinlingApplication instance;

	/**
	 * 数据根目录,以"/"结尾
	 */
	public String channelId;

	/**
	 * 数据下载目录
	 */
	public String baseUrl;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		channelId = CommonUtils.getStoragePath(this);
		AppConfig.instance.channelId = channelId;
	}
}
