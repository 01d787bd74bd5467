/*
 * Serializable base type that gives subclasses a TAG holding their runtime simple class name and a
 * log method that prints only while Logger.enabled is true.
 */
package com.aldatra.xinling.base.abstracts;

import com.aldatra.xinling.base.debug.Logger;

import java.io.Serializable;

/**
 * 基础对象
 * 
 */
public class BaseObject implements Serializable {

	public String TAG = this.getClass().getSimpleName();

	/**
	 * Create a new instance
	 */
	public BaseObject() {
		super();
	}

	protected void log(String _Message) {
		if (Logger.enabled) {
			Logger.log(TAG, _Message);
		}
	}
}
