/*
 * Screen listing the pieces of one music category. It reads a MusicTypeModel from the launching
 * intent, hands it to a MusicListFragment placed in R.id.fragment, and sets the category name as
 * the title bar text.
 */
package com.aldatra.xinling.compression.music.activity;

import android.os.Bundle;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.music.activity.fragment.MusicListFragment;
import com.aldatra.xinling.compression.view.titlebar.PlayerTitleBar;
import com.aldatra.yiyu.dbentity.MusicTypeModel;

import org.xutils.view.annotation.ContentView;
import org.xutils.x;

@ContentView(R.layout.music_list)
public class MusicListActivity extends BaseActivity {

	public static final String EXTRA_KEY_MUSIC_TYPE = "extra_key_music_type";//音乐种类

	private MusicTypeModel musicType;
	private PlayerTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		// The extra must be present. A missing one leaves musicType null, and setupContent then
		// fails at getName.
		musicType = (MusicTypeModel) getIntent().getSerializableExtra(EXTRA_KEY_MUSIC_TYPE);
		setupContent();
	}

	private void setupContent() {
		MusicListFragment fragment = new MusicListFragment();
		// Set before the fragment is attached, so its onActivityCreated sees the category when it
		// loads the list.
		fragment.setMusicType(musicType);
		setFragment(R.id.fragment, fragment);
		titleBar = new PlayerTitleBar(this, null);
		setTitleBar(titleBar);
		titleBar.setTitle(musicType.getName());
	}
}
