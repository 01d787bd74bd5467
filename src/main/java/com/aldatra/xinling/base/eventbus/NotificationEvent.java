/*
 * Carries an event as a type string plus an untyped payload, both mutable after construction;
 * receivers compare the type, for example against TYPE_REFRESH, and then cast the value
 * themselves.
 */
package com.aldatra.xinling.base.eventbus;

import com.aldatra.xinling.base.abstracts.BaseObject;

public class NotificationEvent extends BaseObject {

	private static final long serialVersionUID = 4371940342734447618L;

	public static final String TYPE_REFRESH = "type_refresh";
	
	private String type; // 事件类型
	
	private Object value; // 事件内容
	
	public NotificationEvent(String type, Object value) {
		this.type = type;
		this.value = value;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public Object getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
}
