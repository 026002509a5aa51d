/*
 * Shows a paged, pull-to-refresh list of news items for one course passed in through the fragment
 * arguments. initContentView reads the course and attaches an adapter over mDatas. initData, the
 * swipe listeners and the error-view click all go through requestData, which asks for the current
 * page and updates mDatas in the response callbacks. A refresh resets the page to 1 and replaces
 * the list, while a load-more advances the page and appends to it. Empty or failed load-mores step
 * the page back. All requests share cancelTag, so onDestroy can cancel any still pending.
 */
package com.bellanix.agentliveapp.project.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.common.activity.PublicNewsDetailActivity;
import com.bellanix.agentliveapp.project.model.request.RequestNewsListBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCourseTypeBean;
import com.bellanix.agentliveapp.project.model.response.ResponseNewsListBean;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.rllibrary.OnLoadMoreListener;
import com.bellanix.rllibrary.OnRefreshListener;
import com.bellanix.rllibrary.SwipeToLoadLayout;

import java.util.ArrayList;

/**
 * 新闻 列表
 */

public class NewsListFragment extends BaseFragment{
    /**
     * Attached to every request from this fragment; onDestroy cancels by the same tag.
     */
    String cancelTag = NewsListFragment.class.getSimpleName();
    @BindView(R.id.swipe_target)
    RecyclerView rvContent;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    NewsAdapter mAdapter;
    /**
     * Backing list for mAdapter. Whether it is empty decides if failures show full-screen states
     * or only toasts.
     */
    ArrayList<ResponseNewsListBean.NewsResultBean> mDatas = new ArrayList<>();
    ResponseCourseTypeBean.CourseListBean courseBean;
    /**
     * 分页参数
     * */
    int page = 1;

    /**
     * Stores the course under the key that initContentView reads back, so the fragment must be
     * created through this method.
     */
    public static final NewsListFragment getInstance(ResponseCourseTypeBean.CourseListBean bean){
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_EXTRA_ENTITY", bean);
        fragment.setArguments(bundle);
        return fragment;
        }
    @Override
    public void initContentView(View viewContent) {
        // Assumes arguments were set by getInstance; courseBean is used later by every request and
        // by every row.
        courseBean = (ResponseCourseTypeBean.CourseListBean) getArguments().getSerializable("BUNDLE_EXTRA_ENTITY");
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(mAdapter = new NewsAdapter());
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        // Asks for 10 items of page `page` for this course's id.
        RequestNewsListBean bean = new RequestNewsListBean( courseBean.id, 10, page);
        KalleHttpRequest.request(bean, cancelTag,new OnResponseListener() {
            @Override
            public void onStart() {
                // The blocking dialog only covers a first load. Refreshes and load-mores already
                // show the swipe layout's own indicator.
                if (mDatas.size() == 0) {
                    startMyDialog();
                }
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseNewsListBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseNewsListBean.class);
                // An empty page is treated like a bad status and falls through to the else branch.
                if (bean != null && bean.statusCode == 200 && bean.newsResult.size() > 0) {
                    // Distinguishes appending from replacing. For example, after page 1 shows 10
                    // items, a load-more sets page to 2 and keeps them, giving 20. A refresh
                    // clears first and shows only the new page 1.
                    if (!swipeToLoadLayout.isLoadingMore()) {
                        mDatas.clear();
                    }
                    mDatas.addAll(bean.newsResult);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (mDatas.size() == 0) {
                        showNotData("\u6570\u636e\u8bf7\u6c42\u4e3a\u7a7a");
                    }
                    if (swipeToLoadLayout.isLoadingMore()) {
                        // Undoes the increment from onLoadMore so the same page is asked for next
                        // time. For example, if page 3 comes back empty, page returns to 2 and the
                        // next swipe tries 3 again.
                        page--;
                        ToastUtils.ToastShort(mContext,"\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                    }
                    if (swipeToLoadLayout.isRefreshing()) {
                        ToastUtils.ToastShort(mContext,"\u52a0\u8f7d\u5931\u8d25");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The error screen appears only when nothing is listed; otherwise the items
                // already shown stay visible.
                if (mDatas.size() == 0) {
                    showNetError(e.getMessage());
                }
                if (swipeToLoadLayout.isLoadingMore()) {
                    page--;
                    ToastUtils.ToastShort(mContext,e.getMessage());
                }
                if (swipeToLoadLayout.isRefreshing()) {
                    ToastUtils.ToastShort(mContext, e.getMessage());
                }
            }

            @Override
            public void onFinish() {
                stopMyDialog();
                // Both swipe states are cleared whichever gesture started the request, ready for
                // the next one.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Because isLoadingMore is false on refresh, the success handler clears mDatas
                // before adding page 1.
                page = 1;
                requestData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                // A retry from the error view reuses whatever page value is current.
                requestData();
                break;
            }
        }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

        @Override
        public NewsAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false));
        }

        @Override
        public void onBindViewHolder(NewsAdapter.NewsViewHolder holder, int position) {
            // Final because the row's click listener captures it to open the detail screen.
            final ResponseNewsListBean.NewsResultBean bean = mDatas.get(position);
            Glide.with(NewsListFragment.this).load(bean.newsPic)
                    .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(holder.newsCover);
            holder.newsTitle.setText(bean.newsTitle);
            holder.newsDesc.setText(bean.newsDescription);
            holder.newsLaunchdate.setText(bean.newsCreateTime);
            // Shows the click count followed by a fixed suffix.
            holder.newsReadnum.setText(bean.newsClicks + "\u4eba\u5df2\u9605\u8bfb");
            // Every row shows the fragment's course name, not a value taken from the item.
            holder.newsCourseParentName.setText(courseBean.courseName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicNewsDetailActivity.toThis(mContext,bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class NewsViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.news_cover)
            ImageView newsCover;
            @BindView(R.id.news_title)
            TextView newsTitle;
            @BindView(R.id.news_desc)
            TextView newsDesc;
            @BindView(R.id.news_courseParentName)
            TextView newsCourseParentName;
            @BindView(R.id.news_launchdate)
            TextView newsLaunchdate;
            @BindView(R.id.news_readnum)
            TextView newsReadnum;

            public NewsViewHolder(View itemView) {
                super(itemView);
                // Fills the six annotated fields from itemView through the matching ViewBinding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
    @Override
    public int getContentView() {
        return R.layout.fragment_rv_refresh;
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before teardown so that their callbacks do not run against a
        // destroyed fragment.
        KalleHttpRequest.cancle(cancelTag);
        super.onDestroy();
    }
}
