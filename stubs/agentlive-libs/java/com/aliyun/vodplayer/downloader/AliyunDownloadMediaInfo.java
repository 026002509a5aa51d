// Stand-in for Aliyun VOD player's AliyunDownloadMediaInfo (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.downloader;

/**
 * One download of a video: its id, where it is saved, its state, size, duration and progress (percent).
 */
public class AliyunDownloadMediaInfo {

    public enum Status {
        Idle, Prepare, Wait, Start, Stop, Complete, Error
    }

    private final String vid;
    private final String savePath;
    private Status status = Status.Prepare;
    private int size;
    private long duration;
    private int progress;

    AliyunDownloadMediaInfo(String vid, String savePath) {
        this.vid = vid;
        this.savePath = savePath;
    }

    public String getVid() {
        return vid;
    }

    public String getSavePath() {
        return savePath;
    }

    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public int getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }
}
