/*
 * Called by BaseActivity alerts when confirm is pressed, before any finishing.
 */
package com.aldatra.xinling.base.abstracts;

/**
 * 
 * 对话框点击确认后的回调  <br>
 */
public interface ConfirmCallback {

	void onConfirm();
	
}
