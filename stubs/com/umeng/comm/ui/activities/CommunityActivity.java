// Stand-in for the Umeng community SDK's community screen (opened by CommunitySDK.openCommunity): shows
// CommunityMainFragment. Needs a manifest entry.
package com.umeng.comm.ui.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.umeng.comm.ui.fragments.CommunityMainFragment;

public class CommunityActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityMainFragment()).commit();
		}
	}
}
