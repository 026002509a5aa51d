/*
 * Drives one course-list RecyclerView. request fetches data with KalleHttpRequest and reports
 * loading, empty and error states through the Host. On success with rows, it replaces the contents
 * of the list the caller passed in and refreshes. Row binding, click handling and result parsing
 * are all delegated to the Host. ClassViewHolder looks up the four row views once and offers a
 * rounded-cover loader that the Host can use from bindRow.
 */
package com.bellanix.agentliveapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.http.OnResponseListener;
import com.bellanix.agentliveapp.project.model.request.BaseRequestBean;
import com.bellanix.agentliveapp.utils.GlideRoundTransform;
import com.bellanix.agentliveapp.utils.L;

import java.util.List;

/**
 * 课程列表（R.layout.item_class_list：封面、标题、描述、价格）的通用适配器，并请求列表数据；
 * 每行的内容、点击、从返回结果中取列表、无数据的提示由使用的页面（Host）给出
 */
public class ClassListAdapter<T> extends RecyclerView.Adapter<ClassListAdapter.ClassViewHolder> {

    /**
     * 使用列表的页面：BaseActivity / BaseFragment 的子类，加载对话框和提示页用它们自己的
     */
    public interface Host<T> {

        /**
         * 从返回结果中取出列表，失败时返回 null
         */
        List<T> parseList(String result);

        /**
         * 没有数据时的提示
         */
        String getNotDataMsg();

        /**
         * 填充一行
         */
        void bindRow(ClassViewHolder holder, T bean);

        /**
         * 点击一行
         */
        void onRowClick(T bean);

        void startMyDialog();

        void stopMyDialog();

        void hideNetError();

        void showNotData(String msg);

        void showNetError(String msg);
    }

    private final Context mContext;
    /**
     * Same list object the caller passed in; request clears and refills it, so the caller sees the
     * new rows too.
     */
    private final List<T> mDatas;
    private final Host<T> mHost;

    public ClassListAdapter(Context context, List<T> datas, Host<T> host) {
        mContext = context;
        mDatas = datas;
        mHost = host;
    }

    /**
     * 请求列表：有数据时刷新列表，否则显示无数据的提示；网络错误时显示重试
     */
    public void request(BaseRequestBean bean, Object tag) {
        KalleHttpRequest.request(bean, tag, new OnResponseListener() {
            @Override
            public void onStart() {
                mHost.startMyDialog();
            }

            @Override
            public void onSucess(String result) {
                L.Li(result);
                // The error page is hidden before parsing, so a successful response removes an
                // earlier retry screen even when the result has no rows.
                mHost.hideNetError();
                List<T> list = mHost.parseList(result);
                // A null or empty parse leaves the previous rows in place and only shows the
                // host's empty-state message on top.
                if (list != null && list.size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(list);
                    notifyDataSetChanged();
                } else {
                    mHost.showNotData(mHost.getNotDataMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                mHost.showNetError(e.getMessage());
            }

            @Override
            public void onFinish() {
                mHost.stopMyDialog();
            }
        });
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        // Final so the click listener below captures the bean of this position at bind time.
        final T bean = mDatas.get(position);
        mHost.bindRow(holder, bean);
        // Set on every bind because holders are recycled; this way a reused row reports its
        // current bean, not the one it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHost.onRowClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView desc;
        public TextView price;

        public ClassViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            title = (TextView) itemView.findViewById(R.id.title);
            desc = (TextView) itemView.findViewById(R.id.desc);
            price = (TextView) itemView.findViewById(R.id.price);
        }

        /**
         * 加载圆角封面
         */
        public void loadCover(RequestManager glide, String url) {
            Context context = itemView.getContext();
            // Center-crops first and then rounds the corners (radius 6), and uses the same
            // placeholder drawable for loading and for failure.
            glide.load(url)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context, 6))
                    .placeholder(R.drawable.shape_img_loading_placeholder)
                    .error(R.drawable.shape_img_loading_placeholder)
                    .into(cover);
        }
    }
}
