/*
 * Immutable event carrying one integer function type, which is set once in the constructor.
 */
package com.lorsavio.lib.configuration.bean;

/**
 * 表单功能事件(EventBus): funType 2 = 保存
 */
public class FunctionEvent {

	private int funType;

	public FunctionEvent(int funType) {
		this.funType = funType;
	}

	public int getFunType() {
		return funType;
	}
}
