/*
 * Lists the video files saved in the app's cache directory and opens a tapped one in
 * VideoPlayActivity. initView builds the title bar and an empty adapter; initResume rescans
 * App.getDownloadDir each time it runs, keeps only regular files and shows the empty label when
 * none are found.
 */
package com.bellanix.zs.download;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanix.zs.App;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.hei.VideoPlayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地缓存的视频文件
 */
public class FileListActivity extends XActivity {
    private TextView empty;
    private FileAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title_name);
        title.setText("我的缓存");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        empty = findViewById(R.id.tv_file_empty);
        RecyclerView list = findViewById(R.id.rv_file_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void initResume() {
        super.initResume();
        List<File> files = new ArrayList<>();
        // getExternalFilesDir returns null when external storage is unavailable, and listFiles
        // returns null when the directory cannot be read; either case leaves the list empty.
        File dir = App.getDownloadDir(this);
        if (dir != null && dir.listFiles() != null) {
            for (File file : dir.listFiles()) {
                // Subdirectories are skipped; the order is whatever listFiles returns, which is
                // not sorted.
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        adapter.setData(files);
        empty.setVisibility(files.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * No zero guard here: an empty file shows "0.0M", and 1,572,864 bytes gives "1.5M".
     */
    private static String formatSize(long size) {
        return String.format("%.1fM", size / 1024f / 1024f);
    }

    private class FileAdapter extends BaseAdapter<FileAdapter.FileViewHolder> {
        private List<File> data;

        public void setData(List<File> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_file, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, int i) {
            File file = data.get(i);
            String name = file.getName();
            // A ".mp4" suffix is dropped from the shown title, e.g. "Lesson 1.mp4" shows as
            // "Lesson 1", recovering the name App saved under; other names show in full.
            String title = name.endsWith(".mp4") ? name.substring(0, name.length() - 4) : name;
            holder.name.setText(title);
            holder.size.setText(formatSize(file.length()));
            // Mirrors DownLoadCenterFragment's call, but passes the full file name where that
            // fragment passes the event id, and the absolute path as the local file.
            holder.itemView.setOnClickListener(v -> startActivity(VideoPlayActivity.createIntent(FileListActivity.this,
                    name, "", formatSize(file.length()), "", file.getAbsolutePath(), title)));
        }

        @Override
        public int getItemCount() {
            // Null until initResume first calls setData, counted as empty.
            return data == null ? 0 : data.size();
        }

        class FileViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView size;

            FileViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_file_name);
                size = itemView.findViewById(R.id.tv_file_size);
            }
        }
    }
}
