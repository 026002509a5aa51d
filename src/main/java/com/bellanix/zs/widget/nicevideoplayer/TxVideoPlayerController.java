/*
 * Draws a centre label and a bottom-left time label, both built in code. A tap on either the label
 * or the overlay acts on the player according to mPlayState. IDLE starts it, PLAYING pauses it,
 * and PAUSED or ERROR calls restart. The player reports each state through onPlayStateChanged.
 * While PLAYING, a runnable reads the player's position once a second into position and the time
 * label. reset clears both and returns the display to idle.
 */
package com.bellanix.zs.widget.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * {@link NiceVideoPlayer} 的控制层：中间的播放/暂停按钮和左下角的播放时间。
 * 播放中每秒把播放器的位置记到 {@link #position}（毫秒），页面用它上报观看时长
 */
public class TxVideoPlayerController extends FrameLayout implements View.OnClickListener {

    private static final int UPDATE_INTERVAL = 1000;

    /** 最近一次读到的播放位置，毫秒；控制器重置后为 0 */
    public long position;

    private NiceVideoPlayer mNiceVideoPlayer;
    private int mPlayState = NiceVideoPlayer.STATE_IDLE;

    private TextView mCenterStart;
    private TextView mPosition;

    public TxVideoPlayerController(Context context) {
        super(context);
        mCenterStart = new TextView(context);
        mCenterStart.setTextColor(Color.WHITE);
        mCenterStart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCenterStart.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mCenterStart.setPadding(padding, padding, padding, padding);
        addView(mCenterStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mPosition = new TextView(context);
        mPosition.setTextColor(Color.WHITE);
        mPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mPosition.setPadding(padding, padding, padding, padding);
        addView(mPosition, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM));

        mCenterStart.setOnClickListener(this);
        // The whole overlay is clickable as well as the centre label, and both go to the same
        // onClick.
        setOnClickListener(this);
        showState();
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    void onPlayStateChanged(int playState) {
        mPlayState = playState;
        // Any pending update is removed first, so at most one update chain runs. Each PLAYING
        // report starts a fresh one.
        removeCallbacks(mUpdateProgress);
        // Any state other than IDLE reads the position once, so pause and error show the frozen
        // time. IDLE leaves the label alone until reset zeroes it.
        if (mNiceVideoPlayer != null && playState != NiceVideoPlayer.STATE_IDLE) {
            updateProgress();
        }
        if (playState == NiceVideoPlayer.STATE_PLAYING) {
            // The first periodic read comes one second after playing starts. The chain ends only
            // when a later state change or reset removes it.
            postDelayed(mUpdateProgress, UPDATE_INTERVAL);
        }
        showState();
    }

    /**
     * 回到初始状态：停止计时，位置清零
     */
    void reset() {
        removeCallbacks(mUpdateProgress);
        mPlayState = NiceVideoPlayer.STATE_IDLE;
        position = 0;
        mPosition.setText(format(0));
        showState();
    }

    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer == null) {
            return;
        }
        switch (mPlayState) {
            case NiceVideoPlayer.STATE_IDLE:
                mNiceVideoPlayer.start();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                mNiceVideoPlayer.pause();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
            case NiceVideoPlayer.STATE_ERROR:
                mNiceVideoPlayer.restart();
                break;
            // Clicks while preparing or prepared are ignored.
            default:
                break;
        }
    }

    private final Runnable mUpdateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, UPDATE_INTERVAL);
        }
    };

    private void updateProgress() {
        position = mNiceVideoPlayer.getCurrentPosition();
        mPosition.setText(format(position));
    }

    private void showState() {
        switch (mPlayState) {
            case NiceVideoPlayer.STATE_PLAYING:
                mCenterStart.setText("❚❚");
                break;
            case NiceVideoPlayer.STATE_PREPARING:
            case NiceVideoPlayer.STATE_PREPARED:
                mCenterStart.setText("正在准备…");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                mCenterStart.setText("播放出错，点击重试");
                break;
            default:
                mCenterStart.setText("▶");
                break;
        }
    }

    private static String format(long millis) {
        // Whole seconds are truncated, not rounded: 125999 ms shows 02:05. Minutes are not capped,
        // so 100 minutes or more prints three digits.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
