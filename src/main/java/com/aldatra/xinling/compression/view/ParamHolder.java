/*
 * Generic contract for views that take a parameter object and hand it back.
 */
package com.aldatra.xinling.compression.view;

/**
 * 
 *@类功能说明：  参数持有接口定义
 */
public interface ParamHolder<T>
{
	void setParam(T t);

	T getParam();
}
