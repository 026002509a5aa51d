/*
 * Adapter for a grid of short-video items. Each cell shows a cover image, a title and the like
 * count, and a tap opens the player through Navigation with the item and its position. The adapter
 * keeps its own list, which setData replaces wholesale before redrawing every row.
 */
package com.bellanix.zs.v3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.model.BKDModel;
import com.bellanix.zs.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

public class MySVideoAdapter extends BaseAdapter<MySVideoAdapter.MySViewHolder> {
    private static final String TAG = "MySVideoAdapter";
    /**
     * Owned by the adapter: setData copies entries in, so later changes to the caller's list do
     * not alter this one.
     */
    private List<BKDModel.DataBean> mData = new ArrayList<>();

    @NonNull
    @Override
    public MySViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.s_video_item, viewGroup, false);
        return new MySViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull MySViewHolder holder, int i) {
        if (mData == null) return;
        BKDModel.DataBean bean = mData.get(i);
        setImage(holder.itemView.getContext(), bean.getFirstImage(), holder.cover, R.mipmap.holder_cover);
        holder.title.setText(bean.getTitle());
        // Concatenation turns the count into a String, so setText always receives text and never a
        // resource ID.
        holder.zan.setText(bean.getLikeNumber() + "");
        holder.itemView.setOnClickListener(v -> {
            // The player receives the bound bean together with its index in mData.
            Navigation.getInstance().startShortPlayActivity(holder.itemView.getContext(), bean, i);
        });
    }

    @Override
    public int getItemCount() {
        // Gives the list size, so an empty list shows no cells.
        return mData.size() != 0 ? mData.size() : 0;
    }

    /**
     * The list must not be null, because addAll rejects null; the old rows are dropped before the
     * new ones are copied in.
     */
    public void setData(List<BKDModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three child views once per inflated cell so that binding does not search for
     * them again.
     */
    public class MySViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView zan;

        public MySViewHolder( @NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_s_video_cover);
            title = itemView.findViewById(R.id.tv_s_video_title);
            zan = itemView.findViewById(R.id.iv_s_video_zan);
        }
    }
}
