/*
 * Lists hot-selling courses in pages of twelve, with pull-to-refresh and load-more. initView reads
 * the category and subcategory names saved in SpUtils, both defaulting to "全部", builds the adapter
 * and hands each refresh or load-more to AllHotCoursePresenter. Results return through
 * getCourseListSuccess, which appends rows, closes the refresh or load-more indicator and toggles
 * the empty-state label. The page field is shared by both listener methods and holds the start
 * offset of the next request. Tapping a row opens the course screen with that row's id.
 */
package com.bellanix.zs.hei;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.HotCourseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.presenter.AllHotCoursePresenter;
import com.bellanix.zs.model.CourseListModel2;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.rcvadapter.RcvMultiAdapter;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AllHotCourseActivity extends XActivity<AllHotCoursePresenter> implements AllHotCoursePresenter.AllHotCoursePresenterCallBack {

    private RecyclerView rvAllHotCourse;
    private HotCourseAdapter hotCourseAdapter;
    private SmartRefreshLayout refresh;
    /**
     * Start offset of the next request, not a page number. It advances by 12 after each request is
     * sent.
     */
    private int page = 0;
    private TextView tvNoData;

    private String courseTypeName;
    // 分类名称
    private String courseTypeSubclassName;
    private FrameLayout ivTitleBack;
    private TextView tvTitleName;

    @Override
    protected void initView() {
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        tvTitleName.setText("热销课程");
        ivTitleBack.setOnClickListener(v -> finish());

        refresh = findViewById(R.id.refresh);
        rvAllHotCourse = findViewById(R.id.rvAllHotCourse);
        tvNoData = findViewById(R.id.tvNoData);

        courseTypeName = SpUtils.getString(this, "course_name", "全部");
        courseTypeSubclassName = SpUtils.getString(this, "pro", "全部");

        setAdapter();
        refresh.autoRefresh();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests rows from page to page + 12 and then advances the offset. After a
                // refresh has fetched 0 to 12, the first load-more asks for 12 to 24 and the next
                // for 24 to 36.
                mvpPresenter.getCourseList(new CourseListBean("xiaohei", courseTypeSubclassName, courseTypeName, page, page + 12));
                page = page + 12;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag is needed because an empty page calls
                // finishLoadMoreWithNoMoreData, which would otherwise keep load-more disabled
                // after this refresh.
                refresh.resetNoMoreData();
                page = 0;
                // Old rows are removed before the first page is requested, so the reply replaces
                // the list instead of being appended to it.
                hotCourseAdapter.deleteDatas(hotCourseAdapter.getDatas());
                mvpPresenter.getCourseList(new CourseListBean("xiaohei", courseTypeSubclassName, courseTypeName, page, page + 12));
                page = page + 12;

            }
        });
    }

    private void setAdapter() {
        hotCourseAdapter = new HotCourseAdapter(this, R.layout.item_hot_course, null);
        hotCourseAdapter.enableItemShowingAnim(true);
        rvAllHotCourse.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAllHotCourse.setAdapter(hotCourseAdapter);
        hotCourseAdapter.setOnChildClickListener(R.id.llParent, new RcvMultiAdapter.OnChildClickListener<CourseListModel2.CourseListModel2Data>() {
            @Override
            public void onChildClicked(int position, View v, CourseListModel2.CourseListModel2Data bean, int adapterPosition) {
                // Only the row's id varies; the remaining arguments are passed as 0 and empty
                // strings from this screen.
                Navigation.getInstance().startDrmCoursesActivity(AllHotCourseActivity.this, bean.getId(), 0, "", "");


            }
        });
    }

    @Override
    protected AllHotCoursePresenter createPresenter() {
        return new AllHotCoursePresenter(this);
    }

    @Override
    public void getCourseListSuccess(CourseListModel2 model) {
        // Status "0" is the success case. Rows are appended, so a refresh relies on onRefresh
        // having already emptied the adapter.
        if (model.getStatus().equals("0")) {
            if (model.getData() != null && model.getData().size() > 0) {
                refresh.finishLoadMore(true);
                refresh.finishRefresh(true);
                hotCourseAdapter.addDatas(model.getData());
            } else {
                // A null or empty page ends the refresh normally and marks the list as exhausted,
                // which stops further load-more until the next refresh.
                refresh.finishRefresh(true);
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            refresh.finishRefresh(false);
            refresh.finishLoadMore(false);
        }

        // Checked after every reply, including failed statuses, so the label reflects the
        // adapter's total rows and not just this page.
        if (hotCourseAdapter.getDataSize() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(String msg) {
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
        ToastUtils.show(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_all_hot_course;
    }
}
