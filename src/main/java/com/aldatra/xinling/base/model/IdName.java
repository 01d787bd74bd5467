/*
 * Serializable id and name pair with an optional attached object.
 */
package com.aldatra.xinling.base.model;

import java.io.Serializable;

/**
 * id与名称
 */
public class IdName implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private Object dataInfo;

	/**
	 * Copies only the node's id and name; dataInfo stays null.
	 */
	public static IdName newInstance(Node node) {
		IdName idName = new IdName();
		idName.setId(node.id);
		idName.setName(node.name);
		return idName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDataInfo(Object dataInfo) {
		this.dataInfo = dataInfo;
	}
}
