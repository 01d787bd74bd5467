/*
 * Lists the music categories from MusicTypeFac.getListData and, on a tap, starts MusicListActivity
 * with the chosen MusicTypeModel as an intent extra. The same musicTypes list feeds the adapter
 * and the click handler, so a position in one matches the item in the other.
 */
package com.aldatra.xinling.compression.music.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.aldatra.xinling.base.adapter.BaseListAdapter;
import com.aldatra.xinling.base.adapter.ViewHolder;
import com.aldatra.xinling.base.abstracts.BaseFragment;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.entity.MusicTypeFac;
import com.aldatra.xinling.compression.music.activity.MusicListActivity;
import com.aldatra.yiyu.dbentity.MusicTypeModel;

import java.util.List;

public class MusicTypeListFragment extends BaseFragment {

	ListView listView;
	List<MusicTypeModel> musicTypes;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.main_fragment_music_list, container, false);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loaded after super returns and before initList, which reads musicTypes both for the
		// adapter and for clicks.
		musicTypes = MusicTypeFac.getListData(getActivity());
		initList();
	}

	private void initList() {
		listView = (ListView) getView().findViewById(R.id.listview);
		// Each row shows the category name and remark, plus an icon picked by the model id.
		listView.setAdapter(new BaseListAdapter<MusicTypeModel>(getActivity(), R.layout.main_fragment_music_type_list_item, musicTypes) {

			@Override
			protected void convert(ViewHolder item, MusicTypeModel model) {
				ImageView image = (ImageView) item.getView(R.id.image);
				item.setText(R.id.title, model.getName());
				item.setText(R.id.remark, model.getRemark());
				// Ids 1 to 5 each map to a fixed drawable. Any other id passes through the switch
				// without setting an image, so the row keeps whatever the view already shows.
				switch (model.getId()) {
				case 1: {//自信力
					image.setImageResource(R.drawable.item_icon_confidence);
					break;
				}
				case 2: {//助眠
					image.setImageResource(R.drawable.item_icon_sleep);
					break;
				}
				case 3: {//音乐
					image.setImageResource(R.drawable.item_icon_music);
					break;
				}
				case 4: {//自然
					image.setImageResource(R.drawable.item_icon_ziran);
					break;
				}
				case 5: {
					image.setImageResource(R.drawable.item_icon_brain);
					break;
				}
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MusicTypeModel model = musicTypes.get(position);
				Intent intent = new Intent(getActivity(), MusicListActivity.class);
				// MusicListActivity reads this back with getSerializableExtra, casts it to
				// MusicTypeModel and uses its name as the title.
				intent.putExtra(MusicListActivity.EXTRA_KEY_MUSIC_TYPE, model);
				startActivity(intent);
			}
		});
	}
}
