/*
 * Lists the user's orders that have one status, loading more pages as the list is scrolled to its
 * end. initData builds the request map from the status argument, the current page, a fixed
 * "isgroup" value and the stored user id. It hands the map to OrderPresenter. Replies come back
 * through onOrderSuccess or onOrderFailed. The isload flag, set only by the load-more listener,
 * decides whether a reply adds rows or replaces them. It also decides whether a failure rolls back
 * the page.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyOrderChildAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.OrderModel;
import com.bellanix.zs.ui.presenter.OrderPresenter;
import com.bellanix.zs.ui.view.IOrderView;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends XFragment<OrderPresenter> implements IOrderView {

  private static final String TAG = "OrderFragment";
  private String orderType;
  private MyOrderChildAdapter orderRootAdapter;
  @BindView(R.id.rv_order)
  SwipeMenuRecyclerView order;
  private int page = 1;
  /**
   * True only while a load-more request is pending; each success or load-more failure sets it back
   * to false.
   */
  private boolean isload = false;
  /**
   * One map reused for every request; initData clears it first so no key from an earlier call
   * remains.
   */
  private Map<String, String> map = new HashMap<>();
  private List<OrderModel.DataBean> mData = new ArrayList<>();

  public static OrderFragment newInstance(String orderType){
    Bundle bundle = new Bundle();
    bundle.putString("ORDER", orderType);
    OrderFragment orderFragment = new OrderFragment();
    orderFragment.setArguments(bundle);
    return orderFragment;
  }

  @Override
  public void initView() {
    super.initView();
    page = 1;
    orderType = getArguments().getString("ORDER");
    order.setLayoutManager(new LinearLayoutManager(getContext()));
    order.useDefaultLoadMore();
    order.setLoadMoreListener(() -> {
      page++;
      isload = true;
      initData();
    });
    orderRootAdapter = new MyOrderChildAdapter();
    order.setAdapter(orderRootAdapter);
    initData();
  }

  private void initData() {
    map.clear();
    map.put("status", orderType);
    map.put("page", page+"");
    map.put("isgroup", "0" );
    // The stored user id is sent as the "token" value.
    map.put("token", SpUtils.getString(getContext(), "user_id", ""));
    mPresenter.getOrderData(map);
  }

  @Override
  protected void attachView() {

  }

  @Override
  protected OrderPresenter createPresenter() {
    return new OrderPresenter(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_order;
  }

  @Override
  public void onOrderSuccess(List<OrderModel.DataBean> data) {
    if (!isload) {
      mData.clear();
    }
    mData.addAll(data);
    orderRootAdapter.setData(new ArrayList<>(mData));
    order.loadMoreFinish(mData.isEmpty(), !data.isEmpty());
    isload = false;
  }

  @Override
  public void onOrderFailed() {
    // A failed load-more steps page back, so the next trigger asks for the same page again: a
    // failed page 2 leaves page at 1, and the retry asks for 2.
    if (isload) {
      page--;
      isload = false;
    }
    // Keeps the footer open for more, reporting empty only when no rows have loaded.
    order.loadMoreFinish(mData.isEmpty(), true);
  }

  @Override
  public void onReviceSuccess() {

  }

  @Override
  public void onReviceFailed(String msg) {
    // Shows the message passed with the failure as a short toast.
    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
  }
}
