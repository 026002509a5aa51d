/*
 * Shows a paged list of seckill products for one id taken from the fragment's arguments. initView
 * reads the id, turns on load-more for the list and requests page 1; each load-more event
 * increments page and requests again. A page-1 response replaces the shared mData list, or shows
 * the empty view when nothing came back, while later pages append to it. The adapter is always
 * handed the same mData list. A failed request rolls page back so the next load-more retries the
 * same page.
 */
package com.bellanix.zs.shop.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.model.SessionsListModel;
import com.bellanix.zs.shop.ui.adapter.MySeckillAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SessionsFragment extends XFragment {

    private String id;


    private int page = 1;
    private List<SeckillListModel> mData = new ArrayList<>();
    private MySeckillAdapter mySeckillAdapter;

    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_empty_collect)
    TextView empty;

    /**
     * Stores the value under "ID", which initView reads back, so the fragment needs that argument
     * set, as this method does.
     */
    public static Fragment newInstance(String url) {

        Fragment xFragment = new SessionsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ID", url);
        xFragment.setArguments(bundle);

        return xFragment;

    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_loadmore;
    }

    @Override
    protected void attachView() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();

        id = getArguments().getString("ID");


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.useDefaultLoadMore();
        // Runs when the list is scrolled to its end; page is bumped before the call so loadData
        // requests the next page.
        recyclerView.setLoadMoreListener(() -> {
            page++;
            loadData();
        });
        mySeckillAdapter = new MySeckillAdapter();
        recyclerView.setAdapter(mySeckillAdapter);

        // Resets paging before the first load, so a rebuilt view starts again from page 1.
        page = 1;
        loadData();

    }

    private void loadData() {
        addSubscription(apiStores().listProductById(id, page), new ApiCallback<SessionsListModel>() {
            @Override
            public void onSuccess(SessionsListModel model) {
                // Any status other than "0" leaves the list, the empty view and the load-more
                // state untouched.
                if (model.getStatus().equals("0")) {
                    List<SeckillListModel> data = model.getData();

                    if (page == 1) {
                        if (data != null && data.size() > 0) {
                            mData.clear();
                            mData.addAll(data);
                            recyclerView.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    } else if (data != null) {
                        mData.addAll(data);
                    }
                    mySeckillAdapter.setData(mData);
                    // The first argument reports whether the list is empty, the second whether
                    // more may follow: a page that returns no items, for example page 3 coming
                    // back empty, passes false and ends load-more.
                    recyclerView.loadMoreFinish(mData.isEmpty(), data != null && data.size() > 0);
                }

            }

            @Override
            public void onFailure(String msg) {
                // Example: a failure on page 3 sets page back to 2, so the next load-more asks for
                // page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                recyclerView.loadMoreError(0, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
