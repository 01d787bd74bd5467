/*
 * Serializable holder for one stored blob row: an id, a grouping key, a name and the raw bytes,
 * filled in by DataWithBlobInfo when it pairs a row's metadata with its blob data.
 */
package com.aldatra.xinling.compression.base.db.domain;

import java.io.Serializable;

public class BlobDataInfo implements Serializable{
	
	private static final long serialVersionUID = 6383458732680112674L;
	
	private String id;
	private String key; //根据key来分组
	private String name;
	/**
	 * The setter stores the caller's array reference as given, and the getter hands back that same
	 * reference.
	 */
	private byte[] blobData;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}	
	public byte[] getBlobData() {
		return blobData;
	}
	public void setBlobData(byte[] blobData) {
		this.blobData = blobData;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
