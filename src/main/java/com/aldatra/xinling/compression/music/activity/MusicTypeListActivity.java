/*
 * Entry screen for the music categories. It hosts a MusicTypeListFragment in R.id.fragment under a
 * PlayerTitleBar with a fixed title.
 */
package com.aldatra.xinling.compression.music.activity;

import android.os.Bundle;

import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.music.activity.fragment.MusicTypeListFragment;
import com.aldatra.xinling.compression.view.titlebar.PlayerTitleBar;

import org.xutils.view.annotation.ContentView;
import org.xutils.x;

@ContentView(R.layout.music_list)
public class MusicTypeListActivity extends BaseActivity {

	private PlayerTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		x.view().inject(this);
		setupContent();
	}

	private void setupContent() {
		// Shares the music_list layout with MusicListActivity; the fragment itself loads and shows
		// the categories.
		setFragment(R.id.fragment, new MusicTypeListFragment());
		titleBar = new PlayerTitleBar(this, null);
		setTitleBar(titleBar);
		titleBar.setTitle("催眠疗愈");
	}
}
