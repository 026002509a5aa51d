/*
 * Shows a paged list of messages for the category given in the TYPE extra. initView requests page
 * 1 from MsgDesPresenter. Reaching the end of the list fires the load-more listener, which raises
 * page and requests the next page. Results come back through onMsgListSuccess or onMsgListFailed.
 * These use the loadMore flag to choose between appending and replacing, and between marking a
 * load-more failure and showing the empty label. mData holds every row shown and is handed to the
 * adapter after each success.
 */
package com.bellanix.zs.ui.activity.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MsgListAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.model.MsgListModel;
import com.bellanix.zs.ui.presenter.MsgDesPresenter;
import com.bellanix.zs.ui.view.IMsgDesView;
import com.bellanix.zs.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends XActivity<MsgDesPresenter> implements IMsgDesView {

    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView load;
    @BindView(R.id.tv_empty_collect)
    TextView empty;
    private MsgListAdapter adapter;
    private int page = 1;
    /**
     * Set by the load-more listener and not cleared in this class, so after the first load-more
     * every later success appends.
     */
    private boolean loadMore = false;
    private List<MsgListModel.DataBean> mData = new ArrayList<>();

    @Override
    protected void initView() {
        load.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);
        load.useDefaultLoadMore();
        load.setLoadMoreListener(() -> {
            loadMore = true;
            // page is raised before the request, so the first load-more asks for page 2.
            page++;
            mvpPresenter.getMsgList(SpUtils.getString(MsgListActivity.this, "user_id", ""), getIntent().getStringExtra("TYPE"), page);
        });
        load.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgListAdapter();
        load.setAdapter(adapter);
        String type = getIntent().getStringExtra("TYPE");
        mvpPresenter.getMsgList(SpUtils.getString(MsgListActivity.this, "user_id", ""), type, page);
        // The title shows the raw TYPE code, for example "1".
        title.setText(type);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.iv_title_back).setOnClickListener(view -> finish());
    }

    @Override
    protected MsgDesPresenter createPresenter() {
        return new MsgDesPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_msg_des;
    }

    @Override
    public void onMsgListSuccess(List<MsgListModel.DataBean> data) {
        // The two branches differ only in the clear: the first load replaces mData, and later
        // loads add to it.
        if (loadMore) {
            mData.addAll(data);
        } else {
            mData.clear();
            mData.addAll(data);
        }

        // Ends the load-more state after each successful response.
        load.loadMoreFinish(false, true);
        // The adapter always receives the whole accumulated list, not just the newest page.
        adapter.setDate(mData);
    }

    @Override
    public void onMsgListFailed() {
        // A failed load-more keeps the rows already shown. A failed first load hides the list and
        // shows the empty label instead.
        if (loadMore) {
            load.loadMoreFinish(true, false);
        } else {
            load.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
