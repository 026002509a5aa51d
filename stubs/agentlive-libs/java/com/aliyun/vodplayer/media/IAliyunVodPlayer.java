// Stand-in for Aliyun VOD player's IAliyunVodPlayer (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.media;

/**
 * The player's listeners.
 */
public interface IAliyunVodPlayer {

    interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(int percent);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnLoadingListener {
        void onLoadStart();

        void onLoadEnd();

        void onLoadProgress(int percent);
    }

    interface OnErrorListener {
        void onError(int code, int extra, String msg);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnAutoPlayListener {
        void onAutoPlayStarted();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }
}
