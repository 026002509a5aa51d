/*
 * Shows every entry of a paged list request in a two-column grid. Each resume resets to page 1 and
 * calls loadData, whose success hands the page to showView. showView appends non-empty pages to
 * mData and at once asks for the next page, so the adapter is filled only when a page comes back
 * empty or a later page fails. The progress layout handles first-page errors, and load-more is
 * marked finished whenever the collected data goes to the adapter.
 */
package com.bellanix.zs.v3;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.ProgressLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllShortVideoActivity  extends XActivity {


    @BindView(R.id.rv_free_content)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.progress_like)
    ProgressLayout progressLayout;

    /**
     * Read from shared preferences in initView and sent with every list request; it is an empty
     * string when no user is stored.
     */
    private String userid;
    /**
     * 1-based number of the page to request next; it is reset to 1 on every resume and raised by
     * both showView and the load-more listener.
     */
    private int page = 1;
    /**
     * Collects all pages of the current pass; it is cleared only when page 1 returns data, and it
     * is handed to the adapter as a whole.
     */
    private ArrayList<BKDModel.DataBean> mData=new ArrayList<>();
    private MySVideoAdapter mySVideoAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, AllShortVideoActivity.class);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.live_course_fragment;
    }

    @Override
    protected void initView() {
        title.setText("全部视频");
        userid = SpUtils.getString(this, "user_id", "");
        // Two cells per row; the load-more listener below moves page forward and requests it.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(() -> {
            page++;
            loadData();
        });
        mySVideoAdapter=new MySVideoAdapter();
        recyclerView.setAdapter(mySVideoAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through addSubscription and apiStores, which come
        // from the base activity.
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }

    private void loadData() {
        // Fetches one page using userid and page as they are when the call is made; the result
        // arrives through the callback below.
        addSubscription(
                apiStores().likeList(userid,page),
                new ApiCallback<BKDModel>() {
                    @Override
                    public void onSuccess(BKDModel model) {
                        showView(model.getData());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure on the first page replaces the screen with an error; on a
                        // later page, whatever was already collected is shown and load-more is
                        // marked finished.
                        if(page==1){
                            progressLayout.showError(msg);
                        }else {
                            mySVideoAdapter.setData(mData);
                            recyclerView.loadMoreFinish(true,false);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    // Keeps requesting following pages until an empty page arrives, then shows everything collected
    private void showView(List<BKDModel.DataBean> list){
        // Example: pages 1 and 2 return items and page 3 is empty. mData then holds pages 1 and 2,
        // page ends at 3, and the adapter receives both pages in one setData call.
        if(list!=null&&list.size()>0){
            progressLayout.showContent();
            if(page==1){
                // Clearing only on page 1 drops the previous pass's items, so a resume does not
                // add them twice.
                mData.clear();
            }
            mData.addAll(list);
            page++;
            loadData();
        }else {
            // An empty first page shows the error state with an empty message.
            if(page==1){
                progressLayout.showError("");
            }else {
                mySVideoAdapter.setData(mData);
                recyclerView.loadMoreFinish(true,false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting again at page 1 every time the screen comes back reloads the whole list from
        // scratch.
        page=1;
        loadData();
    }
}
