/*
 * Shows a paged list of free courses for one course subclass, which arrives as the "TYPE" extra.
 * initView wires the list and asks for page one; every later page comes from the list's load-more
 * listener, and both go through getFreeList to the presenter. The presenter answers through the
 * IFreeCourseView callbacks, which grow pager, merge pages into dataContent and hand the adapter a
 * copy. A course click records its share name and image, then asks the presenter for a play id.
 */
package com.bellanix.zs.v2.college;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.course.MyFreeCourseAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.CoursesType;
import com.bellanix.zs.model.FreeCourseModel;
import com.bellanix.zs.model.FreeCoursePlayModel;
import com.bellanix.zs.model.bean.CourseListBean;
import com.bellanix.zs.ui.presenter.FreeCoursePresenter;
import com.bellanix.zs.ui.view.IFreeCourseView;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费课程酷，更多
 */
public class FreeCourseMoreActivity extends XActivity<FreeCoursePresenter> implements IFreeCourseView {

    @BindView(R.id.rv_free_content)
    SwipeMenuRecyclerView content;
    @BindView(R.id.tv_title_name)
    TextView title;
    private MyFreeCourseAdapter collegeListAdapter;
    /**
     * Next page to request. It starts at 1 and grows only after a non-empty page arrives, so an
     * empty or failed response makes the next load-more ask for the same page again.
     */
    private int pager = 1;
    /**
     * Share name and image of the last clicked course, stored just before its play id is
     * requested.
     */
    private String shareName;
    private String shareImg;
    /**
     * Subclass filter read from the "TYPE" extra; an empty value is titled "全部".
     */
    private String type = "";
    /**
     * Every item loaded so far, across pages, in server order.
     */
    private List<FreeCourseModel.DataBean> dataContent = new ArrayList<>();

    /**
     * Builds the intent that initView reads back under the "TYPE" key.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, FreeCourseMoreActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("TYPE");
        title.setText(type.equals("") ? "全部" : type);

        content.setLayoutManager(new LinearLayoutManager(this));
        content.useDefaultLoadMore();
        // Scrolling to the end appends the page numbered by the current pager.
        content.setLoadMoreListener(() -> getFreeList(true));
        collegeListAdapter = new MyFreeCourseAdapter();
        content.setAdapter(collegeListAdapter);
        collegeListAdapter.setCourseClick((s, shareName, shareImg) -> {
            this.shareImg = shareImg;
            this.shareName = shareName;
            // The play id request also carries the stored "upload_address" preference, or "" if
            // none is saved.
            mvpPresenter.getFreePlayID(s, SpUtils.getString(this, "upload_address", ""));
        });
        // First load; false makes onFreeCourseSuccess replace dataContent instead of appending.
        getFreeList(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.free_course_fragment;
    }

    @Override
    protected FreeCoursePresenter createPresenter() {
        return new FreeCoursePresenter(this);
    }

    /**
     * 获取免费课程列表
     */
    private void getFreeList(boolean isUpData) {
        CourseListBean bean = new CourseListBean();
        bean.setPage(pager);
        bean.setCompanyId("xiaohei");
        // "全部" is sent as an empty subclass name, so it requests the same unfiltered list as an
        // empty type.
        bean.setCourseTypeSubclassName(type.equals("全部") ? "" : type);
        mvpPresenter.getFreeList(bean, isUpData);
    }

    @Override
    public void onFreeCourseSuccess(List<FreeCourseModel.DataBean> data, boolean isUpData) {
        // An empty page ends load-more and returns early, leaving pager and the shown list as they
        // are.
        if (data.size() == 0) {
            content.loadMoreFinish(true, false);
            return;
        } else {
            // Example: pager is 1, page one returns items, pager becomes 2, and the next scroll
            // asks for page 2.
            content.loadMoreFinish(false, true);
            pager++;
        }
        if (isUpData) {
            dataContent.addAll(data);
        } else {
            dataContent.clear();
            dataContent.addAll(data);
        }
        // The adapter gets a new list, so later appends to dataContent do not change the list it
        // holds.
        collegeListAdapter.setData(new ArrayList<>(dataContent));
    }

    @Override
    public void onFreeCourseFailed() {
        // A failed request ends load-more the same way an empty page does, with pager unchanged.
        content.loadMoreFinish(true, false);
    }

    @Override
    public void onCourseTypeSuccess(ArrayList<CoursesType.DataBean> data) {

    }

    @Override
    public void onCoursetypeFailed() {

    }

    @Override
    public void onPlaySuccess(FreeCoursePlayModel.DataBean data) {

    }

    @Override
    public void onPlayFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
