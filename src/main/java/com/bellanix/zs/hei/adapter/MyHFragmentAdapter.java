/*
 * Supplies the pages of a swipeable tab pager whose list always begins with a fixed entry titled
 * "推荐", followed by the course types passed to setData. Position 0 shows a VCollegeFragment, and
 * every later position shows a HomeCourseFragment for that course type's id.
 */
package com.bellanix.zs.hei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bellanix.zs.hei.HomeCourseFragment;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.v2.VCollegeFragment;

import java.util.ArrayList;

public class MyHFragmentAdapter extends FragmentStatePagerAdapter {
    private ArrayList<CoursesType.DataBean> sublistBeans = new ArrayList<>();

    public MyHFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return sublistBeans != null ? sublistBeans.size() : 0;
    }

    /**
     * 设置滑动条目的名字
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return sublistBeans != null ? sublistBeans.get(position).getCourseTypeName() : "";
    }

    /**
     * 根据位置获得对应的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new VCollegeFragment();
        // Positions from 1 up use the same index in sublistBeans, because the fixed first entry
        // takes index 0; for example, position 2 gets the second course type passed to setData.
        return HomeCourseFragment.newInstance(sublistBeans.get(position).getId());
    }

    public void setData(ArrayList<CoursesType.DataBean> sublistBeans) {
        // Replaces the whole list; a null or empty argument leaves only the fixed entry, so
        // getCount is at least 1 after any call.
        this.sublistBeans.clear();
        CoursesType.DataBean data = new CoursesType.DataBean();
        data.setCourseTypeName("推荐");
        this.sublistBeans.add(data);
        if (sublistBeans != null && sublistBeans.size() > 0) {
            this.sublistBeans.addAll(sublistBeans);
        }
        // Tells the pager that the pages and titles have changed.
        notifyDataSetChanged();
    }

    private static final String TAG = "MyHFragmentAdapter";
}
