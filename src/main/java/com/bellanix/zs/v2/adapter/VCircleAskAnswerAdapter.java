/*
 * Lists the replies in a circle thread. setData copies ReplyModel beans into mData, and each bound
 * row shows the reply's author, time, text, like count and avatar. A tap on the row sends the
 * reply id and name to an ICircleClickListener. A tap on the like icon first checks for a stored
 * user_id. It then flips the like both on screen and in the bean, and only then tells the
 * listener.
 */
package com.bellanix.zs.v2.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.model.ReplyModel;
import com.bellanix.zs.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class VCircleAskAnswerAdapter extends BaseAdapter<VCircleAskAnswerAdapter.VCircleViewHolder> {
    private List<ReplyModel.DataBean> mData = new ArrayList<>();
    private ICircleClickListener listener;

    @NonNull
    @Override
    public VCircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VCircleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VCircleViewHolder holder, int position) {
        ReplyModel.DataBean dataBean = mData.get(position);
        holder.name.setText(dataBean.getReplyName());
        holder.time.setText(dataBean.getShowtime());
        holder.content.setText(dataBean.getReplyContent());
        holder.zanCount.setText(dataBean.getLikes() + "");
        setImage(holder.itemView.getContext(), dataBean.getReplyHeadImg(), holder.icon, R.mipmap.user);
        // Sends the reply's id, with its replyName as remind's second argument.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.remind(dataBean.getId(), dataBean.getReplyName());
            }
        });

        // An islikes of 0 shows the not-liked icon, and any other value shows the liked one.
        if (dataBean.getIslikes() == 0) {
            holder.zan.setImageResource(R.mipmap.givealike);
        } else {
            holder.zan.setImageResource(R.mipmap.havesomegreat);
        }

        holder.zan.setOnClickListener(v -> {
            // If no user_id is stored, the lookup returns the empty default. The tap then only
            // shows a short toast, and the icon, count and listener are left alone.
            String userId = SpUtils.getString(holder.itemView.getContext(),"user_id","");
            if(userId.equals("")){
                Toast.makeText(holder.itemView.getContext(), "您尚未登录,请登录后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The new count comes from the text on screen, not from getLikes, so repeated taps
            // build on what is shown. For example, text 5 with islikes 0 becomes 6 and liked, and
            // a second tap brings it back to 5 and not liked.
            int count = Integer.parseInt(holder.zanCount.getText().toString());
            if (dataBean.getIslikes() == 0) {
                holder.zan.setImageResource(R.mipmap.havesomegreat);
                // Keeps the bean in step, so the next tap on this row takes the other branch.
                dataBean.setIslikes(1);
                holder.zanCount.setText((count + 1)+"");
            } else {
                dataBean.setIslikes(0);
                holder.zan.setImageResource(R.mipmap.givealike);
                holder.zanCount.setText((count - 1)+"");
            }

            if (listener != null) {
                // Runs only after the local flip and passes just the reply id, so the listener is
                // not told which way the like went.
                listener.zanReplyAction(dataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * data must not be null. It is copied into mData, so the caller may change its own list
     * afterwards.
     */
    public void setData(List<ReplyModel.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public ICircleClickListener getListener() {
        return listener;
    }

    public void setListener(ICircleClickListener listener) {
        this.listener = listener;
    }

    public interface ICircleClickListener {
        void zanAction();

        void zanReplyAction(String id);

        void remind(String id, String uid);
    }

    public class VCircleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name, time, content, zanCount;
        ImageView zan;

        public VCircleViewHolder(@NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.iv_comment_icon_item);
            name = view.findViewById(R.id.tv_comment_name_item);
            content = view.findViewById(R.id.tv_comment_content_item);
            time = view.findViewById(R.id.tv_comment_time);
            zanCount = view.findViewById(R.id.tv_circle_zan_count);
            zan = view.findViewById(R.id.iv_circle_zan);
        }
    }
}
