/*
 * Pages through a supplied list of fragments: getItem returns the fragment at index i, and
 * getCount gives the list's size, or 0 when the list is null.
 */
package com.bellanix.zs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HMyCourseAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public HMyCourseAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }
}
