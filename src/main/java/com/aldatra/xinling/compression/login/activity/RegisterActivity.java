/*
 * Shows a registration form with a name field and two password fields. On submit, the two trimmed
 * passwords are compared: if they match, a UserInfo with the name and password is saved to the
 * user database, and if not, a short toast reports the mismatch. Both the hardware back key and
 * the on-screen back button open a confirmation dialog, and its confirm button finishes the
 * activity.
 */
package com.aldatra.xinling.compression.login.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.CommonUtils;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.yiyu.userdb.UserInfo;

import org.xutils.ex.DbException;

public class RegisterActivity extends BaseActivity {

	// 注册页面

	private String pendingPassword;
	private String password;
	private String username;
	private EditText nameInput;
	private EditText pwdInput1;
	private EditText pwdInput2;
	public static String registerTag;

	private SharedPreferences prefs;

	/**
	 * Refers to this instance so the anonymous listeners can pass it as a Context.
	 */
	private RegisterActivity activity = RegisterActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registry);
		bindViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always shows the exit dialog and consumes the event. Other keys return false
		// without reaching the base implementation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			createExitDialog(activity).show();
			return true;
		} else {
			return false;
		}
	}

	private void bindViews()
	{
		ImageView backButton = (ImageView) findViewById(R.id.btn_back);
		Button submitBtn = (Button) findViewById(R.id.btn_submit);
		TextView titleView = (TextView)findViewById(R.id.title);
		nameInput = (EditText) findViewById(R.id.name);
		pwdInput1 = (EditText) findViewById(R.id.pwd1);
		pwdInput2 = (EditText) findViewById(R.id.pwd2);
		titleView.setText("注册界面");

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				createExitDialog(activity).show();
			}
		});

		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both fields are trimmed before comparing, so " abc " and "abc" count as the same
				// password. Two empty password fields also match and go on to be saved.
				password = pwdInput1.getText().toString().trim();
				username = nameInput.getText().toString().trim();
				String pwd2 = pwdInput2.getText().toString().trim();
				if (password.equals(pwd2))
					saveUser();
				else
					CommonUtils.showShortToast(activity,"两次密码输入不一致",2);
			}
		});
	}

	/**
	 * Reads the username and password fields set by the submit listener, so it runs only after
	 * they are assigned. A DbException is printed and otherwise dropped, and the screen stays open
	 * whether or not the save worked.
	 */
	private void saveUser()
	{
		UserInfo userInfo = new UserInfo();
		userInfo.setUsername(username);
		userInfo.setPassword(password);
		userInfo.setUsePassword(true);
		try {
			DbManagers.getUserDb(activity).save(userInfo);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Builds a new dialog on each call: confirm finishes the activity, and cancel only closes the
	 * dialog.
	 */
	private Dialog createExitDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("确认 退出系统?");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				finish();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		return builder.create();
	}


}
