/*
 * Drives a home screen made of a horizontal tab strip and a pager of course types. initView asks
 * the presenter for the type list and wires the tabs and pager so each follows the other: tab
 * clicks jump the pager, and page changes highlight and scroll the matching tab. When a non-empty
 * type list arrives, it goes to the pager adapter and is rebuilt into tab labels with a leading
 * "推荐" entry. The switch button opens HProDialog with the same list and maps the chosen index back
 * to a pager page.
 */
package com.bellanix.zs.hei;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyTabAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.hei.adapter.MyHFragmentAdapter;
import com.bellanix.zs.hei.presenter.HeiHomePresenter;
import com.bellanix.zs.hei.view.IHeiHomeView;
import com.bellanix.zs.model.CourseSubModel;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.widget.dialog.BaseDialogFragment;
import com.bellanix.zs.widget.dialog.HProDialog;

import java.util.ArrayList;
import java.util.List;

public class HHomeFragment extends XFragment<HeiHomePresenter> implements IHeiHomeView {
    private MyTabAdapter adapter;
    /**
     * Last non-empty type list received; it stays null until the first success, and changePro
     * relies on that.
     */
    private ArrayList<CoursesType.DataBean> data;
    @BindView(R.id.rv_home_tab)
    RecyclerView tab;
    @BindView(R.id.ask_viewpager)
    ViewPager viewPager;
    private MyHFragmentAdapter myTabPagerAdapter;
    /**
     * Tab labels, a "推荐" placeholder followed by the course types; updateData clears and refills
     * it.
     */
    private ArrayList<CoursesType.DataBean> sublistBeans = new ArrayList<>();

    @Override
    protected void attachView() {
    }

    @Override
    public void initView() {
        super.initView();
        this.mPresenter.getCourseTypeList();
        this.myTabPagerAdapter = new MyHFragmentAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(this.myTabPagerAdapter);
        this.myTabPagerAdapter.setData(null);
        // Orientation 0 is horizontal, not reversed.
        this.tab.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.adapter = new MyTabAdapter();
        this.tab.setAdapter(this.adapter);
        this.adapter.setiTagClickListener(new MyTabAdapter.ITagClickListener() {
            @Override
            public void listener(int position) {
                // false jumps straight to the page without a scroll animation.
                HHomeFragment.this.viewPager.setCurrentItem(position, false);
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the matching tab and scrolls the strip so a page selected by swiping
                // stays visible in the tabs.
                HHomeFragment.this.adapter.setSelect(position);
                HHomeFragment.this.tab.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.h_home_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected HeiHomePresenter createPresenter() {
        return new HeiHomePresenter(this);
    }

    @OnClick({R.id.iv_home_switch})
    void changePro() {
        // Does nothing until a type list has arrived.
        if (this.data != null && this.data.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", this.data);
            HProDialog fragment = (HProDialog) BaseDialogFragment.newInstance(HProDialog.class, bundle);
            // Page 0 is the extra "推荐" tab, so dialog indices are shifted by one
            fragment.setListener(i -> this.viewPager.setCurrentItem(i + 1, false));
            fragment.show(getChildFragmentManager(), "PROTAG");
        }
    }

    @Override
    public void onCoursetypeFailed() {
    }

    @Override
    public void onCourseSubSuccess(List<CourseSubModel.DataBean> data) {
    }

    @Override
    public void onCourseSubFailed() {
    }

    @Override
    public void onCourseTypeSuccess(ArrayList<CoursesType.DataBean> data) {
        // A null or empty response is ignored, so earlier tabs and pages stay in place.
        if (data != null && data.size() > 0) {
            this.data = data;
            this.myTabPagerAdapter.setData(data);
            updateData(data);
        }
    }

    /**
     * Prefixes the types with a "推荐" label. For example, types [A, B] become tags [推荐, A, B], so
     * type k sits at tab k+1. This is the same shift changePro applies.
     */
    public void updateData(ArrayList<CoursesType.DataBean> data) {
        this.sublistBeans.clear();
        CoursesType.DataBean bean1 = new CoursesType.DataBean();
        bean1.setCourseTypeName("推荐");
        this.sublistBeans.add(bean1);
        if (data != null && data.size() > 0) {
            this.sublistBeans.addAll(data);
        }
        this.adapter.setTags(this.sublistBeans);
    }
}
