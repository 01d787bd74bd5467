/*
 * Holds shared string and int constants for the configuration domain: class-name strings, list
 * text style keys, row and border style values, detail-page modes, form submit codes, sync-way
 * codes and query type keys. Nothing here computes anything; callers compare their own values
 * against these constants to choose a style, a mode or a path.
 */
package com.lorsavio.legwork.configuration.domain;

/**常量参数类
 * 
 *
 */
public class ConfigConstant {
	/**
	 * action_normal_base and action_config_base hold identical text, so anything prefixed with
	 * either one gives the same result.
	 */
	public static final String action_normal_base = "com.aldatra.xinling.activity."; 
	
	public static final String action_config_base = "com.aldatra.xinling.activity."; 
	public static final String action_config_view_show = "com.aldatra.xinling.ConfigFormActivity";
	public static final String action_queryModule = "com.aldatra.xinling.activity.QueryTypeModuleActivity";
	public static final String action_workflowmodule = "com.aldatra.xinling.activity.WorkflowModuleActivity";
	public static final String action_queryLocal = "com.aldatra.xinling.activity.QueryLocalActivity";
	public static final String action_queryMap = "com.aldatra.xinling.activity.QueryMapDataActivity";
	public static final String action_tableviewshow = "com.aldatra.xinling.activity.TableViewShowActivity";
	
	/**
	 * Each style key's value is its own field name, so a key read from stored configuration can be
	 * matched against these with equals.
	 */
	public static final String style_type_list_green_text = "style_type_list_green_text";
	public static final String style_type_list_yellow_text = "style_type_list_yellow_text";
	public static final String style_type_list_red_text = "style_type_list_red_text";
	public static final String style_type_list_blue_text = "style_type_list_blue_text";
	public static final String style_type_list_gray_text = "style_type_list_gray_text";
	public static final String style_type_list_clock_text = "style_type_list_clock_text";
	
	public static final String style_type_list_main_text = "style_type_list_main_text";
	public static final String style_type_list_distance_text = "style_type_list_distance_text";
	public static final String style_type_list_status_text = "style_type_list_status_text";
	public static final String style_type_none = "style_type_none";
	
	public static final String rowStyle_none_wrap_content = "none_wrap_content";
	/**
	 * rowStyle_top, rowStyle_bottom and rowStyle_center share their values with the matching
	 * borderType_ constants, so a bare string such as "top" cannot tell which group it came from.
	 */
	public static final String rowStyle_top = "top";
	public static final String rowStyle_bottom = "bottom";
	public static final String rowStyle_center = "center";
	public static final String rowStyle_surround = "surround";
	

	public static final String borderType_top = "top";
	public static final String borderType_bottom = "bottom";
	public static final String borderType_center = "center";
	
	/**
	 * 全边框，一般用不到
	 */
	@Deprecated
	public static final String borderType_all = "all";
	
	/**
	 * 使用了配置界面后，设备详情页分为可编辑(wx_unit_detail_can_modify)和不可编辑(wx_unit_modify)！！！！！
	 */
	public static final String wx_unit_detail_can_modify =  "wx_unit_detail_can_modify";
	public static final String wx_unit_modify = "wx_unit_modify";
	
	public static final String CODE_TYPE_INSERT = "INSERT_FORM_DATA";
	
	public static final String CODE_TYPE_UPDATE = "UPDATE_FORM_DATA";
	
	/**
	 * Sync ways are ints: 1 means local and 2 means network; any other value matches neither
	 * constant.
	 */
	public static final int CODE_TYPE_LOCALSYNCWAY = 1;
	public static final int CODE_TYPE_NETSYNCWAY = 2;
	
	public static final String TYPE_LOCALQUERY = "type_localquery";
	
	public static final String TYPE_NETQUERY = "type_netquery";
}
