/*
 * Shows a paged list of news articles for one category, with pull-to-refresh and load-more at the
 * end of the list. initView reads the category from the arguments and asks NewsMorePresenter for
 * page 1. The presenter answers through onNewsMoreSuccess or onNewsMoreFailed. The load-more
 * listener and onRefresh both set page and isloadmore before they call the presenter, so the reply
 * knows whether to append or replace. Merged results are copied into the inner adapter, which
 * binds each row and opens the article when it is tapped.
 */
package com.bellanix.zs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.NewsMoreModel;
import com.bellanix.zs.ui.presenter.NewsMorePresenter;
import com.bellanix.zs.ui.view.INewsMoreView;
import com.bellanix.zs.utils.Navigation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be created through newInstance, because initView reads the "TYPE" argument and
 * getArguments() would otherwise return null.
 */
public class NewsMoreFragment extends XFragment<NewsMorePresenter> implements INewsMoreView, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.rv_load_more)
  SwipeMenuRecyclerView more;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout mRefreshLayout;
  private NewsMoreAdapter newsMoreAdapter;
  /**
   * True after a load-more trigger so the next success appends; initView and onRefresh set it back
   * to false so a reply replaces the list.
   */
  private boolean isloadmore = false;
  /**
   * One-based page number sent with each request; the load-more listener raises it before asking
   * for the next page.
   */
  private int page = 1;
  //文章类别
  private String type;
  /**
   * Items gathered over all pages loaded so far; the adapter holds its own copy.
   */
  private List<NewsMoreModel.DataBean> dataContent = new ArrayList<>();

  /**
   * Stores the category under "TYPE", the key initView reads it back from.
   */
  public static NewsMoreFragment newInstance(String type) {
    Bundle bundle = new Bundle();
    bundle.putString("TYPE", type);
    NewsMoreFragment fragment = new NewsMoreFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView() {
    super.initView();
    type = getArguments().getString("TYPE");
    page = 1;
    isloadmore = false;
    more.setLayoutManager(new LinearLayoutManager(getContext()));
    more.useDefaultLoadMore();
    // For example, with page 1 shown, the first trigger switches to append mode and requests page
    // 2 with the same category.
    more.setLoadMoreListener(() -> {
      isloadmore = true;
      page++;
      mPresenter.getNewsMore(page, type, "");
    });
    newsMoreAdapter = new NewsMoreAdapter();
    more.setAdapter(newsMoreAdapter);
    // First request: page 1 in replace mode.
    mPresenter.getNewsMore(page, type, "");
    mRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  protected void attachView() {

  }


  @Override
  protected NewsMorePresenter createPresenter() {
    return new NewsMorePresenter(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.news_more_fragment;
  }

  @Override
  public void onNewsMoreSuccess(List<NewsMoreModel.DataBean> data) {
    mRefreshLayout.setRefreshing(false);
    if (data.size() > 0) {
      more.loadMoreFinish(false, true);
      //刷新页面
      if (isloadmore) {
        dataContent.addAll(data);
      } else {
        dataContent.clear();
        dataContent.addAll(data);
      }
      // Passes the whole gathered list; the adapter clears its copy and refills it, so every row
      // is redrawn.
      newsMoreAdapter.setNewsData(dataContent);
    } else {
      more.loadMoreFinish(true, false);
    }
  }

  @Override
  public void onNewsMoreFailed() {
    if (isloadmore) {
      more.loadMoreFinish(true, false);
    }
  }

  @Override
  public void onRefresh() {
    page = 1;
    isloadmore = false;
    mPresenter.getNewsMore(page, type, "");
  }

  private class NewsMoreAdapter extends BaseAdapter<NewsMoreAdapter.MyNewsMoreViewHolder> {

    /**
     * Separate from the fragment's list, so changes to the fragment's list show up only after
     * setNewsData copies them in.
     */
    private List<NewsMoreModel.DataBean> dataContent = new ArrayList<>();

    @NonNull
    @Override
    public MyNewsMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new MyNewsMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyNewsMoreViewHolder holder, int position) {
      NewsMoreModel.DataBean dataBean = dataContent.get(position);
      // setImage, from BaseAdapter, gets the row's context, the image URL, the target view and a
      // placeholder resource.
      setImage(holder.itemView.getContext(), dataBean.getImgUrl(), holder.icon, R.mipmap.holder_cover);
      holder.title.setText(dataBean.getTitle());
      holder.time.setText(dataBean.getShowtime());
      // A tap opens the web page for the article id bound to this row.
      holder.itemView.setOnClickListener(v -> {
        Navigation.getInstance().startWebActivity(holder.itemView.getContext(), dataBean.getId());
      });
    }

    @Override
    public int getItemCount() {
      return dataContent != null ? dataContent.size() : 0;
    }

    /**
     * Copies the items instead of keeping the caller's list, then asks the RecyclerView to redraw
     * all rows.
     */
    public void setNewsData(List<NewsMoreModel.DataBean> dataContent) {
      this.dataContent.clear();
      this.dataContent.addAll(dataContent);
      notifyDataSetChanged();
    }

    /**
     * Looks up the icon, title and time views once per row view so binding can reuse them.
     */
    public class MyNewsMoreViewHolder extends RecyclerView.ViewHolder {

      ImageView icon;
      TextView title;
      TextView time;

      public MyNewsMoreViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.iv_artical_icon_item);
        title = (TextView) itemView.findViewById(R.id.tv_artical_name_item);
        time = (TextView) itemView.findViewById(R.id.tv_artical_time_item);
      }
    }
  }
}
