/*
 * Turns Aliyun download callbacks into updates of the VideoDown row whose VedioUrl equals the
 * media vid. A prepared item is added and started, start clears the pause flag, stop and error
 * record pause and sizes, and completion marks the row done and posts an event. If no row matches,
 * nothing is written, but onPrepared still starts the download.
 */
package com.bellanix.agentliveapp.config;

import cn.zalnoza.dao.VideoDownDao;
import cn.zalnoza.entity.VideoDown;

import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.project.model.normal.EventBusDownOverEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局的阿里云下载监听：没有下载页面在前台时，把下载的状态记录到数据库
 */
public class GlobalAliDownLoadInfoListener implements AliyunDownloadInfoListener {

    private final AgentLiveApplication app;

    public GlobalAliDownLoadInfoListener(AgentLiveApplication app) {
        this.app = app;
    }

    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> list) {
        // Only the first prepared item is handled; any other entries in the list are ignored here.
        if (list == null || list.size() <= 0) {
            return;
        }
        AliyunDownloadMediaInfo info = list.get(0);
        // Media that is already complete is handled as a finished download and is not added or
        // started again.
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            onCompletion(info);
            return;
        }
        VideoDown videoDown = findVideoDown(info.getVid());
        if (videoDown != null) {
            //记录保存路径
            videoDown.setLocationurl(info.getSavePath());
            app.getDaoSession().getVideoDownDao().update(videoDown);
        }
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(app);
        // Adding and starting happen even when no database row matches the vid.
        manager.addDownloadMedia(info);
        manager.startDownloadMedia(info);
    }

    @Override
    public void onStart(AliyunDownloadMediaInfo info) {
        VideoDown videoDown = findVideoDown(info.getVid());
        if (videoDown != null) {
            videoDown.setIsPause(false);
            app.getDaoSession().getVideoDownDao().update(videoDown);
        }
    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo info, int percent) {
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo info) {
        savePauseStatus(info);
    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo info) {
        VideoDown videoDown = findVideoDown(info.getVid());
        if (videoDown != null) {
            videoDown.setIsDone(true);
            // Size divided by 1024 twice; for example, 52428800 gives 50.
            videoDown.setTotalSize(info.getSize() / 1024 / 1024);
            // save is greenDAO's insert-or-update; the event is posted only when a matching row
            // exists.
            app.getDaoSession().getVideoDownDao().save(videoDown);
            EventBus.getDefault().post(new EventBusDownOverEntity(0));
        }
    }

    @Override
    public void onError(AliyunDownloadMediaInfo info, int errorCode, String errorMsg, String requestId) {
        savePauseStatus(info);
    }

    @Override
    public void onWait(AliyunDownloadMediaInfo info) {
    }

    @Override
    public void onM3u8IndexUpdate(AliyunDownloadMediaInfo info, int index) {
    }

    private VideoDown findVideoDown(String vid) {
        // When several rows share the vid, the first row returned is the one used.
        List<VideoDown> videoDowns = app.getDaoSession().getVideoDownDao().queryBuilder()
                .where(VideoDownDao.Properties.VedioUrl.eq(vid)).list();
        if (videoDowns == null || videoDowns.size() == 0) {
            return null;
        }
        return videoDowns.get(0);
    }

    /**
     * 暂停或出错时记录暂停状态和已下载大小
     */
    private void savePauseStatus(AliyunDownloadMediaInfo info) {
        VideoDown videoDown = findVideoDown(info.getVid());
        if (videoDown == null) {
            return;
        }
        // For example, size 52428800 gives total 50, and progress 40 gives 50 × 0.4 = 20 stored as
        // the downloaded amount; progress 0 keeps it at 0.
        int totalBytes = info.getSize() / 1024 / 1024;
        int soFarBytes = 0;
        if (info.getProgress() != 0) {
            soFarBytes = (int) (totalBytes * (info.getProgress() / 100f));
        }
        videoDown.setIsPause(true);
        videoDown.setOverDownSize(soFarBytes);
        videoDown.setTotalSize(totalBytes);
        app.getDaoSession().getVideoDownDao().update(videoDown);
    }
}
