/*
 * Holds app-wide settings in one shared instance; XinlingApplication fills in channelId at
 * startup.
 */
package com.aldatra.xinling.base.app;

/**
 * 应用配置
 */
public class AppConfig {

	public static final AppConfig instance = new AppConfig();

	/**
	 * 数据根目录,以"/"结尾
	 */
	public String channelId;
}
