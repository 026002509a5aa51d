/*
 * Lists the system DownloadManager's tasks with progress and lets a finished one be played.
 * loadTasks queries the manager, copies each row into a DownloadTask, hands the list to the
 * adapter and shows the empty label when no rows come back. While any task is pending or running
 * it reschedules itself through the handler once a second, and onPause removes that callback, so
 * polling only runs while the fragment is resumed. DownloadAdapter maps each status to a label and
 * progress bar and opens VideoPlayActivity with the local path for successful rows.
 */
package com.bellanix.zs.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BaseAdapter;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.hei.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存课程：系统下载管理器中本应用的缓存任务
 */
public class DownLoadCenterFragment extends XFragment {
    private RecyclerView list;
    private TextView empty;
    private DownloadAdapter adapter;
    private Handler handler = new Handler();
    //下载中每秒刷新进度
    private Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadTasks();
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {
        list = view.findViewById(R.id.rv_download);
        empty = view.findViewById(R.id.tv_download_empty);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_download_center;
    }

    @Override
    public void initView() {
        super.initView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownloadAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up tasks queued or finished while the fragment was
        // paused, and restarts polling if anything is still downloading.
        loadTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refresh);
    }

    private void loadTasks() {
        // Removing any pending callback first keeps at most one refresh scheduled, whether this
        // call came from onResume or from the runnable.
        handler.removeCallbacks(refresh);
        Context context = getContext();
        // A detached fragment has no context; the method then returns without touching the list or
        // scheduling another refresh.
        if (context == null) {
            return;
        }
        List<DownloadTask> tasks = new ArrayList<>();
        boolean running = false;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The query carries no id or status filter, so every row the manager returns is listed,
        // whatever its status.
        Cursor cursor = manager.query(new DownloadManager.Query());
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                DownloadTask task = new DownloadTask();
                task.title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                // The description column holds the event id written by App.addNewDownloadTask,
                // used later as the play id.
                task.id = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
                task.localUri = localUri;
                task.status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                task.total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                task.current = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // Only pending and running rows keep polling alive; paused, failed and successful
                // rows do not.
                if (task.status == DownloadManager.STATUS_RUNNING || task.status == DownloadManager.STATUS_PENDING) {
                    running = true;
                }
                tasks.add(task);
            }
            cursor.close();
        }
        adapter.setData(tasks);
        empty.setVisibility(tasks.size() == 0 ? View.VISIBLE : View.GONE);
        if (running) {
            // Each refresh rebuilds the whole list and rebinds every row through
            // notifyDataSetChanged.
            handler.postDelayed(refresh, 1000);
        }
    }

    /**
     * Converts bytes to megabytes with one decimal, e.g. 5,242,880 bytes gives "5.0M"; zero or
     * negative sizes give "0M".
     */
    private static String formatSize(long size) {
        if (size <= 0) {
            return "0M";
        }
        return String.format("%.1fM", size / 1024f / 1024f);
    }

    private static class DownloadTask {
        String id;
        String title;
        String localUri;
        int status;
        long total;
        long current;
    }

    private class DownloadAdapter extends BaseAdapter<DownloadAdapter.DownloadViewHolder> {
        private List<DownloadTask> data;

        public void setData(List<DownloadTask> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new DownloadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_download, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DownloadViewHolder holder, int i) {
            DownloadTask task = data.get(i);
            holder.name.setText(task.title);
            // Whole-number percentage computed in long before the cast, e.g. 30 MB done of 120 MB
            // gives 25; a zero or negative total shows 0.
            int progress = task.total > 0 ? (int) (task.current * 100 / task.total) : 0;
            holder.progress.setProgress(progress);
            // Successful and failed rows hide the bar; paused rows and every other status,
            // including pending and running, keep it visible with done/total sizes.
            switch (task.status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    holder.state.setText("已缓存 " + formatSize(task.total));
                    holder.progress.setVisibility(View.GONE);
                    break;
                case DownloadManager.STATUS_FAILED:
                    holder.state.setText("缓存失败");
                    holder.progress.setVisibility(View.GONE);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    holder.state.setText("已暂停 " + formatSize(task.current) + "/" + formatSize(task.total));
                    holder.progress.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.state.setText("缓存中 " + formatSize(task.current) + "/" + formatSize(task.total));
                    holder.progress.setVisibility(View.VISIBLE);
                    break;
            }
            holder.itemView.setOnClickListener(v -> {
                // Only completed rows with a local URI react to a tap; the URI's path component is
                // passed as the file to play.
                if (task.status == DownloadManager.STATUS_SUCCESSFUL && task.localUri != null) {
                    String path = android.net.Uri.parse(task.localUri).getPath();
                    startActivity(VideoPlayActivity.createIntent(v.getContext(), task.id == null ? "" : task.id, "",
                            formatSize(task.total), "", path, task.title));
                }
            });
        }

        @Override
        public int getItemCount() {
            // setData may not have run when the RecyclerView first asks, so a null list counts as
            // empty.
            return data == null ? 0 : data.size();
        }

        class DownloadViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView state;
            ProgressBar progress;

            DownloadViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_download_name);
                state = itemView.findViewById(R.id.tv_download_state);
                progress = itemView.findViewById(R.id.pb_download);
            }
        }
    }
}
