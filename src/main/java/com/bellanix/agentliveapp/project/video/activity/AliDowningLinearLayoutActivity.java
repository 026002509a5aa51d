/*
 * Shows one row for each unfinished video download passed in through the intent and keeps each row
 * in step with the Aliyun download manager. initView reads the list and closes the screen if it is
 * null or empty. initData inflates a row per entry and links it to any matching downloading media.
 * Entries with no matching media trigger a play-auth request instead. A listener then updates
 * rows, the shared media list and the greenDAO records as download callbacks arrive. Rows are
 * found in mViewStore by the entry's VedioUrl value, which is compared directly with the SDK vid.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalnoza.dao.VideoDownDao;
import cn.zalnoza.entity.VideoDown;

import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.BuildConfig;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.config.GlobalAliDownLoadInfoListener;
import com.bellanix.agentliveapp.http.GsonWrapper;
import com.bellanix.agentliveapp.http.KalleHttpRequest;
import com.bellanix.agentliveapp.project.model.normal.DowningDatasEntity;
import com.bellanix.agentliveapp.project.model.normal.EventBusDownOverEntity;
import com.bellanix.agentliveapp.project.model.response.PlayAuthTokensBean;
import com.bellanix.agentliveapp.utils.L;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AliDowningLinearLayoutActivity extends BaseActivity {

    /**
     * Tag attached to every play-auth request sent from this screen; its value is the class's
     * simple name.
     */
    public static final String cancelTag = AliDowningLinearLayoutActivity.class.getSimpleName();

    LinearLayout mLLContent;

    ArrayList<VideoDown> mDatas;
    /**
     * Maps each entry's VedioUrl (used as the SDK vid) to its row holder. Every callback looks
     * rows up here and returns early on a miss, so removing an entry detaches that row from all
     * later updates.
     */
    HashMap<String, DowningViewHolder> mViewStore = new HashMap<>();
    /**
     * Starts as the manager's downloading medias read in initData, and onPrepared appends to it;
     * pause-all and start-all act only on this list.
     */
    List<AliyunDownloadMediaInfo> downloadInfos;

    /**
     * Held so onDestroy can unregister the same listener instance that initData registered.
     */
    SelfAliyunDownloadInfoListener mDownloadListener;

    @Override
    protected int getContentResId() {
        return R.layout.activity_downing_linearlayout;
    }

    @Override
    protected void initView() {

        //设置状态栏颜色
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);

        // The list comes from a serialized DowningDatasEntity stored under the key
        // INTENT_EXTRA_ENTITY.
        DowningDatasEntity downingDatasEntity = (DowningDatasEntity) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        mDatas = downingDatasEntity.mDownningDatas;
        // A null list and an empty list are handled separately, each with its own toast; both
        // finish the screen and return before the title and content layout are looked up.
        if (mDatas == null) {
            ToastUtils.ToastShort(mContext, "未知错误");
            finish();
            return;
        }

        if (mDatas.size() == 0) {
            ToastUtils.ToastShort(mContext, "没有正在下载的视频");
            finish();
            return;
        }

        ((TextView) findViewById(R.id.title_txt)).setText("正在下载");
        mLLContent = (LinearLayout) findViewById(R.id.ll_content);

    }

    @Override
    protected void initData() {

        // Snapshot of the manager's current downloading medias; each row below searches it for a
        // media whose vid equals the entry's VedioUrl.
        downloadInfos = AliyunDownloadManager.getInstance(app).getDownloadingMedias();
        for (int i = 0; i < mDatas.size(); i++) {
            final VideoDown vediodown = mDatas.get(i);

            // The row is inflated without a parent and then added, so it stacks in the
            // LinearLayout in the same order as mDatas.
            final View view = LayoutInflater.from(mContext).inflate(R.layout.item_downing, null);
            mLLContent.addView(view);
            // The entry is stored as the row's tag so that callbacks, which only get a vid, can
            // recover the VideoDown through holder.rootView.
            view.setTag(vediodown);
            final DowningViewHolder holder = new DowningViewHolder(view);
            //缓存
            mViewStore.put(vediodown.getVedioUrl(), holder);

            //关联已有的下载信息
            for (int j = 0; j < downloadInfos.size(); j++) {
                // Linear search in which the first media with an equal vid wins; if none matches,
                // mediaInfo stays null and the else branch below is taken.
                String vid = (downloadInfos.get(j)).getVid();
                if (vid.equals(vediodown.getVedioUrl())) {
                    holder.mediaInfo = downloadInfos.get(j);
                    break;
                }
            }

            holder.tvTitle.setText(vediodown.getName() + "----" + vediodown.getResName());
            if (holder.mediaInfo != null) {
                // Zero duration shows an empty bar, even if the media reports some progress.
                if (holder.mediaInfo.getDuration() != 0) {
                    holder.progressBar.setProgress(holder.mediaInfo.getProgress());
                } else {
                    holder.progressBar.setProgress(0);
                }
                // Size in bytes becomes whole megabytes by integer division, and progress is
                // treated as a percentage. For example, 52,428,800 bytes gives 50, and progress 40
                // gives 20 MB done. Files under 1 MB show 0.
                int totalBytes = holder.mediaInfo.getSize() / 1024 / 1024;
                int soFarBytes = 0;
                if (holder.mediaInfo.getProgress() != 0) {
                    soFarBytes = (int) (totalBytes * (holder.mediaInfo.getProgress() / 100f));
                }
                holder.tvProgress.setText(soFarBytes + "m/" + totalBytes + "m");
                AliyunDownloadMediaInfo.Status status = holder.mediaInfo.getStatus();
                // Any status other than Error, Stop or Idle counts as active, so the button offers
                // pause. Otherwise the row is shown as paused with a resume label.
                if (status != AliyunDownloadMediaInfo.Status.Error
                        && status != AliyunDownloadMediaInfo.Status.Stop
                        && status != AliyunDownloadMediaInfo.Status.Idle) {
                    holder.tvPause.setText("暂停");
                } else {
                    holder.tvPause.setText("继续");
                    holder.tvDownMsg.setText("暂停");
                }
            } else {
                //没有下载信息时请求playauth
                holder.tvPause.setText("继续");
                holder.tvDownMsg.setText("暂停");
                requestPlayAuth(vediodown.getVedioUrl());
                // Falls back to the sizes saved in the database record, already in megabytes, and
                // shows 0M when a size is null.
                String overSize = "0M";
                if (vediodown.getOverDownSize() != null) {
                    overSize = vediodown.getOverDownSize() + "M";
                }
                String totalSize = "0M";
                if (vediodown.getTotalSize() != null) {
                    totalSize = vediodown.getTotalSize() + "M";
                }
                holder.tvProgress.setText(overSize + "/" + totalSize);
                if (vediodown.getOverDownSize() == null
                        || vediodown.getTotalSize() == null
                        || vediodown.getTotalSize() == 0) {
                    holder.progressBar.setProgress(0);
                } else {
                    int currentProgressByte = (int) vediodown.getOverDownSize();
                    int totalSizeProgress = (int) vediodown.getTotalSize();
                    // Integer percent of the saved sizes; for example, 30 of 120 gives 3000 / 120
                    // = 25. A null or zero total was already turned into 0 above, so there is no
                    // division by zero.
                    int progress = (int) (currentProgressByte * 100 / totalSizeProgress);
                    holder.progressBar.setProgress(progress);
                }
            }
            holder.tvPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle button. Stop, Error, Idle and Prepare start the download; any other
                    // status stops it. Without a media it asks for play auth again.
                    if (holder.mediaInfo != null) {
                        AliyunDownloadMediaInfo.Status status = holder.mediaInfo.getStatus();
                        if (status == AliyunDownloadMediaInfo.Status.Stop
                                || status == AliyunDownloadMediaInfo.Status.Error
                                || status == AliyunDownloadMediaInfo.Status.Idle
                                || status == AliyunDownloadMediaInfo.Status.Prepare) {
                            AliyunDownloadManager.getInstance(app).startDownloadMedia(holder.mediaInfo);
                        } else {
                            AliyunDownloadManager.getInstance(app).stopDownloadMedia(holder.mediaInfo);
                        }
                    } else {
                        requestPlayAuth(vediodown.getVedioUrl());
                    }
                }
            });
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the icon stops a second tap from repeating the removal for the
                    // same row.
                    v.setClickable(false);
                    //先移除阿里云sdk dowingmap里面的 以及 filepath的map
                    if (holder.mediaInfo != null) {
                        // The SDK entry exists only if a media was linked; rows still waiting for
                        // play auth skip this step.
                        AliyunDownloadManager.getInstance(app).removeDownloadMedia(holder.mediaInfo);
                    }
                    //移除显示数据集合
                    mDatas.remove(vediodown);
                    //移除View显示缓存map
                    mViewStore.remove(vediodown.getVedioUrl());
                    //移除数据库缓存映射列表
                    List<VideoDown> videoDowns = app.getDaoSession().getVideoDownDao().queryBuilder().where(VideoDownDao.Properties.VedioUrl.eq(vediodown.getVedioUrl())).list();
                    if (videoDowns != null && videoDowns.size() > 0) {
                        for (VideoDown down : videoDowns) {
                            app.getDaoSession().getVideoDownDao().delete(down);
                        }
                    }
                    // Posted after the database rows are deleted, so subscribers see the record
                    // already gone.
                    EventBus.getDefault().post(new EventBusDownOverEntity(0));
                    //最后在移除view
                    mLLContent.removeView(holder.rootView);
                    // When the last row goes, the empty-state warning replaces the list.
                    if (mDatas.size() == 0) {
                        showWarningWithMsgAndImgRes("您还没有下载任务", R.drawable.icon_warning_empty);
                    }
                }
            });

        }

        // Registered only after every row is in mViewStore, so the first callbacks can already
        // find their holders. setDownloadInfoListener is used here, whereas onDestroy removes it
        // and adds a different listener.
        AliyunDownloadManager instance = AliyunDownloadManager.getInstance(app);
        SelfAliyunDownloadInfoListener selfAliyunDownloadInfoListener = new SelfAliyunDownloadInfoListener();
        mDownloadListener = selfAliyunDownloadInfoListener;
        instance.setDownloadInfoListener(selfAliyunDownloadInfoListener);

    }

    /**
     * The argument is the entry's VedioUrl, sent as videoIds together with BuildConfig.dealerId.
     * The base address goes through KalleHttpRequest.redirect. The response carries play auths
     * that are handed to the manager, which answers through onPrepared.
     */
    private void requestPlayAuth(String url) {
        String vediosId = url;
        String dealerId = BuildConfig.dealerId;
        String urlstring = KalleHttpRequest.redirect("https://auth.vod-portal.example/getAuth");
        final String mUrl = urlstring + "?videoIds=" + vediosId + "&dealerId=" + dealerId;
        Kalle.get(mUrl).tag(cancelTag)
                .perform(new com.yanzhenjie.kalle.simple.Callback<String, Object>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResponse(SimpleResponse<String, Object> response) {
                        // Every failure path calls onException, which is empty here, so a failed
                        // request leaves the row paused and changes nothing visible.
                        if (response == null || !response.isSucceed()) {
                            onException(new Exception());
                            return;
                        }
                        String res = response.succeed();
                        if (TextUtils.isEmpty(res)) {
                            onException(new Exception());
                            return;
                        }
                        PlayAuthTokensBean entity = GsonWrapper.instanceOf().parseJson(res, PlayAuthTokensBean.class);
                        // The response is accepted only when it parses, has statusCode "200" and
                        // holds at least one video.
                        if (entity == null || !"200".equals(entity.statusCode) || entity.videos.size() <= 0) {
                            onException(new Exception());
                            return;
                        }
                        for (int i = 0; i < entity.videos.size(); i++) {
                            PlayAuthTokensBean.VideosBean bean = entity.videos.get(i);
                            AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
                            aliyunPlayAuthBuilder.setVid(bean.ID);
                            aliyunPlayAuthBuilder.setPlayAuth(bean.PlayAuth);
                            // Each returned video is prepared from its own ID and PlayAuth pair,
                            // so one response can prepare several downloads.
                            AliyunDownloadManager.getInstance(getApplicationContext()).prepareDownloadMedia(aliyunPlayAuthBuilder.build());
                        }
                    }

                    @Override
                    public void onException(Exception e) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    protected void initListener() {
        // All three views use the activity as their listener, and onClick below tells them apart
        // by view id.
        findViewById(R.id.title_iv_left).setOnClickListener(this);
        findViewById(R.id.tv_pause_all).setOnClickListener(this);
        findViewById(R.id.tv_start_all).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
            case R.id.tv_pause_all:
                // Pause-all stops the whole downloadInfos list in one call; a null or empty list
                // only shows a toast.
                if (downloadInfos != null && downloadInfos.size() > 0) {
                    AliyunDownloadManager.getInstance(app).stopDownloadMedias(downloadInfos);
                } else {
                    ToastUtils.ToastShort(mContext, "您已经暂停全部下载");
                }
                break;
            case R.id.tv_start_all:
                // Start-all starts each media one by one, including ones that are already running.
                for (int i = 0; i < downloadInfos.size(); i++) {
                    AliyunDownloadMediaInfo aliyunDownloadMediaInfo = downloadInfos.get(i);
                    AliyunDownloadManager.getInstance(app).startDownloadMedia(aliyunDownloadMediaInfo);
                }

                break;
        }
    }

    /**
     * Caches a row's child views and its linked media. It is built directly from inflated rows,
     * not through a RecyclerView adapter.
     */
    class DowningViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tvTitle;
        ProgressBar progressBar;
        ImageView ivDelete;
        TextView tvPause;
        TextView tvDownMsg;
        TextView tvProgress;

        /**
         * Null until a media is linked, whether by initData, onPrepared or any callback. The pause
         * and delete handlers branch on it.
         */
        AliyunDownloadMediaInfo mediaInfo;

        public DowningViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tvPause = (TextView) itemView.findViewById(R.id.tv_pause);
            tvDownMsg = (TextView) itemView.findViewById(R.id.tv_down_msg);
            tvProgress = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }

    class SelfAliyunDownloadInfoListener implements AliyunDownloadInfoListener {
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {
            // Only the first prepared media in the list is handled; any further entries are
            // ignored.
            if (list == null || list.size() <= 0) {
                return;
            }

            AliyunDownloadMediaInfo info = list.get(0);
            // A media that is already complete skips registration and goes straight to completion
            // handling.
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                onCompletion(info);
                return;
            }

            AliyunDownloadMediaInfo infoItem = info;
            VideoDownDao vediodownDao = AgentLiveApplication.getInstance().getDaoSession().getVideoDownDao();
            List<VideoDown> vediodowns = vediodownDao.queryBuilder().where(VideoDownDao.Properties.VedioUrl.eq(infoItem.getVid())).list();
            // Only the first database record with this VedioUrl gets the save path.
            if (vediodowns != null && vediodowns.size() > 0) {
                VideoDown vediodown = vediodowns.get(0);
                //记录保存路径
                vediodown.setLocationurl(infoItem.getSavePath());
                vediodownDao.update(vediodown);
            }

            // The media is registered with the manager, appended to downloadInfos so pause-all and
            // start-all include it, and linked to its row if the row is still shown.
            AliyunDownloadManager.getInstance(mContext).addDownloadMedia(infoItem);
            downloadInfos.add(infoItem);
            DowningViewHolder holder1 = mViewStore.get(infoItem.getVid());
            if (holder1 != null) {
                holder1.mediaInfo = infoItem;
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

            // Marks the row as running and refreshes its linked media; the tagged entry is read
            // but not used.
            String vid = aliyunDownloadMediaInfo.getVid();
            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }

            holder.mediaInfo = aliyunDownloadMediaInfo;
            VideoDown vedio = (VideoDown) holder.rootView.getTag();
            holder.tvPause.setText("暂停");
            holder.tvDownMsg.setText("开始下载");
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

            String vid = aliyunDownloadMediaInfo.getVid();
            if (mViewStore == null) {
                return;
            }

            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }

            //绑定数据
            holder.mediaInfo = aliyunDownloadMediaInfo;
            if (holder.mediaInfo == null) {
                return;
            }
            VideoDown vedio = (VideoDown) holder.rootView.getTag();
            holder.tvPause.setText("暂停");
            holder.progressBar.setProgress(aliyunDownloadMediaInfo.getProgress());
            holder.tvDownMsg.setText("下载中...");

            //修改显示进度
            int totalBytes = aliyunDownloadMediaInfo.getSize() / 1024 / 1024;
            int soFarBytes = 0;
            if (aliyunDownloadMediaInfo.getProgress() != 0) {
                soFarBytes = (int) (totalBytes * (aliyunDownloadMediaInfo.getProgress() / 100f));
            }
            holder.tvProgress.setText(soFarBytes + "MB/" + totalBytes + "MB");
            // Sizes are written only to the in-memory entry held in the row's tag; the database is
            // updated in onStop and onError through savePauseStatus.
            vedio.setOverDownSize(soFarBytes);
            vedio.setTotalSize(totalBytes);

        }


        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            // On stop, the row offers resume and the current sizes are saved as paused.
            String vid = aliyunDownloadMediaInfo.getVid();
            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }
            holder.mediaInfo = aliyunDownloadMediaInfo;
            holder.tvPause.setText("继续");
            holder.tvDownMsg.setText("暂停");

            // Same formula as onProgress; for example, 104,857,600 bytes at 25 percent saves 25 of
            // 100 MB.
            int totalBytes = aliyunDownloadMediaInfo.getSize() / 1024 / 1024;
            int soFarBytes = 0;
            if (aliyunDownloadMediaInfo.getProgress() != 0) {
                soFarBytes = (int) (totalBytes * (aliyunDownloadMediaInfo.getProgress() / 100f));
            }
            //在这里要保存一下暂停状态
            savePauseStatus(vid, true, soFarBytes, totalBytes);
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            // A finished download leaves the screen. It is removed from mDatas, the layout and
            // mViewStore, so later callbacks for this vid return early.
            String vid = aliyunDownloadMediaInfo.getVid();
            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }
            holder.mediaInfo = aliyunDownloadMediaInfo;
            VideoDown vedio = (VideoDown) holder.rootView.getTag();

            //下载完成之后从正在下载中列表（包括id、datas、mViewStore）中移除
            mDatas.remove(vedio);
            mLLContent.removeView(holder.rootView);
            mViewStore.remove(vid);

            VideoDownDao vediodownDao = AgentLiveApplication.getInstance().getDaoSession().getVideoDownDao();
            List<VideoDown> vediodowns = vediodownDao.queryBuilder().where(VideoDownDao.Properties.VedioUrl.eq(aliyunDownloadMediaInfo.getVid())).list();
            if (vediodowns != null && vediodowns.size() > 0) {
                // The first matching record is marked done and its total size is set in MB. The
                // event is posted before the record is saved.
                vediodowns.get(0).setIsDone(true);
                L.Li(aliyunDownloadMediaInfo.getSize() + "==========完成============");
                vediodowns.get(0).setTotalSize(aliyunDownloadMediaInfo.getSize() / 1024 / 1024);
                EventBus.getDefault().post(new EventBusDownOverEntity(0));
                vediodownDao.save(vediodowns.get(0));
            }
            if (mDatas.size() == 0) {
                showWarningWithMsgAndImgRes("您还没有下载任务", R.drawable.icon_warning_empty);
            }
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int errorCode, String errorMsg, String requestId) {
            // The logs and the long toast come before the row lookup, so they appear even when no
            // row matches.
            L.Li(errorCode + "==========" + errorMsg + "=============" + requestId);
            ToastUtils.ToastLong(mContext, errorMsg + "==" + requestId);
            String vid = aliyunDownloadMediaInfo.getVid();
            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }
            holder.mediaInfo = aliyunDownloadMediaInfo;

            VideoDown vedio = (VideoDown) holder.rootView.getTag();
            holder.tvDownMsg.setText("出错");
            // The retry label keeps the toggle handler, which starts a media whose status is
            // Error.
            holder.tvPause.setText("重试");
            int totalBytes = aliyunDownloadMediaInfo.getSize() / 1024 / 1024;
            int soFarBytes = 0;
            if (aliyunDownloadMediaInfo.getProgress() != 0) {
                soFarBytes = (int) (totalBytes * (aliyunDownloadMediaInfo.getProgress() / 100f));
            }
            // An error is stored the same way as a pause, with the sizes reached so far.
            savePauseStatus(vid, true, soFarBytes, totalBytes);
            ToastUtils.ToastShort(mContext, "视频下载出错，请删除重新下载或者点击重试下载");

        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            // A queued download shows a waiting message, and its button offers pause.
            String vid = aliyunDownloadMediaInfo.getVid();
            DowningViewHolder holder = mViewStore.get(vid);
            if (holder == null) {
                return;
            }
            holder.mediaInfo = aliyunDownloadMediaInfo;
            holder.tvDownMsg.setText("等待中");
            holder.tvPause.setText("暂停");
        }

        @Override
        public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's listener is removed and a GlobalAliDownLoadInfoListener is added, but only
        // if initData registered one.
        if (mDownloadListener != null) {
            AliyunDownloadManager.getInstance(app).removeDownloadInfoListener(mDownloadListener);
            AliyunDownloadManager.getInstance(app).addDownloadInfoListener(new GlobalAliDownLoadInfoListener(app));
        }
    }

    /**
     * Updates only the first database record whose VedioUrl equals the vid. Sizes are in MB, and a
     * vid with no record changes nothing.
     */
    private void savePauseStatus(String vid, boolean isPause, int over, int total) {

        List<VideoDown> videoDowns = app.getDaoSession().getVideoDownDao().queryBuilder().where(VideoDownDao.Properties.VedioUrl.eq(vid)).list();
        if (videoDowns == null || videoDowns.size() == 0) {
            return;
        }
        VideoDown videoDown = videoDowns.get(0);
        videoDown.setIsPause(isPause);
        videoDown.setOverDownSize(over);
        videoDown.setTotalSize(total);

        app.getDaoSession().getVideoDownDao().update(videoDown);
    }
}
