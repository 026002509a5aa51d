/*
 * Base for the course-list pages. It lays out a vertical RecyclerView backed by a
 * `ClassListAdapter` that uses this fragment as its host, and reads the user id from preferences.
 * It then has the adapter send the subclass's request under a tag named after the concrete class.
 * A click on the net-error view resends the request, and `onDestroy` cancels every request with
 * that tag.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习中心里当前用户的课程列表（R.layout.fragment_rv_list），网络错误时点击重试；
 * 每页给出请求和列表的内容（ClassListAdapter.Host）
 */
public abstract class BaseClassListFragment<T> extends BaseFragment implements ClassListAdapter.Host<T> {

    /**
     * The simple name of the runtime subclass, so different list pages use different tags and each
     * cancels only its own requests.
     */
    protected final String cancelTag = getClass().getSimpleName();

    RecyclerView rvContent;
    ClassListAdapter<T> mAdapter;
    List<T> mDatas = new ArrayList<>();
    int userId;

    /**
     * 列表的请求（userId 已取好）
     */
    protected abstract BaseRequestBean getRequestBean();

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // `mDatas` is handed to the adapter here and is not reassigned.
        rvContent.setAdapter(mAdapter = new ClassListAdapter<>(mContext, mDatas, this));
    }

    @Override
    public void initData() {
        // Read before `requestData` so that `getRequestBean` in a subclass can use `userId`; it is
        // -1 when no user is stored.
        userId = SPUtils.getInstance("SP_NAME_USER").getInt("SP_USERID", -1);
        requestData();
    }

    private void requestData() {
        // The adapter sends the request. A fresh request bean is built on every call, retries
        // included.
        mAdapter.request(getRequestBean(), cancelTag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base teardown; it cancels any request still pending under this page's
        // tag.
        KalleHttpRequest.cancle(cancelTag);
    }
}
