/*
 * Serializable holder for one chart series, with plain bean properties; the class only stores
 * values and computes nothing, so sumValue holds whatever total a caller sets, and 0.0 until then.
 */
package com.lorsavio.legwork.configuration.domain.cell;

import java.io.Serializable;

/**
 * 图表的一个系列: 数据key,名称,合计值,点击后打开的表单
 */
public class KeyName implements Serializable {

	/**
	 * Explicit version id, so deserialization checks against 1 rather than against a hash computed
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String key;
	private String name;
	private String featureCode;
	private String action;
	private double sumValue;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFeatureCode() {
		return featureCode;
	}

	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public double getSumValue() {
		return sumValue;
	}

	public void setSumValue(double sumValue) {
		this.sumValue = sumValue;
	}
}
