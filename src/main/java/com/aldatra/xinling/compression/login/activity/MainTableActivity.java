/*
 * Hosts the main three-tab screen: a ViewPager over a home menu, a community feed and a user info
 * page, with a bottom bar of three tab items. The selected index lives in currentTab. Tab clicks,
 * page swipes, the launching intent's "extra_param" and the back key each set it, call
 * highlightTab to restyle the bar, then move the pager. The title bar's right button opens the
 * community screen through the community SDK. Back on a non-home tab returns to home, and on home
 * it takes two presses within two seconds to leave.
 */
package com.aldatra.xinling.compression.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.comm.ui.fragments.CommunityMainFragment;
import com.aldatra.xinling.base.abstracts.BaseActivity;
import com.aldatra.xinling.base.util.StatusBarUtils;
import com.aldatra.xinling.base.view.widget.TitleBarLayout;
import com.aldatra.xinling.compression.R;
import com.aldatra.xinling.compression.login.fragment.MainMenuFragment;
import com.aldatra.xinling.compression.login.fragment.UserInfoFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.form_main_table)
public class MainTableActivity extends BaseActivity implements View.OnClickListener{


	@ViewInject(R.id.viewpager)
	private ViewPager viewPager;
	/**
	 * Built in code in setupViews and handed to the base class, not looked up from the layout.
	 */
	private TitleBarLayout titleBar;
	@ViewInject(R.id.tab_item1) private View tabItem1;
	@ViewInject(R.id.tab_item2) private View tabItem2;
	@ViewInject(R.id.tab_item3) private View tabItem3;
	@ViewInject(R.id.tab_img1) private ImageView tabImg1;
	@ViewInject(R.id.tab_img2) private ImageView tabImg2;
	@ViewInject(R.id.tab_img3) private ImageView tabImg3;
	@ViewInject(R.id.tab_text1) private TextView tabText1;
	@ViewInject(R.id.tab_text2) private TextView tabText2;
	@ViewInject(R.id.tab_text3) private TextView tabText3;

	
	private MainPagerAdapter pagerAdapter;
	/**
	 * Index of the selected tab, 0 to 2, in the same order as the fragment list; highlightTab
	 * styles the bar from it.
	 */
	private int currentTab;
	/**
	 * Time in milliseconds of the last home-tab back press that showed the exit prompt; it starts
	 * at 0 and is reset to 0 after exiting.
	 */
	private long lastBackPressTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_main_table);
		StatusBarUtils.setStatusBarColor2(this, 0xff6309e1);
		x.view().inject(this);
		MobclickAgent.openActivityDurationTrack(false);
		setupViews();
		// Runs after setupViews, so the pager already has its adapter and the tab views are in
		// place when a requested tab is selected.
		handleIntent(getIntent());
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Lets a new intent delivered to this running activity switch tabs through the same extra.
		handleIntent(intent);
	}

	private void handleIntent(Intent intent)
	{
		// A missing extra defaults to 0, the home tab. Values outside 0..2, such as 5 or -1, are
		// ignored and leave the current tab unchanged.
		int temp = intent.getIntExtra("extra_param", 0);
		if (temp >= 0 && temp < 3)
		{
			currentTab = temp;
			highlightTab();
			viewPager.setCurrentItem(currentTab);
		}
	}

	private void setupViews() {
		titleBar = new TitleBarLayout(this, null);
		this.setTitleBar(titleBar);
		titleBar.getRightTopBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommunityFactory.getCommSDK(MainTableActivity.this).openCommunity(MainTableActivity.this);
			}
		});

		// The list order fixes the tab indices: 0 is the home menu, 1 is community and 2 is user
		// info. This matches the tab items and the highlightTab cases.
		List<Fragment> fragments = createFragments();
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Swipes keep currentTab and the bar styling in step with the visible page.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				currentTab = index;
				highlightTab();
				viewPager.setCurrentItem(index);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		titleBar.setTitle("愈心理");
		tabItem1.setOnClickListener(this);
		tabItem2.setOnClickListener(this);
		tabItem3.setOnClickListener(this);
		// Styles the bar for the starting currentTab, which is 0 unless handleIntent changes it
		// afterwards.
		highlightTab();
	}

	private Fragment createCommunityFragment()
	{
		CommunityMainFragment communityFragment = new CommunityMainFragment(); // 社区页Fragment
		// Hides the fragment's own back button, so the community page shows none while it sits
		// inside a tab.
		communityFragment.setBackButtonVisibility(View.INVISIBLE);

		return communityFragment;
	}

	private List<Fragment> createFragments() {
		List<Fragment> fragments = new ArrayList<Fragment>();
		MainMenuFragment mainMenuFragment = new MainMenuFragment();
		Fragment communityFragment = createCommunityFragment();
		UserInfoFragment userInfoFragment = new UserInfoFragment();

		fragments.add(mainMenuFragment);
		fragments.add(communityFragment);
		fragments.add(userInfoFragment);
		return fragments;
	}
	
	/**
	 * First resets all three tabs to their normal icon and text color. It then gives only the tab
	 * at currentTab its pressed icon and highlight color. Any value outside 0..2 leaves all three
	 * in the normal style.
	 */
	private void highlightTab(){
		resetTabs();
		switch (currentTab) {
		case 0:
			tabImg1.setImageResource(R.drawable.a_ic_navigationbar_home_p);
			tabText1.setTextColor(0xff00ff7f);
			break;
		case 1:
			tabImg2.setImageResource(R.drawable.a_ic_navigationbar_friend_p);
			tabText2.setTextColor(0xff00ff7f);
			break;
		case 2:
			tabImg3.setImageResource(R.drawable.a_ic_navigationbar_user_p);
			tabText3.setTextColor(0xff00ff7f);
			break;

		default:
			break;
		}
	}
	
	private void resetTabs() {
		tabImg1.setImageResource(R.drawable.icon_home);
		tabImg2.setImageResource(R.drawable.icon_friend);
		tabImg3.setImageResource(R.drawable.icon_user);
		tabText1.setTextColor(0xff898a8a);
		tabText2.setTextColor(0xff898a8a);
		tabText3.setTextColor(0xff898a8a);
		
	}

	@Override
	public void onClick(View v) {
		// A click from any view other than the three tab items leaves currentTab as it was, but
		// the highlight and page are still reapplied.
		if (v.getId()==R.id.tab_item1) {
			currentTab=0;
		}else if (v.getId()==R.id.tab_item2) {
			currentTab=1;
		}else if (v.getId()==R.id.tab_item3) {
			currentTab=2;
		}
		highlightTab();
		viewPager.setCurrentItem(currentTab);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void  onDestroy()
	{
		super.onDestroy();
	}

	/**
	 * Back on tab 1 or 2 jumps to home first. On home, a first press stores the time and shows the
	 * exit prompt, and a second press within 2000 ms calls the base handler. For example, presses
	 * at 10000 and 11500 ms differ by 1500, so the second exits. Presses at 10000 and 12500 differ
	 * by 2500, so the second only shows the prompt again and restarts the window.
	 */
	@Override
	public  void onBackKeyPressed(){
		if (currentTab != 0){
			currentTab=0;
			highlightTab();
			viewPager.setCurrentItem(currentTab);
		} else {
			long longTime = Calendar.getInstance().getTimeInMillis();
			if (longTime - lastBackPressTime > 2000) {
				lastBackPressTime = longTime;
				Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
			} else {
				super.onBackKeyPressed();
				// With the time back at 0, the gap to any current time exceeds 2000, so the next
				// home-tab back press shows the prompt first again.
				lastBackPressTime = 0;
			}
		}
	}
}
