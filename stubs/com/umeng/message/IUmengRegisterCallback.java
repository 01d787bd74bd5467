// Stand-in for the Umeng push SDK's register callback: answers the device token or a failure.
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onSuccess(String deviceToken);

	void onFailure(String code, String message);
}
