/*
 * Callback interface that reports a boolean outcome together with an error message.
 */
package com.lorsavio.lib.configuration.callback2;

public interface ResultCallback {
	public void notifyResult(boolean result, String errMsg);
}
