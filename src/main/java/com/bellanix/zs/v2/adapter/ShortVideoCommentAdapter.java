/*
 * Shows the comments on a short video in a RecyclerView. setData copies comment beans into the
 * adapter's own list and redraws. onBindViewHolder fills each row from its bean, and like or reply
 * taps go to an IShortVideoClickListener set by the host, along with the comment's ids. A tap
 * changes nothing on screen, so the like icon and count change only after the host sends new data
 * through setData.
 */
package com.bellanix.zs.v2.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.model.ShortVideoCommentModel;

import java.util.ArrayList;

public class ShortVideoCommentAdapter extends BaseAdapter<ShortVideoCommentAdapter.ShortVideoCommentViewHolder> {
    /**
     * The adapter owns this list and setData refills it in place. It starts empty, so getItemCount
     * is zero until data arrives.
     */
    private ArrayList<ShortVideoCommentModel.DataBean> data = new ArrayList<>();
    private IShortVideoClickListener listener;

    @NonNull
    @Override
    public ShortVideoCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortVideoCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoCommentViewHolder holder, int position) {
        ShortVideoCommentModel.DataBean dataBean = data.get(position);
        holder.name.setText(dataBean.getNickname());
        setImage(holder.itemView.getContext(), dataBean.getHeadImgUrl(), holder.icon, R.mipmap.user);
        holder.time.setText(dataBean.getShowtime());
        holder.zanCount.setText(dataBean.getLikesNumber() + "");
        holder.content.setText(dataBean.getComments());
        // An islike of 0 shows the not-liked icon, and any other value shows the liked one.
        if (dataBean.getIslike() == 0) {
            holder.zan.setImageResource(R.mipmap.givealike);
        } else {
            holder.zan.setImageResource(R.mipmap.havesomegreat);
        }

        // The lambda keeps this row's bean, and the listener is read when the tap happens, so a
        // listener set after binding still gets taps.
        holder.zan.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the like count as it was bound; the adapter does not change it.
                listener.zan(dataBean.getId(), dataBean.getLikesNumber());
            }
        });

        holder.reply.setOnClickListener(v -> {
            if (listener != null) {
                listener.reply(dataBean.getId(), dataBean.getVid(), dataBean.getNickname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The argument must not be null, or addAll throws. Its elements are copied into the adapter's
     * own list, so later changes to the caller's list are not seen until setData is called again.
     */
    public void setData(ArrayList<ShortVideoCommentModel.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(IShortVideoClickListener listener) {
        this.listener = listener;
    }

    public interface IShortVideoClickListener {
        void zan(String cid, int count);
        void reply(String cid, String uid, String nickName);
    }

    public class ShortVideoCommentViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView time;
        TextView content;
        TextView zanCount;
        ImageView zan;
        TextView reply;
        public ShortVideoCommentViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.iv_comment_icon_item);
            name = view.findViewById(R.id.tv_comment_name_item);
            content = view.findViewById(R.id.tv_comment_content_item);
            zanCount = view.findViewById(R.id.tv_circle_zan_count);
            zan = view.findViewById(R.id.iv_circle_zan);
            time = view.findViewById(R.id.tv_comment_time);
            reply = view.findViewById(R.id.tv_sv_reply);
        }
    }
}
