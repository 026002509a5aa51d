/*
 * Builds the news page with one tab per course type. On startup it requests the course-type list,
 * prepends a fixed "latest news" entry, and creates a NewsListFragment for each entry behind a
 * ViewPager linked to the TabLayout. A loading dialog brackets the request, a failure or an empty
 * list shows the no-data view, and a tap on rl_net_error retries. The request carries cancleTag so
 * onDestroy can cancel it.
 */
package com.bellanix.agentliveapp.project;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.common.fragment.NewsListFragment;
import com.bellanix.agentliveapp.project.model.request.RequestCourseTypeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCourseTypeBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 新闻
 */
public class NewsFragment extends BaseFragment {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    public static final String cancleTag = NewsFragment.class.getSimpleName();

    @Override
    public void initContentView(View viewContent) {
        // A plain view is sized to the status bar height to act as a spacer above the tabs. The
        // cast assumes its parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusbar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        statusbar.setLayoutParams(layoutParams);
        // Scrollable mode lets any number of course-type tabs fit without squeezing them.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        requestCourseType();
    }

    /**
     * 根据课程类型显示tab
     */
    private void requestCourseType() {
        KalleHttpRequest.request(new RequestCourseTypeBean(), cancleTag, new OnResponseListener() {
            @Override
            public void onStart() {
                startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                ResponseCourseTypeBean respone = GsonWrapper.instanceOf().parseJson(result, ResponseCourseTypeBean.class);
                // Tabs are built only from a parsed response with statusCode 200 and at least one
                // course type. Anything else shows the empty view and leaves the pager without an
                // adapter.
                if (null != respone && 200 == respone.statusCode && respone.courseList.size() > 0) {
                    parseData(respone.courseList);
                } else {
                    showNotData("请求数据为空");
                }
            }


            @Override
            public void onFailure(Exception e) {
                showNotData(e.getMessage());
            }

            @Override
            public void onFinish() {
                stopMyDialog();
            }
        });
    }

    /**
     * 解析出来的数据
     *
     * @param courseList
     */
    private void parseData(List<ResponseCourseTypeBean.CourseListBean> courseList) {
        //为了在首页展示的是最新资讯，所以要添加一个课程类型无的数据
        ResponseCourseTypeBean.CourseListBean bean = new ResponseCourseTypeBean.CourseListBean();
        bean.courseName = "最新资讯";
        bean.courseAlias = "新闻焦点";
        bean.id = 0;
        // Inserting at index 0 makes the synthetic entry with id 0 the first, initially selected
        // tab, and it modifies the response list itself. For example, three returned course types
        // produce four tabs with the synthetic one first.
        courseList.add(0, bean);


        // tabs and fragments are filled in the same order, so title i belongs to page i.
        String[] tabs = new String[courseList.size()];
        ArrayList<NewsListFragment> fragments = new ArrayList<>();
        for (int i = 0; i < courseList.size(); i++) {
            fragments.add(NewsListFragment.getInstance(courseList.get(i)));
            tabs[i] = courseList.get(i).courseName;
        }
        vpContent.setAdapter(new DefultTablayoutAdapter(getChildFragmentManager(), fragments, tabs));
        // Called after setAdapter so the TabLayout builds its tabs from the adapter already set on
        // the pager.
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestCourseType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight so its callbacks do not run against the destroyed
        // view.
        KalleHttpRequest.cancle(cancleTag);
        super.onDestroy();
    }
}
