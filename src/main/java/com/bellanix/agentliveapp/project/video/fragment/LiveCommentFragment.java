/*
 * Shows student comments for one target, chosen by a type and an id passed in the fragment
 * arguments. getInstace stores both values in a Bundle, and initData reads them back and sends one
 * request. The response either replaces the shared mDatas list and refreshes CommentAdapter, or
 * switches to the empty-state message. A tap on the network-error view sends the same request
 * again, and onDestroy cancels by the same tag the request used.
 */
package com.bellanix.agentliveapp.project.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseFragment;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.RequestCommentBean;
import com.bellanix.agentliveapp.project.model.response.ResponseCommentBean;
import com.bellanix.agentliveapp.utils.L;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员评价
 * type 1:我的网课的课程资源 2:直播班级 11:网课班级
 */
public class LiveCommentFragment extends BaseFragment {

    /**
     * One tag for every instance of this class. requestData files requests under it and onDestroy
     * cancels by it.
     */
    public static final String cancelTag = LiveCommentFragment.class.getSimpleName();

    /**
     * Create the fragment through this method, not the bare constructor: initData reads both
     * values from the arguments, and without them getArguments would be null.
     */
    public static LiveCommentFragment getInstace(int type, int id) {
        LiveCommentFragment fragment = new LiveCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_EXTRA_TYPE", type);
        bundle.putInt("BUNDLE_EXTRA_ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    RecyclerView rvContent;
    CommentAdapter mAdapter;
    /**
     * Backing list for CommentAdapter. It is refilled in place, so the adapter always reads the
     * same list object.
     */
    List<ResponseCommentBean.CommentListBean> mDatas = new ArrayList<>();
    int type;
    int id;

    @Override
    public int getContentView() {
        return R.layout.fragment_rv_list;
    }

    @Override
    public void initContentView(View viewContent) {
        rvContent = (RecyclerView) viewContent.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is kept in mAdapter because the success callback calls notifyDataSetChanged
        // on it, so this must run before a response arrives.
        rvContent.setAdapter(mAdapter = new CommentAdapter());
    }

    @Override
    public void initData() {
        type = getArguments().getInt("BUNDLE_EXTRA_TYPE");
        id = getArguments().getInt("BUNDLE_EXTRA_ID");
        requestData();
    }

    private void requestData() {
        KalleHttpRequest.request(new RequestCommentBean(type, id), cancelTag, new OnResponseListener() {
            @Override
            public void onSucess(String result) {
                L.Li(result);
                hideNetError();
                ResponseCommentBean bean = GsonWrapper.instanceOf().parseJson(result, ResponseCommentBean.class);
                // Only a 200 status with at least one comment replaces the rows. A failed parse,
                // another status or an empty list shows the empty message, and any rows already in
                // mDatas stay where they are.
                if (bean != null && bean.statusCode == 200 && bean.commentList != null && bean.commentList.size() > 0) {
                    // Clearing before addAll keeps a retry from adding the same comments twice.
                    mDatas.clear();
                    mDatas.addAll(bean.commentList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showNotData("暂无评价");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure shows the error view with the exception message; tapping rl_net_error
                // in onClick retries the request.
                showNetError(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_net_error:
                requestData();
                break;
        }
    }

    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentViewHolder holder, int position) {
            // Rows are read from mDatas by position, the same list getItemCount measures.
            ResponseCommentBean.CommentListBean bean = mDatas.get(position);
            // Glide is bound to the fragment, so the load follows its lifecycle. The default head
            // image covers both the loading state and a failed or missing picture.
            Glide.with(LiveCommentFragment.this)
                    .load(bean.studentPic)
                    .dontAnimate()
                    .placeholder(R.drawable.mine_temp_head)
                    .error(R.drawable.mine_temp_head)
                    .into(holder.head);
            holder.name.setText(bean.studentName);
            holder.content.setText(bean.commentContent);
            holder.time.setText(bean.commentTime);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class CommentViewHolder extends RecyclerView.ViewHolder {
            CircleImageView head;
            TextView name;
            TextView content;
            TextView time;

            public CommentViewHolder(View itemView) {
                super(itemView);
                head = (CircleImageView) itemView.findViewById(R.id.head);
                name = (TextView) itemView.findViewById(R.id.name);
                content = (TextView) itemView.findViewById(R.id.content);
                time = (TextView) itemView.findViewById(R.id.time);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KalleHttpRequest.cancle(cancelTag);
    }
}
