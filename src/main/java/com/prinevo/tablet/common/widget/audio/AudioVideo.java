/*
 * Audio-only player bar on the GSY standard player: the top bar, fullscreen button and bottom
 * progress bar stay hidden, and the bottom controls stay visible through every state change.
 * Neither taps nor timers hide them. A total duration passed in before playback is cached and
 * shown in the total-time label until the player reports its own duration.
 */
package com.prinevo.tablet.common.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prinevo.tablet.common.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Locale;

/**
 * 音频播放条：没有画面，控制栏一直显示
 */
public class AudioVideo extends StandardGSYVideoPlayer {

    /**
     * 音频总时长（毫秒）
     */
    private long mTotalTime;

    public AudioVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioVideo(Context context) {
        super(context);
    }

    public AudioVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mFullscreenButton, GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_layout;
    }

    /**
     * 播放前显示音频总时长
     *
     * @param time 总时长（毫秒）
     */
    public void updateTotalTime(long time) {
        mTotalTime = time;
        showTotalTime();
    }

    @Override
    protected void setStateAndUi(int state) {
        // Runs after every state change, and the base call can show or hide containers per state,
        // so the fixed layout is forced again here.
        super.setStateAndUi(state);
        setViewShowState(mTopContainer, GONE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
        // A duration of zero or less means playback hasn't reported one yet, so the cached value
        // fills the label instead.
        if (getDuration() <= 0) {
            showTotalTime();
        }
    }

    /**
     * No timer is started, so the controls never auto-hide.
     */
    @Override
    protected void startDismissControlViewTimer() {
    }

    /**
     * Taps don't toggle the controls either.
     */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
    }

    private void showTotalTime() {
        if (mTotalTime > 0 && mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(mTotalTime));
        }
    }

    /**
     * Example: 3725000 ms gives 3725 s, shown as 1:02:05; 65000 ms gives 01:05, because the hour
     * field appears only when nonzero.
     */
    private static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
