/*
 * Feeds a ViewPager with fragments paired by index with titles; the state-saving base class may
 * destroy pages and restore their state as the user swipes.
 */
package com.bellanix.zs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyTabPagerAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private List<Fragment> pagers;

    public MyTabPagerAdapter(FragmentManager fm, String[] mTitles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = mTitles;
        this.pagers = fragments;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list must hold at least as many entries
        // or getItem throws.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int i) {
        return pagers.get(i);
    }


}
