/*
 * Runs the splash screen. From API level M onward it first requests storage, location and
 * phone-state permissions through PermissionActivity. onDone then shows the version and starts a
 * worker thread. That thread seeds data on first launch, stores the first user's id in
 * Config.INSTANCE.width, posts a random motto, and waits a second. It then posts the switch to
 * MainTableActivity and finishes. Request code 1229 links the permission screen to
 * onActivityResult, where a denial closes the splash.
 */
package com.aldatra.xinling.compression.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.debug.Logger;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.entity.ArticleFac;
import com.aldatra.xinling.compression.entity.DbInitializer;
import com.aldatra.xinling.compression.entity.MottoFac;
import com.aldatra.xinling.compression.login.LoginListener2;
import com.aldatra.xinling.compression.login.presenter.WelcomeAcitityPresenter;
import com.aldatra.xinling.compression.permission.PermissionActivity;
import com.aldatra.xinling.compression.permission.PermissionChecker;
import com.aldatra.yiyu.dbentity.Motto;
import com.aldatra.yiyu.userdb.UserInfo;

import org.xutils.ex.DbException;

public class WelcomeActivity extends BaseActivity implements LoginListener2
{

	private final String tag = "WelcomeActivity";
	/**
	 * Default shared preferences; the only value read or written here is the first-launch flag.
	 */
	private SharedPreferences prefs;

	private boolean hasNoUser;
	private TextView mottoView;
	private WelcomeActivity activity = WelcomeActivity.this;
	private WelcomeAcitityPresenter presenter;
	private PermissionChecker permissionChecker;

	String[] requiredPermissions = { 
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.ACCESS_FINE_LOCATION",
			"android.permission.READ_PHONE_STATE" };

	@Override
	@SuppressLint("DefaultLocale")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d(tag, "onCreate");
		setContentView(getLayoutInflater().inflate(R.layout.welcome,null));
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);//可以获取到默认的xml文件
		permissionChecker = new PermissionChecker(this);

		// Below API level M, or when every permission is already granted, onDone runs at once.
		// Otherwise it runs from onActivityResult after the permission screen returns.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionChecker.anyDenied(requiredPermissions))
		{
			PermissionActivity.start(this,1229, requiredPermissions);
		}
		else
		{
			onDone();
		}

		if (Logger.isDebug)
		{
			ArticleFac articleFac = new ArticleFac();
			articleFac.setName("test");
			articleFac.setContentUrl("http://www.baidu.com");
			articleFac.setImageUrl("http://www.baidu.com/test.jpg");
			articleFac.toJson();
		}

	}

	/**
	 * Reached through the main-thread handler, so it touches the view on the UI thread. A null
	 * motto or an empty name keeps the layout's text.
	 */
	private void showMotto()
	{
		mottoView = (TextView) findViewById(R.id.motto);
		Motto motto = MottoFac.getRandomMotto(this);
		if (motto != null && !TextUtils.isEmpty(motto.getName()))
			mottoView.setText(motto.getName());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed so the splash cannot be left while startup work runs; other keys return
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	private void initFirstLaunch()
	{

		// The flag defaults to true, so only a run with no stored flag seeds data. The flag is
		// committed as false before seeding starts, so later runs skip seeding even if seeding
		// stops partway.
		boolean isFirstLogin = prefs.getBoolean("isFirstLogin", true);
		if (isFirstLogin)
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isFirstLogin", false);
			editor.commit();// 提交修改后的值
			DbInitializer.initDbData(activity);
			UserInfo.initDefaultUser(activity);
		}
	}

	/**
	 * Any exception, including the one raised when no user exists and findFirst returns null, sets
	 * the id to 0.
	 */
	private void loadCurrentUserId()
	{
		try
		{
			UserInfo user = DbManagers.getUserDb(activity).findFirst(UserInfo.class);
			Config.INSTANCE.width = user.getId();
		}
		catch (Exception e)
		{
			Config.INSTANCE.width = 0;
			e.printStackTrace();
		}
	}

	@Override
	public void onDone()
	{
		TextView appInfoView = (TextView) findViewById(R.id.appinfo);// 显示应用版本
		String versionName = CommonUtils.getAppVersionName(this);
		// Appends the version name to the text already in the layout instead of replacing it.
		appInfoView.setText(appInfoView.getText().toString() + versionName);

		int versionCode = CommonUtils.getAppVersionCode(this);

		Logger.log(tag, "//////////////////////////////");
		Logger.log(tag, "当前版本versionName:" + versionName);
		Logger.log(tag, "当前版本versionCode:" + versionCode);
		Logger.log(tag, "//////////////////////////////");
		// Created on the main thread, so runnables posted to it from the worker run on the main
		// thread.
		final Handler handler = new Handler();
		
		// 在子线程中异步初始化数据
		Thread tp = new Thread()
		{
			@Override
			public void run() {
				super.run();
				try {
					presenter = new WelcomeAcitityPresenter(activity,(LoginListener2)activity);
					// The first user is read only after any first-launch seeding has run.
					initFirstLaunch();
					loadCurrentUserId();
					// 数据库就绪后显示格言(首次启动时数据库此前还未拷贝)
					handler.post(new Runnable() {
						@Override
						public void run() {
							showMotto();
						}
					});
					// Holds the splash for about a second after setup. An interrupt here skips the
					// rest of the wait and still goes on to post the navigation.
					sleep(1000); // 子线程自己sleep睡1s不影响主线程运行
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				// On the main thread, a user lookup sets hasNoUser, and a DbException counts as a
				// user being present. Both outcomes open MainTableActivity, and then the splash
				// finishes.
				handler.post(new Runnable() {//开启handler,post到activity线程
					
					@Override
					public void run() {
						try
						{
							UserInfo userInfo = DbManagers.getUserDb(activity).findFirst(UserInfo.class);
							hasNoUser = !(userInfo != null);
						}catch (DbException e){
							hasNoUser=false;
						}
						if (hasNoUser){
							Intent intent = new Intent(WelcomeActivity.this,MainTableActivity.class);
							startActivity(intent);
						}else {
							Intent intent = new Intent(WelcomeActivity.this,MainTableActivity.class);
							startActivity(intent);
						}
						finish();
					}
		
				});
			}
		};
		tp.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode,resultCode,data);
		// A denial for request 1229 closes the splash. Any other result, including other request
		// codes, runs onDone.
		if (requestCode == 1229 && resultCode == PermissionActivity.PERMISSIONS_DENIED)
		{
			finish();
		}
		else
		{
			onDone();
		}
	}




	/**
	 * Login implementation that does no real sign-in. It immediately calls onComplete with code
	 * 200 and a fixed user: female, level 1, score 0.
	 */
	public class StubLogin extends AbsLoginImpl {

		@Override
		protected void onLogin(Context context, LoginListener listener) {
			CommUser demoUser = new CommUser("用户id");
			demoUser.name = "用户昵称";
			demoUser.gender = CommUser.Gender.FEMALE;
			demoUser.level = 1;
			demoUser.score = 0; // 成功获得用户信息后，回调onComplete方法传递用户信息
			listener.onComplete(200, demoUser);
		}

	}
}
