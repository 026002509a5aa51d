/*
 * A lazily created singleton that holds at most one registered player at a time.
 */
package com.bellanix.zs.widget.nicevideoplayer;

/**
 * 同一时间只有一个 {@link NiceVideoPlayer} 在播放：开始播放的播放器登记在这里，页面暂停/离开时统一释放
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    /**
     * 换成新的播放器：之前登记的另一个播放器先释放
     */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        // Registering the same player again does nothing, so it is not released. A different
        // player causes the current one to be released first.
        if (mVideoPlayer != videoPlayer) {
            releaseNiceVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            // release saves the position, stops the player and resets its controller; the
            // reference is then cleared so it is not released twice.
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }
}
