/*
 * Hosts a three-page learning center. A ViewPager shows three fragments built in initView, and a
 * header of three tabs, each a label plus a flag view, shows which page is current. Tapping a tab
 * restyles the header and moves the pager. Swiping fires the page-change listener, which applies
 * the same styling, so the header and the pager stay in step either way. The fragments list, the
 * tags array and the tab branches are all matched by index 0, 1 and 2, so all three must keep the
 * same order.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.video.fragment.MyClassFragment;
import com.bellanix.agentliveapp.project.video.fragment.MyCourseFragment;
import com.bellanix.agentliveapp.project.video.fragment.MyLiveFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;

public class LearnCenterActivity extends BaseActivity {

    @BindView(R.id.learnCenter_class_flag)
    View learnCenterClassFlag;
    @BindView(R.id.learnCenter_class_tag)
    TextView learnCenterClassTag;
    @BindView(R.id.learnCenter_course_flag)
    View learnCenterCourseFlag;
    @BindView(R.id.learnCenter_course_tag)
    TextView learnCenterCourseTag;
    @BindView(R.id.learnCenter_live_flag)
    View learnCenterLiveFlag;
    @BindView(R.id.learnCenter_live_tag)
    TextView learnCenterLiveTag;
    @BindView(R.id.vp_content)
    ViewPager vpContent;


    /**
     * Page titles passed to the adapter and matched to fragments by index: entry 0 titles
     * MyClassFragment, entry 1 MyCourseFragment and entry 2 MyLiveFragment.
     */
    String[] tags = {"我的网课", "我的课程", "我的直播"};
    /**
     * Filled by addFragment and handed to the pager adapter, so its size sets the page count,
     * which is three here.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        // Must run before the adapter is built on the next line, because the adapter is
        // constructed from this list.
        addFragment();
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tags));
    }

    /**
     * The order of the add calls fixes each page index used by onPageSelected and setCurrentItem.
     * Each call appends, so calling this twice would give six pages.
     */
    private void addFragment() {
        fragments.add(new MyClassFragment());
        fragments.add(new MyCourseFragment());
        fragments.add(new MyLiveFragment());
    }


    @Override
    protected void initListener() {

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected tab shows its flag and pure white text. The other two use
                // INVISIBLE, which keeps their layout space so the labels do not shift, and get
                // text at alpha 153 of 255, about 60 percent white.
                if (position == 0) {
                    learnCenterClassFlag.setVisibility(View.VISIBLE);
                    learnCenterClassTag.setTextColor(Color.WHITE);
                    learnCenterCourseFlag.setVisibility(View.INVISIBLE);
                    learnCenterCourseTag.setTextColor(Color.argb(153, 255, 255, 255));
                    learnCenterLiveFlag.setVisibility(View.INVISIBLE);
                    learnCenterLiveTag.setTextColor(Color.argb(153, 255, 255, 255));
                } else if (position == 1) {
                    learnCenterClassFlag.setVisibility(View.INVISIBLE);
                    learnCenterClassTag.setTextColor(Color.argb(153, 255, 255, 255));
                    learnCenterCourseFlag.setVisibility(View.VISIBLE);
                    learnCenterCourseTag.setTextColor(Color.WHITE);
                    learnCenterLiveFlag.setVisibility(View.INVISIBLE);
                    learnCenterLiveTag.setTextColor(Color.argb(153, 255, 255, 255));
                } else {
                    learnCenterClassFlag.setVisibility(View.INVISIBLE);
                    learnCenterClassTag.setTextColor(Color.argb(153, 255, 255, 255));
                    learnCenterCourseFlag.setVisibility(View.INVISIBLE);
                    learnCenterCourseTag.setTextColor(Color.argb(153, 255, 255, 255));
                    learnCenterLiveFlag.setVisibility(View.VISIBLE);
                    learnCenterLiveTag.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_learncenter;
    }


    /**
     * Only the ids listed here are routed to this method, so a new tab needs its id added here and
     * a matching case below.
     */
    @OnClick({R.id.title_iv_left, R.id.learnCenter_class, R.id.learnCenter_course, R.id.learnCenter_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                // Closes the screen without touching tab state.
                finish();
                break;
            // The header is styled here as well as in the listener. When the page actually
            // changes, setCurrentItem also triggers onPageSelected, which applies the same state
            // again.
            case R.id.learnCenter_class:
                learnCenterClassFlag.setVisibility(View.VISIBLE);
                learnCenterClassTag.setTextColor(Color.WHITE);
                learnCenterCourseFlag.setVisibility(View.INVISIBLE);
                learnCenterCourseTag.setTextColor(Color.argb(153, 255, 255, 255));
                learnCenterLiveFlag.setVisibility(View.INVISIBLE);
                learnCenterLiveTag.setTextColor(Color.argb(153, 255, 255, 255));
                vpContent.setCurrentItem(0);
                break;
            case R.id.learnCenter_course:
                learnCenterClassFlag.setVisibility(View.INVISIBLE);
                learnCenterClassTag.setTextColor(Color.argb(153, 255, 255, 255));
                learnCenterCourseFlag.setVisibility(View.VISIBLE);
                learnCenterCourseTag.setTextColor(Color.WHITE);
                learnCenterLiveFlag.setVisibility(View.INVISIBLE);
                learnCenterLiveTag.setTextColor(Color.argb(153, 255, 255, 255));
                vpContent.setCurrentItem(1);
                break;
            // Mirrors the final branch of onPageSelected, and the index passed to setCurrentItem
            // must stay 2 to match the live fragment's position in addFragment.
            case R.id.learnCenter_live:
                learnCenterClassFlag.setVisibility(View.INVISIBLE);
                learnCenterClassTag.setTextColor(Color.argb(153, 255, 255, 255));
                learnCenterCourseFlag.setVisibility(View.INVISIBLE);
                learnCenterCourseTag.setTextColor(Color.argb(153, 255, 255, 255));
                learnCenterLiveFlag.setVisibility(View.VISIBLE);
                learnCenterLiveTag.setTextColor(Color.WHITE);
                vpContent.setCurrentItem(2);
                break;
        }
    }

}
