/*
 * Shows a paged list of a user's collected items for one product type. newInstance stores the type
 * as an argument. initView reads it, sets up the load-more recycler and the adapter, and requests
 * page 1. iniMap builds every request in a shared map for CollectPresenter. The presenter's
 * callbacks replace or extend dataContent, which then goes to MyCollectAdapter.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyCollectAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.CollectModel;
import com.bellanix.zs.ui.presenter.CollectPresenter;
import com.bellanix.zs.ui.view.ICollectView;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏详情 Fragment
 */
public class MyCollectFragment extends XFragment<CollectPresenter> implements ICollectView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    private static final String TAG = "MyCollectFragment";
    private String product_type;
    /**
     * The last page requested; it starts at 1 and is raised before each load-more request.
     */
    private int page = 1;

    private Map<String, String> map = new HashMap<>();
    private MyCollectAdapter myCollectAdapter;
    private List<CollectModel.DataBean> dataContent = new ArrayList<>();

    public static MyCollectFragment newInstance(String productType) {
        Bundle data = new Bundle();
        data.putString("PRODUCT_TYPE", productType);
        MyCollectFragment fragment = new MyCollectFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        product_type = getArguments().getString("PRODUCT_TYPE");
        Log.e(TAG, "initView: " + product_type);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The pre-increment moves to the next page before the request, so the first scroll to the
        // end asks for page 2.
        recyclerView.setLoadMoreListener(() -> iniMap(++page, true));
        myCollectAdapter = new MyCollectAdapter(getContext(), product_type);
        recyclerView.setAdapter(myCollectAdapter);
        iniMap(page, false);
    }

    private void iniMap(int page, boolean isMore) {
        // The shared map is cleared first, so no key from the previous request remains. The
        // parameter shadows the page field, userId is read fresh on each call, and isMore tells
        // the callbacks whether to append or replace.
        map.clear();
        map.put("userId", SpUtils.getString(getContext(), "user_id", ""));
        map.put("productType", product_type);
        map.put("page", page + "");
        mPresenter.getCollectData(map, isMore);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }


    @Override
    public void onCollectSuccess(List<CollectModel.DataBean> data, boolean isLoadMore) {
        Log.e(TAG, "onCollectSuccess: " + isLoadMore);
        // Reports a non-empty result with more pages available, on every success.
        recyclerView.loadMoreFinish(false, true);
        // A first-page result clears dataContent before adding, while a load-more result appends.
        // Either way the whole list is handed to the adapter again.
        if (isLoadMore) {
            dataContent.addAll(data);
        } else {
            dataContent.clear();
            dataContent.addAll(data);
        }
        myCollectAdapter.setData(dataContent);
        empty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCollectFailed(String msg, boolean isLoadMore) {
        Log.e(TAG, "onCollectFailed: " + isLoadMore);
        // A failed load-more only reports empty data with no more pages and keeps the list shown.
        // A failed first load shows msg in place of the list.
        if (isLoadMore) {
            recyclerView.loadMoreFinish(true, false);
        } else {
            empty.setText(msg);
            empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
