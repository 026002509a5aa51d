/*
 * Gives a RecyclerView a fixed ten rows, each inflated from the home video item layout. Binding
 * changes nothing, so all ten rows look exactly as inflated.
 */
package com.bellanix.zs.v2.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;

public class HomeVideoAdapter extends BaseAdapter<HomeVideoAdapter.VideoViewHolder> {
    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies the layout params and the RecyclerView
        // attaches the row itself.
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
