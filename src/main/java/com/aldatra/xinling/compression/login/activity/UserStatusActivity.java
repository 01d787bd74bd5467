/*
 * Records a mood check-in. Three bars for energy, confidence and sport start at 5 out of 10, and a
 * keyword row lets the user pick a mood keyword. On submit, a UserStatus is built with the current
 * user id, the three levels and, if a keyword was picked, its id, and is then saved to the user
 * database. The picker's result returns through onActivityResult and is passed to the row.
 */
package com.aldatra.xinling.compression.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.base.Config;
import com.aldatra.xinling.compression.base.db.DbManagers;
import com.aldatra.xinling.compression.view.SelectRowView;
import com.aldatra.yiyu.userdb.UserStatus;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.login_user_status)
public class UserStatusActivity extends BaseActivity implements View.OnClickListener
{
	@ViewInject(R.id.energy_bar)
	ProgressBar energyBar;
	@ViewInject(R.id.confidence_bar)
	ProgressBar confidenceBar;
	@ViewInject(R.id.sport_bar)
	ProgressBar sportBar;
	@ViewInject(R.id.keyword)
	SelectRowView keywordRow;
	@ViewInject(R.id.btn_submit)
	Button submitButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		bindViews();
	}

	private void bindViews()
	{
		SelectRowView.Param param = new SelectRowView.Param( "心情关键词:" , "keyword");
		// Gives the row the query that lists candidate keywords as id and name pairs.
		param.sql = "select id, name from keyword";
		keywordRow.setParam(param);
		energyBar.setMax(10);
		sportBar.setMax(10);
		confidenceBar.setMax(10);
		energyBar.setProgress(5);
		sportBar.setProgress(5);
		confidenceBar.setProgress(5);
		submitButton.setOnClickListener(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The keyword row handles the picker result before the base class sees it.
		keywordRow.handleActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v)
	{
		String keyword = keywordRow.getParam().returnValueName;
		UserStatus userStatus = new UserStatus();
		// The user id comes from Config.INSTANCE.width. WelcomeActivity sets it to the first
		// stored user's id, or to 0 when that lookup fails.
		userStatus.setUserId(Config.INSTANCE.width);
		userStatus.setEnergyLevel(energyBar.getProgress());
		userStatus.setConfidenceLevel(confidenceBar.getProgress());
		userStatus.setSportLevel(sportBar.getProgress());
		// If the row still shows its placeholder text, no keyword was chosen, and the mood keyword
		// id is left unset.
		if (! keyword.equals("点击选择"))
			userStatus.setMoodKeywordId(keywordRow.getParam().returnValueId);
		try {
			DbManagers.getUserDb(this).save(userStatus);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
