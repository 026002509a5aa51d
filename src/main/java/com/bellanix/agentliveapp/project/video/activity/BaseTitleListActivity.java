/*
 * Base for titled list pages. initView sets the status bar, the title and a vertical RecyclerView
 * backed by ClassListAdapter, and passes this activity to the adapter as its Host, which supplies
 * row parsing, binding and clicks. initData then has the adapter run the subclass's request under
 * cancelTag, and a click on the network-error view runs the same request again. Requests started
 * under that tag are cancelled in onDestroy.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.ClassListAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题栏的课程列表页（R.layout.activity_title_rv）：标题、返回、列表，
 * 网络错误时点击重试；每页给出标题、请求和列表的内容（ClassListAdapter.Host）
 */
public abstract class BaseTitleListActivity<T> extends BaseActivity implements ClassListAdapter.Host<T> {

    /**
     * One tag per concrete class name, used both when starting requests and when cancelling them
     * in onDestroy.
     */
    protected final String cancelTag = getClass().getSimpleName();

    TextView titleTxt;
    RecyclerView rvContent;

    ClassListAdapter<T> mAdapter;
    /**
     * Passed to the adapter in initView, so the adapter and this page hold the same list instance.
     */
    public List<T> mDatas = new ArrayList<>();

    /**
     * 标题
     */
    protected abstract String getTitleText();

    /**
     * 列表的请求
     */
    protected abstract BaseRequestBean getRequestBean();

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_rv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        titleTxt.setText(getTitleText());
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is assigned here and requestData uses it, so requests can only be made after
        // initView.
        rvContent.setAdapter(mAdapter = new ClassListAdapter<>(mContext, mDatas, this));
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        // getRequestBean is called again for every request, retries included, so subclasses can
        // reread stored values each time.
        mAdapter.request(getRequestBean(), cancelTag);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            // This class never registers a listener on rl_net_error, so this branch runs only if
            // something else sets this activity as that view's click listener.
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under cancelTag.
        KalleHttpRequest.cancle(cancelTag);
    }
}
