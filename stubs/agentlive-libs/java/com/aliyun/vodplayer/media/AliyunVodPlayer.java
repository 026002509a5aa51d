// Stand-in for Aliyun VOD player's AliyunVodPlayer (com.aliyun.vodplayer, not served by Maven Central), written from the agentlive app's callers.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.view.Surface;

/**
 * The VOD player without a decoder: it keeps its source, state, speed and position and tells its listeners about
 * preparing, auto play and seeking, but shows no picture and plays no sound. Its media has no known duration.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {

    private enum State {
        Idle, Prepared, Started, Paused, Stopped, Released
    }

    private final Context context;
    private State state = State.Idle;
    private Object source;
    private Surface surface;
    private boolean autoPlay;
    private float playSpeed = 1f;
    private long position;

    /**
     * This stub never calls the info, buffering, completion, first frame, loading, error or video
     * size listeners.
     */
    private OnInfoListener onInfoListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnCompletionListener onCompletionListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnLoadingListener onLoadingListener;
    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnAutoPlayListener onAutoPlayListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public AliyunVodPlayer(Context context) {
        this.context = context;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.onLoadingListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnAutoPlayListener(OnAutoPlayListener listener) {
        this.onAutoPlayListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        this.onSeekCompleteListener = listener;
    }

    /**
     * Unlike the real player, which prepares in the background and reports later, this stub runs
     * the prepared and auto play listeners before prepareAsync returns.
     */
    public void prepareAsync(AliyunVidSts vidSts) {
        prepare(vidSts);
    }

    public void prepareAsync(AliyunPlayAuth playAuth) {
        prepare(playAuth);
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        prepare(localSource);
    }

    private void prepare(Object source) {
        if (state == State.Released) {
            return;
        }
        this.source = source;
        position = 0;
        state = State.Prepared;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay) {
            state = State.Started;
            if (onAutoPlayListener != null) {
                onAutoPlayListener.onAutoPlayStarted();
            }
        }
    }

    public void start() {
        if (state == State.Prepared || state == State.Paused) {
            state = State.Started;
        }
    }

    public void replay() {
        if (source == null || state == State.Released) {
            return;
        }
        position = 0;
        state = State.Started;
    }

    public void pause() {
        if (state == State.Started) {
            state = State.Paused;
        }
    }

    public void stop() {
        if (state == State.Prepared || state == State.Started || state == State.Paused) {
            state = State.Stopped;
        }
    }

    public void reset() {
        if (state == State.Released) {
            return;
        }
        source = null;
        position = 0;
        state = State.Idle;
    }

    public void release() {
        source = null;
        surface = null;
        state = State.Released;
    }

    public void setPlaySpeed(float speed) {
        this.playSpeed = speed;
    }

    /**
     * Always 0 here, where the real player gives the length of the prepared media.
     */
    public long getDuration() {
        return 0;
    }

    /**
     * Here the position changes only on prepare, replay, reset and seekTo; unlike the real player,
     * it does not advance while playing.
     */
    public long getCurrentPosition() {
        return position;
    }

    public void seekTo(int pos) {
        if (source == null || state == State.Released) {
            return;
        }
        position = Math.max(0, pos);
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onSeekComplete();
        }
    }

    public boolean isPlaying() {
        return state == State.Started;
    }

    public int getBufferingPosition() {
        return 0;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void surfaceChanged() {
    }
}
