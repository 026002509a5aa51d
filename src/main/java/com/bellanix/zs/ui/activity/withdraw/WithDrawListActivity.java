/*
 * Shows withdrawal records in three swipeable tabs, each a WithDrawFragment created with a
 * different filter string. The tab titles in tags line up with pagers by index, so the two lists
 * must keep the same order and length. The screen uses no presenter, and createPresenter returns
 * null.
 */
package com.bellanix.zs.ui.activity.withdraw;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyTabPagerAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.ui.fragment.WithDrawFragment;

import java.util.ArrayList;
import java.util.List;

public class WithDrawListActivity extends XActivity {

    @Override
    protected void initView() {
        title.setText("提现记录");
        // The order pairs with tags: "" for the first tab, "0" for the second and "2" for the
        // third.
        pagers.add(WithDrawFragment.newInstance(""));
        pagers.add(WithDrawFragment.newInstance("0"));
        pagers.add(WithDrawFragment.newInstance("2"));
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tags, pagers));
        // The tab strip is attached only after the pager has its adapter, which SlidingTabLayout
        // requires in order to read the tab count and titles.
        stb.setViewPager(viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    @BindView(R.id.stb_withdraw)
    SlidingTabLayout stb;
    @BindView(R.id.vp_withdraw)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView title;
    private List<Fragment> pagers = new ArrayList<>();
    private String[] tags = new String[]{"全部", "审核中", "未通过"};

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_with_draw_list;
    }
}
