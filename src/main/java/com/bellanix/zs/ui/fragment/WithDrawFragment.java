/*
 * Lists withdrawal records for one state, with load-more paging and rows that expand or collapse.
 * initView wires the list, the expand callback and the load-more listener, then reads the state
 * argument and requests page 1 for the stored user id. Replies arrive in onWithDrawListSuccess or
 * onWithDrawListFailed. There isload chooses between appending and replacing. The expand toggle
 * keeps its own set of open positions and hands the whole set to WithDrawRootAdapter after each
 * tap.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.withdraw.WithDrawRootAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.WithDrawModel;
import com.bellanix.zs.ui.presenter.WithDrawPresenter;
import com.bellanix.zs.ui.view.IWithDrawView;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WithDrawFragment extends XFragment<WithDrawPresenter> implements IWithDrawView {
    private String state;

  @BindView(R.id.rv_load_more)
  SwipeMenuRecyclerView root;
  @BindView(R.id.tv_empty_collect)
  TextView empty;

  /**
   * Open row positions kept as decimal strings, so remove(position+"") removes by value through
   * equals, not by index.
   */
  private List<String> expands = new ArrayList<>();//展开折叠的子选项
  private WithDrawRootAdapter withDrawRootAdapter;
  private int page = 1;
  /**
   * Set by the load-more listener to make later replies append.
   */
  private boolean isload = false;
  private List<WithDrawModel.DataBean> dataContent = new ArrayList<>();

  public static WithDrawFragment newInstance(String type){
    Bundle bundle = new Bundle();
    bundle.putString("STATE", type);
    WithDrawFragment withDrawFragment = new WithDrawFragment();
    withDrawFragment.setArguments(bundle);
    return withDrawFragment;
  }

  @Override
  public void initView() {
    super.initView();
    expands.clear();
    root.useDefaultLoadMore();
    root.setLayoutManager(new LinearLayoutManager(getContext()));
    root.useDefaultLoadMore();
    // The pre-increment sends the next page: with page 1 shown, the first trigger asks for page 2
    // with the current state.
    root.setLoadMoreListener(() ->{
    //上拉加载更多
      isload = true;
      mPresenter.getDrawList((String) SpUtils.get(getContext(), "user_id", ""), ++page, state);
    });
    withDrawRootAdapter = new WithDrawRootAdapter();
    root.setAdapter(withDrawRootAdapter);
    // A tap on position 3 adds "3"; a second tap removes it. The whole list is then handed back to
    // the adapter.
    withDrawRootAdapter.setiWithDrawExpand(position ->{
      if (expands.contains(position+"")) {
        expands.remove(position+"");
      } else {
        expands.add(position+"");
      }
      withDrawRootAdapter.setExpands(expands);
    });
    // The lambda above reads state when it runs, so reading it here, before the first request,
    // covers both calls.
    state = getArguments().getString("STATE");
    mPresenter.getDrawList((String) SpUtils.get(getContext(), "user_id", ""), page, state);
  }

  @Override
  protected WithDrawPresenter createPresenter() {
    return new WithDrawPresenter(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.rv_loadmore;
  }

  @Override
  public void onWithDrawListSuccess(List<WithDrawModel.DataBean> data) {
    if (isload) {
      dataContent.addAll(data);
    } else {
      dataContent.clear();
      dataContent.addAll(data);
    }
    withDrawRootAdapter.setDataContent(dataContent);
    root.loadMoreFinish(false, true);
  }

  @Override
  public void onWithDrawListFailed() {
    // Only a load-more failure closes the footer as having nothing more.
    if (isload) {
      root.loadMoreFinish(true, false);
    }
  }

  @Override
  protected void attachView() {

  }

}
