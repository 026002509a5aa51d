// Stand-in for Aliyun VOD player's AliyunDownloadManager (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.downloader;

import android.content.Context;

import com.aliyun.vodplayer.media.AliyunPlayAuth;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The download manager without a video service: it keeps the list of downloads, moves them between the states
 * (prepared, waiting, started, stopped) and reports each change to its listeners. With a config, at most its number
 * of downloads run at once and the others wait for a place. No data is fetched, so a started download makes no
 * progress.
 */
public class AliyunDownloadManager {

    private static AliyunDownloadManager instance;

    private File downloadDir;
    private int maxNums;
    private final List<AliyunDownloadMediaInfo> medias = new ArrayList<>();
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();

    private AliyunDownloadManager(Context context) {
        downloadDir = new File(context.getFilesDir(), "aliyun_download");
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        if (config.getDownloadDir() != null) {
            downloadDir = new File(config.getDownloadDir());
        }
        maxNums = config.getMaxNums();
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /**
     * Prepares the download of the video of the play auth and hands it to the listeners' onPrepared; a video
     * already in the list is handed as it is.
     */
    public void prepareDownloadMedia(AliyunPlayAuth playAuth) {
        AliyunDownloadMediaInfo info = find(playAuth.getVid());
        if (info == null) {
            info = new AliyunDownloadMediaInfo(playAuth.getVid(),
                    new File(downloadDir, playAuth.getVid() + ".mp4").getAbsolutePath());
        }
        List<AliyunDownloadMediaInfo> prepared = Collections.singletonList(info);
        for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
            listener.onPrepared(prepared);
        }
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info != null && !medias.contains(info)) {
            medias.add(info);
        }
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start
                || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
            return;
        }
        addDownloadMedia(info);
        if (maxNums > 0 && countStarted() >= maxNums) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                listener.onWait(info);
            }
            return;
        }
        start(info);
    }

    private void start(AliyunDownloadMediaInfo info) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
            listener.onStart(info);
        }
    }

    private int countStarted() {
        int count = 0;
        for (AliyunDownloadMediaInfo info : medias) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                count++;
            }
        }
        return count;
    }

    /**
     * Starts the first waiting download when a place is free.
     */
    private void startWaiting() {
        if (maxNums > 0 && countStarted() >= maxNums) {
            return;
        }
        for (AliyunDownloadMediaInfo info : medias) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                start(info);
                return;
            }
        }
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        boolean wasStarted = info.getStatus() == AliyunDownloadMediaInfo.Status.Start;
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
            listener.onStop(info);
        }
        if (wasStarted) {
            startWaiting();
        }
    }

    /**
     * Stops the downloads, the waiting ones first so that none of them takes a freed place.
     */
    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
        List<AliyunDownloadMediaInfo> started = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : new ArrayList<>(infos)) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                started.add(info);
            } else {
                stopDownloadMedia(info);
            }
        }
        for (AliyunDownloadMediaInfo info : started) {
            stopDownloadMedia(info);
        }
    }

    public void removeDownloadMedia(AliyunDownloadMediaInfo info) {
        if (medias.remove(info) && info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            startWaiting();
        }
    }

    public List<AliyunDownloadMediaInfo> getDownloadingMedias() {
        return new ArrayList<>(medias);
    }

    private AliyunDownloadMediaInfo find(String vid) {
        for (AliyunDownloadMediaInfo info : medias) {
            if (info.getVid() != null && info.getVid().equals(vid)) {
                return info;
            }
        }
        return null;
    }
}
