/*
 * Holds the intent extra key names shared between activities; being an abstract BaseActivity
 * subclass lets activities such as SelectInfoActivity extend it and use the keys unqualified.
 */
package com.lorsavio.lib.activity;

import com.aldatra.xinling.base.abstracts.BaseActivity;

public abstract class ExtraKeys extends BaseActivity {
	public static final String EXTRA_DATA = "data";
	
	public static final String EXTRA_MAP_DATA = "mapData";
	
	public static final String EXTRA_ID = "id";
	
	public static final String EXTRA_NAME = "name";
	
	public static final String EXTRA_MODEL = "model";
	
	public static final String EXTRA_TAB_NAME = "tabname";
	
	public static final String EXTRA_INFO_ID = "infoid";
	
	public static final String EXTRA_INFO_NAME = "infoname";
	
	public static final String EXTRA_IS_BTN_SHOW = "isBtnShow";
	
	public static final String EXTRA_CAN_SEARCH = "canSearch";

	public static final String EXTRA_QUERY_CONDITION = "query_condition";
	
	public static final String EXTRA_QUERY_TYPE = "EXTRAKEY_QUERYTYPE";
}
