/*
 * A serializable bean that describes one button. It holds a code, a label, shortcut and jump
 * flags, a horizontal-placement flag, an action string, a status number, a configuration code and
 * a model. It has only plain getters and setters. isHorizontalBtn starts as true and action starts
 * at a fixed action string, so a new button keeps those values until a setter changes them. Every
 * other field starts at its Java default.
 */
package com.lorsavio.legwork.configuration.domain.workflowbtn;

import java.io.Serializable;

public class WorkflowBtn implements Serializable{
	
	/**
	 * The fixed serial id keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -9192107025470475056L;
	private String code;		//简码
	private String value;		//按钮名称
	private boolean isShortcuts;	//是否是首页快捷方式
	private boolean isGotoBtn;	//此按钮是否 是跳转按钮
	private boolean isHorizontalBtn = true;
	private String action = "com.aldatra.xinling.ConfigFormActivity";		//按钮跳转action
	private int ownStatus;		//跳转状态
	private String configureCode;	//配置code
	private String model;			// 配置的模型
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isShortcuts() {
		return isShortcuts;
	}
	public void setShortcuts(boolean isShortcuts) {
		this.isShortcuts = isShortcuts;
	}
	public boolean isGotoBtn() {
		return isGotoBtn;
	}
	public void setGotoBtn(boolean isGotoBtn) {
		this.isGotoBtn = isGotoBtn;
	}
	public boolean isHorizontalBtn() {
		return isHorizontalBtn;
	}
	public void setHorizontalBtn(boolean isHorizontalBtn) {
		this.isHorizontalBtn = isHorizontalBtn;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public int getOwnStatus() {
		return ownStatus;
	}
	public void setOwnStatus(int ownStatus) {
		this.ownStatus = ownStatus;
	}
	
	public String getConfigureCode() {
		return configureCode;
	}
	public void setConfigureCode(String configureCode) {
		this.configureCode = configureCode;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
}
