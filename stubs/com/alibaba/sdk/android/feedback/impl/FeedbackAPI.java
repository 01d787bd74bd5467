// Stand-in for the Alibaba feedback SDK: initAnnoy keeps the app key, openFeedbackActivity opens a plain
// feedback screen (FeedbackActivity), and the unread count is 0 since nobody in the process answers
// feedback.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.feedback.util.IWxCallback;

public class FeedbackAPI {
	private static String appKey;

	public static void initAnnoy(Application application, String appKey) {
		FeedbackAPI.appKey = appKey;
	}

	public static void getFeedbackUnreadCount(Context context, String account, IWxCallback callback) {
		callback.onSuccess(0);
	}

	public static void openFeedbackActivity(Context context) {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}
}
