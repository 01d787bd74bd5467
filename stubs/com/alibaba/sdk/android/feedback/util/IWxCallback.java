// Stand-in for the Alibaba feedback SDK's callback.
package com.alibaba.sdk.android.feedback.util;

public interface IWxCallback {
	void onSuccess(Object... result);

	void onError(int code, String message);

	void onProgress(int progress);
}
