/*
 * Shows CardBean cards in a RecyclerView, each row with a cover image, a title and a share label.
 * setData replaces the backing list and rebinds every row. onBindViewHolder loads the cover with
 * Glide and wires two taps: the row opens WebUrlActivity, and the share label goes to the
 * registered OnItemClickListener with the row position. VHolder's fields are filled by ButterKnife
 * through CardAdapter$VHolder_ViewBinding when each holder is built.
 */
package com.bellanix.zs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.model.CardBean;
import com.bellanix.zs.ui.activity.WebUrlActivity;
import com.bellanix.zs.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.VHolder> {
    /**
     * This list belongs to the adapter, and setData copies into it instead of keeping the caller's
     * list.
     */
    public List<CardBean> mlist = new ArrayList<>();
    private Context context;
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ui_item_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder vHolder, int position) {
        // With an empty list getItemCount is 0, so this only stops a bind that would otherwise
        // fail on mlist.get.
        if (mlist.size() == 0)
            return;
        CardBean model = mlist.get(position);

        //加载图片
        Glide.with(vHolder.ivImg.getContext())
                .load(model.imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.hlogo)
                        .error(R.mipmap.hlogo))
                .into(vHolder.ivImg);
        vHolder.tvTitle.setText(model.title);
        vHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap starts WebUrlActivity with type "1", the user id saved under
                // "user_id" (an empty string if none is saved) and this card's id as activityId.
                context.startActivity(new Intent(context, WebUrlActivity.class)
                        .putExtra("type", "1")
                        .putExtra("id", SpUtils.getString(context, "user_id", ""))
                        .putExtra("activityId", model.id));
            }
        });
        vHolder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from this bind to the listener, so setOnItemClickListener
                // must be called before any share label can be tapped.
                mOnItemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Clears the current contents, copies in every element of list and redraws all rows. An empty
     * list leaves the adapter with no rows.
     */
    public void setData(List<CardBean> list) {
        mlist.clear();
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @Nullable
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @Nullable
        @BindView(R.id.tv_time)
        TextView tvTime;
        @Nullable
        @BindView(R.id.tv_share)
        TextView tvShare;
        @Nullable
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
