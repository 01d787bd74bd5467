/*
 * Navigation helper that, from the held Context, opens the diary history page through a generic
 * config-form action page, and opens the scale result list and the task result list through
 * explicit intents.
 */
package com.aldatra.xinling.compression.login.presenter;

import android.content.Context;
import android.content.Intent;

import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.xinling.base.util.ActivityNavigator;
import com.aldatra.xinling.compression.exam.ExamResultListActivity;
import com.aldatra.xinling.compression.task.TaskResultListActivity;

public class UserInfoPresenter extends BaseObject {
	private Context context;

	public UserInfoPresenter(Context context) {
		super();
		this.context = context;
	}

	public void gotoDiaryList() {
		// Starts the form activity by its class name and passes the same key for both string
		// arguments, with null for the last two.
		ActivityNavigator.startActionPage(context, "com.aldatra.xinling.ConfigFormActivity",
				"module_diray_histroy_list", "module_diray_histroy_list", null, null);
	}

	public void clearUserData() {
	}

	/**
	 * 查看量表结果
	 */
	public void gotoTestRecord() {
		Intent intent = new Intent(context, ExamResultListActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 查看任务结果
	 */
	public void gotoTaskRecord() {
		Intent intent = new Intent(context, TaskResultListActivity.class);
		context.startActivity(intent);
	}
}
