/*
 * Shows two pages, one for the user's courses and one for downloaded courses, in a ViewPager tied
 * to a TabLayout. initView adds one fragment per title, attaches the pager adapter, links the tabs
 * to the pager and then sets each tab's text from titles. The activity makes no requests of its
 * own.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.HMyCourseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.download.DownLoadCenterFragment;
import com.bellanix.zs.ui.fragment.HMyCourseFragment;
import com.bellanix.zs.ui.presenter.MyCoursePresenter;

import java.util.ArrayList;

public class HMyCourseActivity extends XActivity {
    @BindView(R.id.tv_title_name)
    TextView name;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab)
    TabLayout tab;
    /**
     * The order must match titles: index 0 is HMyCourseFragment and index 1 is
     * DownLoadCenterFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"我的课程", "缓存课程"};

    public static Intent createIntent(Context context) {
        return new Intent(context, HMyCourseActivity.class);
    }

    @Override
    protected void initView() {
        this.name.setText("我的课程");
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
        this.fragments.add(new HMyCourseFragment());
        this.fragments.add(new DownLoadCenterFragment());
        // Adds one empty tab per title.
        for (int i = 0; i < this.titles.length; i++) {
            this.tab.addTab(this.tab.newTab());
        }
        this.pager.setAdapter(new HMyCourseAdapter(getSupportFragmentManager(), this.fragments));
        this.tab.setupWithViewPager(this.pager);
        // setupWithViewPager rebuilds the tabs, so titles are applied afterwards
        for (int i2 = 0; i2 < this.titles.length; i2++) {
            this.tab.getTabAt(i2).setText(this.titles[i2]);
        }
    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_courses;
    }
}
