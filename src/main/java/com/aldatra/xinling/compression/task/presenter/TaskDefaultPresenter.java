/*
 * Drives the actions of one task screen for a given activity: playing the task's music URL in a
 * web view, and asking for a score in a ScoreInputDialog. The score is saved to both the task
 * history and the effective-task store. setTask must be called before startPlay or before either
 * dialog's confirm button is clicked, because both read the task field.
 */
package com.aldatra.xinling.compression.task.presenter;

import android.app.Activity;
import android.view.View;

import com.lorsavio.lib.activity.WebViewActivity;
import com.lorsavio.lib.configuration.view.ScoreInputDialog;
import com.aldatra.xinling.base.abstracts.BaseObject;
import com.aldatra.yiyu.dbentity.Task;
import com.aldatra.yiyu.userdb.UserTaskEffective;
import com.aldatra.yiyu.userdb.UserTaskHistory;

public class TaskDefaultPresenter  extends BaseObject{
	private Activity activity;
	private Task task;

	public TaskDefaultPresenter(Activity activity){
		this.activity = activity;
	}
	public void setTask(Task task){
		this.task = task;
	}
	public void startPlay(){
		WebViewActivity.startWithReload(activity, task.getMusicUrl());
	}
	/**
	 * Text tasks save the caller's defaultRemark instead of anything typed in the dialog, and the
	 * activity stays open after saving.
	 */
	public void submitTextTaskResult(String title,String defaultRemark){
		final String message = title;
		final ScoreInputDialog dialog = new ScoreInputDialog(activity, message);
		dialog.setSubmitListener("确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//保存任务完成
				int taskId = TaskDefaultPresenter.this.task.getId();
				int score = dialog.getScore();
				// Writes the same taskId and score to both stores, history first; the record is
				// saved only when the confirm button is clicked.
				UserTaskHistory.saveOrUpdate(activity,null, message, taskId,-1, score, defaultRemark);
				UserTaskEffective.saveOrUpdate(activity, taskId, score);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	public void submitMusicResult(String title){
		final String message = title;
		final ScoreInputDialog dialog = new ScoreInputDialog(activity,message);
		dialog.setSubmitListener("确定", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//保存任务完成
				int taskId = TaskDefaultPresenter.this.task.getId();
				int score = dialog.getScore();
				// Unlike the text flow, the typed input becomes the saved remark.
				String remark = dialog.getInput();
				UserTaskHistory.saveOrUpdate(activity,null, message, taskId,-1, score, remark);
				UserTaskEffective.saveOrUpdate(activity, taskId, score);
				dialog.dismiss();
				// Only the music flow closes the calling screen after the result is saved.
				activity.finish();
			}
		});
		dialog.show();
	}
}
