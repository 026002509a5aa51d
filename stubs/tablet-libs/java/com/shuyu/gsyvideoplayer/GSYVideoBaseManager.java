// Stand-in for GSYVideoPlayer (not served by Maven Central): only what this project calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GSYVideoBaseManager {
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    protected GSYMediaPlayerListener listener;
    protected GSYMediaPlayerListener lastListener;
    protected Surface surface;
    protected String playUrl;
    protected boolean looping;
    protected float speed = 1f;
    protected boolean prepared;
    protected boolean playing;
    protected long position;
    protected long startedAt;
    protected long duration;
    private int generation;
    private final Runnable endReached = this::onEndReached;

    public void initContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Nothing is decoded here: a background thread only probes the duration with
     * MediaMetadataRetriever, and cache, cachePath and overrideExtension are ignored, while the
     * library opens a real player.
     */
    public void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        final int gen = generation;
        playUrl = url;
        looping = loop;
        this.speed = speed > 0 ? speed : 1f;
        final Map<String, String> headers = header == null ? new HashMap<>() : new HashMap<>(header);
        new Thread(() -> {
            final long probed = probeDuration(url, headers);
            mainHandler.post(() -> {
                if (gen != generation) return;
                if (url == null || url.trim().isEmpty()) {
                    if (listener != null) listener.onError(-1, 0);
                    return;
                }
                duration = Math.max(probed, 0);
                prepared = true;
                if (listener != null) listener.onPrepared();
            });
        }, "gsy-prepare").start();
    }

    private static long probeDuration(String url, Map<String, String> headers) {
        if (url == null || url.trim().isEmpty()) return -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, headers);
            } else {
                retriever.setDataSource(url.startsWith("file:") ? Uri.parse(url).getPath() : url);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Playback is only a clock: the position advances by elapsed uptime times speed, and no audio
     * or video is produced.
     */
    public void start() {
        if (!prepared || playing) return;
        if (duration > 0 && position >= duration) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        mainHandler.removeCallbacks(endReached);
    }

    public void seekTo(long time) {
        if (!prepared) return;
        position = Math.max(0, duration > 0 ? Math.min(time, duration) : time);
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        mainHandler.post(() -> {
            if (listener != null) listener.onSeekComplete();
        });
    }

    /**
     * soundTouch is ignored; only the clock rate changes.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed > 0 ? speed : 1f;
        scheduleEnd();
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The surface is only stored and nothing is drawn to it, unlike the library, which hands it to
     * the player.
     */
    public void setDisplay(Surface surface) {
        this.surface = surface;
    }

    public void releaseMediaPlayer() {
        generation++;
        mainHandler.removeCallbacks(endReached);
        prepared = false;
        playing = false;
        position = 0;
        duration = 0;
        playUrl = null;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(endReached);
        if (playing && duration > 0) {
            mainHandler.postDelayed(endReached, Math.max(0, (long) ((duration - position) / speed)));
        }
    }

    private void onEndReached() {
        if (!playing) return;
        if (looping) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        position = duration;
        playing = false;
        if (listener != null) listener.onAutoCompletion();
    }
}
