/*
 * Feeds a fixed list of fragments to a ViewPager, where page position is the list index and the
 * page count is the list size. The list is held by reference, not copied.
 */
package com.aldatra.xinling.compression.login.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class MainPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
