/*
 * Serializable menu record that ActivityNavigator wraps in a DataInfo when it starts a form page.
 */
package com.aldatra.xinling.base.model;

import java.io.Serializable;

/**
 * 菜单数据: 表单编码,名称与参数
 */
public class MyMenuPacelData implements Serializable {

	private static final long serialVersionUID = 1L;

	public String configureCode;
	public String name;
	public String param;
}
