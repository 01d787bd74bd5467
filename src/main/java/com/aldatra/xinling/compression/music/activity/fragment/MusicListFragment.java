/*
 * Shows the pieces of one music category in a ListView and opens a tapped piece's URL in a web
 * view page. The category must be set through setMusicType before the fragment reaches
 * onActivityCreated. There, MusicFac.getMusic loads the list that both the adapter and the click
 * handler index.
 */
package com.aldatra.xinling.compression.music.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorsavio.lib.activity.WebViewActivity;
import com.aldatra.xinling.base.abstracts.BaseFragment;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.entity.MusicFac;
import com.aldatra.xinling.compression.music.activity.adapter.MusicFacAdapter;
import com.aldatra.yiyu.dbentity.MusicTypeModel;

import java.util.List;

public class MusicListFragment extends BaseFragment {

	private ListView listView;
	private MusicFacAdapter adapter;
	private List<MusicFac> musicFacs;
	private MusicTypeModel musicType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.main_fragment_music_list, container, false);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Data is loaded and the list built before super is called. getView is non-null here
		// because onCreateView has already returned the inflated layout.
		musicFacs = MusicFac.getMusic(getActivity(), musicType);
		initList();
		super.onActivityCreated(savedInstanceState);
	}

	private void initList() {
		listView = (ListView) getView().findViewById(R.id.listview);
		adapter = new MusicFacAdapter(getActivity(), R.layout.main_fragment_music_list_item, musicFacs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes musicFacs directly, which matches the adapter because no
				// header views are added to the list.
				MusicFac obj = musicFacs.get(position);
				WebViewActivity.startWithReload(getActivity(), obj.getUrl());
			}
		});
	}

	public void setMusicType(MusicTypeModel musicType) {
		this.musicType = musicType;
	}

	public List<MusicFac> getMusicFacs() {
		return musicFacs;
	}

}
