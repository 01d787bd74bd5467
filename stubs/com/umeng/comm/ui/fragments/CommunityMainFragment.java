// Stand-in for the Umeng community SDK's main screen: a back button and a list of the texts of the feeds
// posted in this process (CommunitySDK.feeds), built in code.
package com.umeng.comm.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.impl.CommunityFactory;

public class CommunityMainFragment extends Fragment {
	private int backButtonVisibility = View.VISIBLE;
	private ArrayAdapter<String> adapter;

	public void setBackButtonVisibility(int visibility) {
		backButtonVisibility = visibility;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		Button back = new Button(getActivity());
		back.setText("返回");
		back.setVisibility(backButtonVisibility);
		back.setOnClickListener(v -> getActivity().finish());
		root.addView(back);
		ListView list = new ListView(getActivity());
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		adapter.clear();
		// The list holds only the texts of feeds posted in this process and is refilled on each
		// resume; the SDK's own fragment loads its feeds from the community service.
		for (FeedItem feed : CommunityFactory.getCommSDK(getActivity()).feeds) {
			adapter.add(feed.text);
		}
	}
}
