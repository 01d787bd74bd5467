/*
 * Provides a base FragmentActivity for pages to extend, with analytics page tracking, a single
 * close path, a title bar wrapper, fragment swapping, two kinds of loading dialog and one-button
 * alerts. The back key, the action bar home button, close and back all run through goBack, which
 * calls closeActivity; finishPage, exitActivity and exitPage call closeActivity directly.
 * Overriding goBack therefore adds confirmation to the first group, while overriding closeActivity
 * changes every exit. showLoading and hideLoading keep one dialog with no counting, while
 * showWaiting and hideWaiting count nested requests and hide only when the count reaches zero or
 * below. Static helpers let code holding only a Context reach these dialogs.
 */
package com.aldatra.xinling.base.abstracts;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.StatusBarUtils;
import com.aldatra.xinling.base.util.StringUtils;
import com.aldatra.xinling.base.view.LoadingDialog;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;

/**
 * 基础Activity
 * 
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * Simple name of the runtime subclass, not of BaseActivity, because getClass is evaluated per
	 * instance.
	 */
	public final String className = this.getClass().getSimpleName();

	public final String tag = className;

	public final static String EXTRA_PARAM = "extra_param";

	/**
	 * 界面刷新等待对话框
	 */
	private LoadingDialog waitingDialog;
	/**
	 * 等待对话框请求次数,靠近0隐藏对话框,避免重叠显示
	 */
	private int waitingCount;
	/**
	 * 显示正常等待对话框
	 */
	private LoadingDialog loadingDialog;

	/**
	 * Same value as className; it is the page name sent to MobclickAgent and the tag for this
	 * page's log output.
	 */
	public final String pageName = this.getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every subclass that calls super.onCreate gets the same fixed status bar color set
		// through StatusBarUtils.
		super.onCreate(savedInstanceState);
		//设置状态栏颜色
		StatusBarUtils.setStatusBarColor2(this,0x5f6309e1);
	}

	@Override
	protected void onPause() {
		// The page is ended before the session pause, mirroring onResume, which starts the session
		// and then the page.
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		// Back goes through onBackKeyPressed and goBack so that subclass overrides also run for the hardware
		// back key. The key is always reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackKeyPressed();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * 
	 * 当前Activity的关闭方法，请使用closeActivity 而不要使用finish<br>
	 * 如需前者逻辑，请重写此方法.
	 */
	public void closeActivity() {
		// Single place where a page actually finishes; alerts created with finishOnConfirm also
		// close a BaseActivity through here, so an override applies to them too.
		finish();
	}

	/**
	 * 返回键
	 */
	public void onBackKeyPressed() {
		goBack();
	}

	/**
	 * 返回: 返回键,标题栏左键与操作栏home都经过这里,需要确认的页面重写此方法
	 */
	public void goBack() {
		closeActivity();
	}

	/**
	 * 标题栏左键
	 */
	public void close() {
		// Title bar left button entry; going through goBack keeps any confirmation a subclass adds
		// there.
		goBack();
	}

	public void back() {
		goBack();
	}

	/**
	 * Unlike close and back, this and the two exit methods below skip goBack, so confirmation
	 * logic placed in goBack does not run for them.
	 */
	public void finishPage() {
		closeActivity();
	}

	public void exitActivity() {
		closeActivity();
	}

	public void exitPage() {
		closeActivity();
	}

	/**
	 * 标题栏放在页面内容的上方
	 */
	public void setTitleBar(View titleBar) {
		// Takes the first child of the content frame, which is normally the layout from
		// setContentView, and places it below the title bar in a vertical LinearLayout with height
		// 0 and weight 1, so the page fills the space left by the bar. Call it after
		// setContentView; if the frame is empty only the bar is shown. A second call wraps the
		// previous wrapper under the new bar.
		ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
		View page = content.getChildAt(0);
		content.removeView(page);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		if (page != null) {
			layout.addView(page, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		content.addView(layout);
	}

	public void setLoadingView(TitleBarLayout titleBar) {
		setTitleBar(titleBar);
	}

	// 处理操作栏菜单点击事件
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up/home is handled like back, through goBack.
		switch (item.getItemId()) {
		case android.R.id.home:
			goBack();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		// Returns true for home; other ids go to the default handling.
		return true;
	}

	/**
	 * 自定义ActionBar
	 * 
	 * @param actionBar 自定义视图
	 */
	protected void setCustomActionBar(View actionBar) {

		// The custom view fills the whole action bar and is centered; nothing happens when
		// getActionBar returns null.
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
				Gravity.CENTER);
		ActionBar actionbar = getActionBar();
		if (actionbar != null) {
			actionbar.setCustomView(actionBar, layout);
			// setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags; the
			// calls after it set home-as-up again, and its clicks reach onOptionsItemSelected as
			// android.R.id.home.
			actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			actionbar.setDisplayShowCustomEnabled(true);
			actionbar.setDisplayShowHomeEnabled(false);
			actionbar.setDisplayShowTitleEnabled(false);
			actionbar.setDisplayHomeAsUpEnabled(true);
		}
	}

	/**
	 * 切换子Fragment
	 * 
	 * @param containerViewId
	 * @param fragment
	 */
	protected void setFragment(int containerViewId, Fragment fragment) {
		replaceFragment(containerViewId, fragment);
	}

	protected void addFragment(int containerViewId, Fragment fragment) {
		// add puts the fragment on top of whatever the container already holds, unlike
		// replaceFragment; commitAllowingStateLoss lets the commit go through after state has been
		// saved, but the change may then be lost when the activity is restored.
		getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();
	}

	protected void replaceFragment(int containerViewId, Fragment fragment) {

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(containerViewId, fragment);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 显示等待
	 * 
	 * @param message
	 *            显示文字
	 */
	public void showProgressDialog(String message, boolean cancelable) {
		showLoading(message, cancelable);
	}

	public void dismissLoading() {
		hideLoading();
	}

	public void dismissProgressDialog() {
		hideLoading();
	}

	public void showLoading(String message) {
		showLoading(message, true);
	}

	/**
	 * 显示等待
	 * 
	 * @param hint
	 *            显示文字
	 * @param cancelable
	 *            是否可以取消
	 */
	public void showLoading(String hint, boolean cancelable) {
		try {
			// While a loading dialog is visible, further calls change nothing, so the new hint and
			// cancelable flag are ignored and one hideLoading closes it.
			if (loadingDialog == null || !loadingDialog.isShowing()) {
				loadingDialog = LoadingDialog.show(this);
				loadingDialog.setMessage(hint);
				loadingDialog.setCancelable(cancelable);
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.show();
			}
		} catch (Exception e) {
			// Any failure while building or showing the dialog is printed and swallowed, so the
			// caller keeps running.
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏等待
	 */
	public void hideLoading() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				// Clearing the reference makes the next showLoading build a new dialog.
				loadingDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示等待
	 * 
	 * @param hint
	 *            显示文字
	 * @param cancelable
	 *            是否可以取消
	 */
	public void showWaiting(String hint, boolean cancelable) {

		// The counter goes up even when a dialog is already visible or showing fails, so each call
		// must be paired with one hideWaiting. Example: two showWaiting calls and one hideWaiting
		// leave the count at 1 with the dialog shown; a second hideWaiting brings it to 0 and
		// dismisses it.
		waitingCount = waitingCount + 1;
		try {
			if (waitingDialog == null || !waitingDialog.isShowing()) {
				waitingDialog = LoadingDialog.show(this);
				waitingDialog.setMessage(hint);
				waitingDialog.setCancelable(cancelable);
				waitingDialog.setCanceledOnTouchOutside(false);
				waitingDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏等待
	 */
	public void hideWaiting() {
		waitingCount = waitingCount - 1;
		// The check is <= 0 rather than == 0, so after an unpaired hideWaiting has driven the
		// count to -1, the next show and hide pair still closes the dialog.
		if (waitingCount <= 0) {
			try {
				if (waitingDialog != null && waitingDialog.isShowing()) {
					waitingDialog.dismiss();
					waitingDialog = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Builds an alert that cannot be cancelled and has only a confirm button; a blank title or
	 * message is left unset. On confirm the callback runs first. Then, if finishOnConfirm is set,
	 * a BaseActivity is closed through closeActivity and any other Activity through finish; a
	 * context that is not an Activity stays open.
	 */
	private static void showAlertInternal(final Context context, String title,
			String message, final boolean finishOnConfirm,
			final ConfirmCallback callback) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setCancelable(false);
			if (!StringUtils.isBlank(title)) {
				builder.setTitle(title);
			}
			if (!StringUtils.isBlank(message)) {
				builder.setMessage(message);
			}

			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (callback != null) {
						callback.onConfirm();
					}

					if (finishOnConfirm) {
						if (context instanceof BaseActivity) {
							((BaseActivity) context).closeActivity();
						} else if (context instanceof Activity) {
							((Activity) context).finish();
						}
					}
				}
			});
			builder.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public static void showAlert(final Context context, String title,
			String message, final boolean finishOnConfirm) {
		showAlertInternal(context, title, message, finishOnConfirm, null);
	}

	public static void showAlert(final Context context, String title,
			String message, final boolean finishOnConfirm,
			final ConfirmCallback callback) {
		showAlertInternal(context, title, message, finishOnConfirm, callback);
	}

	public static void showLoading(Context context, String message,
			boolean cancelavle) {
		// Does nothing when the context is not a BaseActivity, for example an application context;
		// hideLoading and hideWaiting below follow the same rule.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).showLoading(message, cancelavle);
		}
	}

	public static void hideLoading(Context context) {
		if (context instanceof BaseActivity) {
			((BaseActivity) context).hideLoading();
		}
	}

	public static void hideWaiting(Context context) {
		if (context instanceof BaseActivity) {
			((BaseActivity) context).hideWaiting();
		}
	}

	protected void logMessage(String msg) {
		// Logger.log also appends to the log file when Logger.fileLogEnabled is set.
		if (Logger.enabled) {
			Logger.log(pageName, msg);
		}

	}

	public void logDebug(String msg) {
		// Logger.debug checks Logger.enabled itself, so this prints in the same cases as
		// logMessage.
		Logger.debug(pageName, msg);
	}

	public void log(String msg) {
		logMessage(msg);
	}
}
