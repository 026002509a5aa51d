/*
 * Shows the viewing history grouped by year. initData loads every PlayTimeVedio record, deletes
 * those with course id 0 or -1, and buckets the rest by year string in mYearDataStore. It then
 * builds one LookRecordFragment per year and passes the year's index as "position";
 * getPositionData maps that index back to the year's list. The right title button toggles edit
 * mode on the current page's fragment, and its label follows that fragment's mIsEdit both on click
 * and on page change. initData and initListener use the views that initView looks up, so initView
 * must run first.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalnoza.entity.PlayTimeVedio;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.video.fragment.LookRecordFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 观看历史的功能
 */
public class LookRecordActivity extends BaseActivity {


    //选项卡指示器
    TabLayout mTLIndicator;
    //viewpager内容
    ViewPager mVPContent;

    /**
     * Year titles in first-seen order; index i is both tab i and fragment i's "position". It stays
     * null when there is no history.
     */
    public String[] mTabIndicator = null;
    ArrayList<Fragment> mFragmentList = new ArrayList<>();  //FragmentList

    /**
     * Year string to that year's records in load order, filled only by initData.
     */
    HashMap<String, ArrayList<PlayTimeVedio>> mYearDataStore = new HashMap<>();

    //页面右侧顶部按钮
    TextView mTVRightOperation;

    //当前页面所在位置
    int mCurrentPagePosition = 0;

    @Override
    protected int getContentResId() {
        return R.layout.activity_look_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        TextView tvTitle = (TextView) findViewById(R.id.title_txt);
        tvTitle.setText("观看历史");
        mTVRightOperation = (TextView) findViewById(R.id.title_tv_right);
        mTVRightOperation.setVisibility(View.VISIBLE);
        mTVRightOperation.setText("编辑");
        mTLIndicator = (TabLayout) findViewById(R.id.tabLayout);
        mVPContent = (ViewPager) findViewById(R.id.viewpager);
    }

    @Override
    protected void initData() {
        ArrayList<String> mYears = new ArrayList<>();
        // With no records, the warning is shown and the edit button hidden, and no adapter is set.
        // mFragmentList therefore stays empty, and onClick ignores the right button.
        List<PlayTimeVedio> allDatas = app.getDaoSession().getPlayTimeVedioDao().loadAll();
        if (allDatas == null || allDatas.size() == 0) {
            showWarningWithMsgAndImgRes("您还没有观看过视频", R.drawable.icon_warning_empty);
            mTVRightOperation.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < allDatas.size(); i++) {
                PlayTimeVedio bean = allDatas.get(i);
                // Records with course id 0 or -1 are removed from the database and skipped, so
                // they never appear under any tab.
                if (bean.getCourseId() == 0 || bean.getCourseId() == -1) { //删除脏数据
                    app.getDaoSession().getPlayTimeVedioDao().delete(bean);
                } else {
                    if (TextUtils.isEmpty(bean.getYear()))
                        bean.setYear("其他年份");//如果没有年份的，默认都放在其他年份里
                    // mYears keeps the order in which years first appear. For example, records
                    // from 2019, 2018, 2019 give tabs [2019, 2018].
                    if (!mYears.contains(bean.getYear())) {
                        mYears.add(bean.getYear());
                    }
                    //按年组装数据结构
                    ArrayList<PlayTimeVedio> playTimeVedios = mYearDataStore.get(bean.getYear());
                    // The first record of a year creates and registers that year's list; later
                    // records append to the same list.
                    if (playTimeVedios == null) {
                        playTimeVedios = new ArrayList<>();
                        playTimeVedios.add(bean);
                        mYearDataStore.put(bean.getYear(), playTimeVedios);
                    } else {
                        playTimeVedios.add(bean);
                    }
                }
            }
            //开始组装数据viewpager和标题
            mTabIndicator = new String[mYears.size()];
            for (int i = 0; i < mYears.size(); i++) {
                mTabIndicator[i] = mYears.get(i);
                LookRecordFragment fragment = new LookRecordFragment();
                Bundle bundle = new Bundle();
                // The index is the only link between a fragment and its data; the fragment
                // resolves it to a year through getPositionData.
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
            }

            mVPContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), mFragmentList, mTabIndicator));

            //如果只有一个的话，不要tablayout
            if (mYears.size() == 1) {
                // With a single year, the tab strip is hidden, but the pager still shows that
                // year's page.
                mTLIndicator.setVisibility(View.GONE);
            } else {
                mTLIndicator.setupWithViewPager(mVPContent);
                // Adds 27dp of margin on each side of every tab.
                setIndicator(mTLIndicator, 27, 27);
            }
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
        mTVRightOperation.setOnClickListener(this);
        mVPContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the page so a later click toggles the visible fragment and not the
                // first one.
                mCurrentPagePosition = position;
                LookRecordFragment tempFragment = (LookRecordFragment) mFragmentList.get(position);
                if (tempFragment.mIsEdit) {
                    mTVRightOperation.setText("完成");
                } else {
                    mTVRightOperation.setText("编辑");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.title_tv_right: //设置编辑删除功能
                if (mFragmentList.size() != 0) {
                    // setUi runs before the label is chosen, so the mIsEdit read afterwards
                    // reflects the toggled state.
                    LookRecordFragment tempFragment = (LookRecordFragment) mFragmentList.get(mCurrentPagePosition);
                    tempFragment.setUi();
                    if (tempFragment != null) {
                        setRightOperationUI(tempFragment.mIsEdit);
                        if (tempFragment.mIsEdit) {
                            mTVRightOperation.setText("完成");
                        } else {
                            mTVRightOperation.setText("编辑");
                        }
                    }
                }

                break;
        }
    }

    public void setRightOperationUI(boolean isEdit) {
        if (isEdit) {
            mTVRightOperation.setText("完成");
        } else {
            mTVRightOperation.setText("编辑");
        }
    }

    /**
     * 跳转入口
     *
     * @param context 传递上下文对象
     */
    public static void toThis(Context context) {
        Intent intent = new Intent(context, LookRecordActivity.class);
        context.startActivity(intent);
    }


    //获取某个位置传递的数据
    public ArrayList<PlayTimeVedio> getPositionData(int position) {
        // Returns an empty list if the tabs were never built or the index is past the last tab.
        // Otherwise it returns the stored list itself, so changes made by the caller affect
        // mYearDataStore. For example, with tabs [2019, 2018], position 1 returns the 2018 list.
        if (mTabIndicator == null || position >= mTabIndicator.length) {
            return new ArrayList<PlayTimeVedio>();
        }
        return mYearDataStore.get(mTabIndicator[position]) == null ? new ArrayList<PlayTimeVedio>() : mYearDataStore.get(mTabIndicator[position]);
    }

    /**
     * 设置选项卡之间的间隔,tablayout的内容有点小少
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private mTabStrip field by reflection; if the field does not
            // exist, the method returns and the tabs keep their default spacing.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics, and the cast truncates. For
        // example, 27dp at density 2.0 becomes 54px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes all tabs share the strip width equally after their
            // margins. Padding is cleared so that only the margins set the gaps.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
