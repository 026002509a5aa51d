/*
 * start registers the player with NiceVideoPlayerManager, which releases any other player, then
 * loads the resume position. It then posts mPrepared, which moves through PREPARED to PLAYING on a
 * later main-loop pass. The position is mBasePosition plus the real time elapsed since
 * mPlayingSince, and mPlayingSince of -1 means the clock is stopped. Every state change goes
 * through setState, so the controller sees each one. When the manager releases a playing or paused
 * player, its position is saved per URL in a static map that later starts of the same URL can
 * resume from.
 */
package com.bellanix.zs.widget.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 短视频列表里的播放器。这里不解码也不渲染画面：它保存地址，按播放时钟记录播放位置（播放中随时间前进，暂停时停住），
 * 经历 准备中 → 已准备 → 播放中 / 暂停 的状态并告诉控制器；地址为空时进入错误状态，控制器的重试会通过
 * {@link INListener#onRestartPlay()} 交给页面重新播放。播放器不知道视频时长，所以不会报告播放完成
 */
public class NiceVideoPlayer extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private int mCurrentState = STATE_IDLE;

    private FrameLayout mContainer;
    private TxVideoPlayerController mController;
    private INListener mListener;

    private String mUrl;
    private boolean mContinueFromLastPosition = true;

    //暂停时（或开始时）的播放位置，毫秒
    private long mBasePosition;
    //开始计时的时刻（SystemClock.elapsedRealtime），不在播放时为 -1
    private long mPlayingSince = -1;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(Color.BLACK);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
    }

    public void setController(TxVideoPlayerController controller) {
        // The old controller is removed, so the container holds at most one.
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        // The incoming controller starts from the idle display with its position at 0.
        mController.reset();
        mController.setNiceVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setListener(INListener listener) {
        mListener = listener;
    }

    /**
     * 是否从上一次释放时的位置接着播放（同一地址）
     */
    public void continueFromLastPosition(boolean continueFromLastPosition) {
        mContinueFromLastPosition = continueFromLastPosition;
    }

    public void start() {
        // start works only from IDLE. Pausing and resuming go through pause and restart, and a
        // player in ERROR must be released first, which restart does.
        if (mCurrentState != STATE_IDLE) {
            return;
        }
        // The player registers before the URL check, so even an empty URL releases whichever
        // player was current.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        if (TextUtils.isEmpty(mUrl)) {
            setState(STATE_ERROR);
            return;
        }
        // If this URL was released at 42000 ms, playback resumes there; with resuming off, or for
        // an unseen URL, it starts at 0.
        mBasePosition = mContinueFromLastPosition ? PlayPositions.get(mUrl) : 0;
        setState(STATE_PREPARING);
        // Posting the step lets the controller show PREPARING first. releasePlayer cancels it if
        // it has not run yet, and the state check inside covers any other change.
        post(mPrepared);
    }

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != STATE_PREPARING) {
                return;
            }
            setState(STATE_PREPARED);
            // The clock starts between the two states, so PREPARED lasts no time and playing time
            // counts from here.
            mPlayingSince = SystemClock.elapsedRealtime();
            setState(STATE_PLAYING);
        }
    };

    /**
     * 暂停后继续；出错后交给页面重新播放
     */
    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            // mBasePosition still holds the position frozen by pause, so the clock resumes from
            // there.
            mPlayingSince = SystemClock.elapsedRealtime();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_ERROR) {
            // The player returns to IDLE before the page is told, so the page can call start
            // again.
            releasePlayer();
            if (mListener != null) {
                mListener.onRestartPlay();
            }
        }
    }

    public void pause() {
        if (mCurrentState == STATE_PLAYING) {
            // The position must be frozen before mPlayingSince is cleared, because
            // getCurrentPosition reads it.
            mBasePosition = getCurrentPosition();
            mPlayingSince = -1;
            setState(STATE_PAUSED);
        }
    }

    public boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    public boolean isPrepared() {
        return mCurrentState == STATE_PREPARED;
    }

    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    /**
     * 当前播放位置，毫秒
     */
    public long getCurrentPosition() {
        if (mPlayingSince >= 0) {
            // With base 5000, a clock started at 100000 and now 103500, the result is 8500 ms.
            return mBasePosition + SystemClock.elapsedRealtime() - mPlayingSince;
        }
        return mBasePosition;
    }

    /**
     * 停止播放，回到初始状态（地址和控制器保留，可再次 start）
     */
    public void releasePlayer() {
        removeCallbacks(mPrepared);
        // The local position is discarded; only release saves it to PlayPositions beforehand.
        mBasePosition = 0;
        mPlayingSince = -1;
        setState(STATE_IDLE);
    }

    /**
     * 由 {@link NiceVideoPlayerManager} 调用：记下播放位置，停止播放并重置控制器
     */
    void release() {
        // The position is saved before releasePlayer zeroes it, and only while playing or paused;
        // a player still preparing saves nothing.
        if (mCurrentState == STATE_PLAYING || mCurrentState == STATE_PAUSED) {
            PlayPositions.put(mUrl, getCurrentPosition());
        }
        releasePlayer();
        if (mController != null) {
            mController.reset();
        }
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            // The controller is notified synchronously, with the state already updated.
            mController.onPlayStateChanged(state);
        }
    }

    /**
     * 播放事件
     */
    public interface INListener {
        /**
         * 播放完成
         */
        void onCompleteListener();

        /**
         * 需要重新播放（出错后点了重试）
         */
        void onRestartPlay();
    }

    /**
     * 本次运行中各地址释放时的播放位置
     */
    private static class PlayPositions {
        /**
         * A static map shared by every player for as long as the process lives; entries are
         * overwritten but never removed.
         */
        private static final Map<String, Long> POSITIONS = new HashMap<>();

        static long get(String url) {
            Long position = POSITIONS.get(url);
            // A URL that was never saved resumes at 0.
            return position != null ? position : 0;
        }

        static void put(String url, long position) {
            POSITIONS.put(url, position);
        }
    }
}
