// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the phone app's callers.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The one media player shared by the GSY players. The stand-in decodes nothing: it keeps the source and a play clock
 * (the position moves on with time while playing and stands still while paused), reports the prepared source to the
 * player that asked for it and, when the source's duration is known, its end.
 */
public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    //the player the playback belongs to
    private GSYVideoPlayer listener;
    //the player shown full screen
    private GSYVideoPlayer lastListener;

    //ms, 0 when unknown
    private long duration;
    private boolean prepared;
    //position (ms) when the clock last stopped
    private long basePosition;
    //SystemClock.elapsedRealtime() when the clock started, -1 while not playing
    private long playingSince = -1;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * Leaves full screen if a player of this activity is full screen.
     *
     * @return true when a player left full screen (the back press is used up)
     */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer full = instance().lastListener();
        if (full != null && full.isIfCurrentIsFullscreen()
                && CommonUtil.scanForActivity(full.getContext()) == CommonUtil.scanForActivity(context)) {
            full.onBackFullscreen();
            return true;
        }
        return false;
    }

    public GSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYVideoPlayer listener) {
        this.listener = listener;
    }

    public GSYVideoPlayer lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    /**
     * Opens a source; the listener hears {@code onPrepared()} once it is ready.
     *
     * @param duration the source's length in ms, 0 when unknown
     */
    public void prepare(String url, long duration) {
        stopClock();
        this.duration = duration;
        this.prepared = false;
        this.basePosition = 0;
        mainHandler.removeCallbacks(preparedRunnable);
        mainHandler.post(preparedRunnable);
    }

    private final Runnable preparedRunnable = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
        }
    };

    private final Runnable completionRunnable = new Runnable() {
        @Override
        public void run() {
            playingSince = -1;
            basePosition = duration;
            if (listener != null) {
                listener.onAutoCompletion();
            }
        }
    };

    public void start() {
        if (!prepared || playingSince >= 0) {
            return;
        }
        if (duration > 0 && basePosition >= duration) {
            basePosition = 0;
        }
        playingSince = SystemClock.elapsedRealtime();
        scheduleCompletion();
    }

    public void pause() {
        stopClock();
    }

    public boolean isPlaying() {
        return playingSince >= 0;
    }

    public void seekTo(long position) {
        if (!prepared) {
            return;
        }
        boolean playing = isPlaying();
        stopClock();
        basePosition = duration > 0 ? Math.min(Math.max(0, position), duration) : Math.max(0, position);
        if (playing) {
            playingSince = SystemClock.elapsedRealtime();
            scheduleCompletion();
        }
    }

    /** The play position in ms. */
    public long getCurrentPosition() {
        if (playingSince >= 0) {
            long position = basePosition + SystemClock.elapsedRealtime() - playingSince;
            return duration > 0 ? Math.min(position, duration) : position;
        }
        return basePosition;
    }

    public void releaseMediaPlayer() {
        stopClock();
        mainHandler.removeCallbacks(preparedRunnable);
        prepared = false;
        duration = 0;
        basePosition = 0;
        listener = null;
    }

    private void scheduleCompletion() {
        mainHandler.removeCallbacks(completionRunnable);
        if (duration > 0) {
            mainHandler.postDelayed(completionRunnable, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void stopClock() {
        if (playingSince >= 0) {
            basePosition = getCurrentPosition();
            playingSince = -1;
        }
        mainHandler.removeCallbacks(completionRunnable);
    }
}
