/*
 * Shows a titled screen with three swipeable tabs, each backed by a MyCollectFragment built from
 * an index string "0", "1" or "2". The adapter pairs these fragments with the titles array, and
 * the sliding tab strip is then linked to the pager. The back icon closes the activity.
 */
package com.bellanix.zs.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyTabPagerAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.ui.fragment.MyCollectFragment;

import java.util.ArrayList;
import java.util.List;

//我的收藏
public class MyCollectActivity extends XActivity {
    /**
     * Tab labels by position; their order must match the fragments added to pagers.
     */
    private String[] titles = {"商品", "课程", "文章"};
    private List<Fragment> pagers;
    @BindView(R.id.st_collect)
    SlidingTabLayout collect;
    @BindView(R.id.collect_vp)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.tv_title_edit)
    TextView edit;

    @Override
    protected void initView() {
        title.setText("我的收藏");
        pagers = new ArrayList<>();
        // The index string given to each fragment equals its tab position.
        pagers.add(MyCollectFragment.newInstance("0"));
        pagers.add(MyCollectFragment.newInstance("1"));
        pagers.add(MyCollectFragment.newInstance("2"));
        MyTabPagerAdapter tabPagerAdapter = new MyTabPagerAdapter(getSupportFragmentManager(), titles, pagers);
        viewPager.setAdapter(tabPagerAdapter);
        // Called after the adapter is set, so the strip can link to a populated pager.
        collect.setViewPager(viewPager, titles);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_collect;
    }
}
