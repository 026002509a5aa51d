/*
 * Shows a paged list of past flash-sale items from listPast. initView loads page 1, and each
 * load-more event from the recycler loads the next page; both go through loadData. loadData sends
 * the shared page counter as a string parameter and merges the response into mData, the list
 * passed to the adapter. Page 1 either replaces the list or switches to the empty view, and later
 * pages are appended. A failed later page rolls the counter back, so the next scroll asks for that
 * page again.
 */
package com.bellanix.zs.shop.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.SeckillListModel;
import com.bellanix.zs.model.SessionsListModel;
import com.bellanix.zs.shop.ui.adapter.MySeckillAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsPastActivity extends XActivity {


	@BindView(R.id.rv_load_more)
	SwipeMenuRecyclerView recyclerView;

	/**
	 * One-based page number, raised before each load-more request and lowered again if that
	 * request fails.
	 */
	private int page = 1;

	private List<SeckillListModel> mData = new ArrayList<>();

	private MySeckillAdapter mySeckillAdapter;

	/**
	 * Request parameters, reused for every call and cleared first so only the current page key is
	 * sent.
	 */
	private Map<String, String> map = new HashMap<>();

	@BindView(R.id.tv_empty_collect)
	TextView empty;


	@Override
	protected int getLayoutID() {
		return R.layout.activity_goods_past;
	}


	@Override
	public void initListener() {
		super.initListener();
		findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());

	}

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.useDefaultLoadMore();
		recyclerView.setLoadMoreListener(() -> {
			// Raising the page before loadData means the callback sees page > 1 and appends to
			// mData instead of replacing it.
			page++;
			loadData();
		});
		mySeckillAdapter = new MySeckillAdapter();
		recyclerView.setAdapter(mySeckillAdapter);

		page = 1;
		loadData();

	}

	private void loadData() {
		map.clear();
		map.put("page", page + "");
		addSubscription(apiStores().listPast(map), new ApiCallback<SessionsListModel>() {
			@Override
			public void onSuccess(SessionsListModel model) {
				if (model.getStatus().equals("0")) {
					List<SeckillListModel> data = model.getData();
					// Page 1 is the only case that replaces the list or toggles the empty view; an
					// empty first page hides the recycler.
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
					// The first flag tells the recycler whether the whole list is empty, the
					// second whether this page returned anything. For example, page 3 coming back
					// empty after earlier items gives (false, false), which ends load-more.
					recyclerView.loadMoreFinish(mData.isEmpty(), data != null && !data.isEmpty());
				}
			}

			@Override
			public void onFailure(String msg) {
				// Stepping back keeps page on the last page that loaded, so the next load-more
				// retries the failed one. A failure on page 1 shows the empty view instead.
				if (page > 1) {
					page--;
					recyclerView.loadMoreError(0, msg);
				} else {
					recyclerView.setVisibility(View.GONE);
					empty.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFinish() {

			}

		});
	}


}
