// Stand-in for GSYVideoPlayer (not served by Maven Central): only what this project calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_SEEK = 1;
    private static final int GESTURE_VOLUME = 2;
    private static final int GESTURE_BRIGHTNESS = 3;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected boolean mTouchingProgressBar;
    private boolean mFullHidStatusBar;
    private boolean mFullChangedOrientation;
    private int mFullSavedOrientation;
    private float mDownX;
    private float mDownY;
    private TextView gestureHint;
    private int gestureKind;
    private int gestureHintKind;
    private long gestureStartPosition;
    private long gestureSeekTarget;
    private int gestureStartVolume;
    private float gestureStartBrightness;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(this, 300);
        }
    };

    private final Runnable dismissControlTask = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            hideAllWidget();
            if (mLockScreen != null && mIfCurrentIsFullscreen && mNeedLockFull) setViewShowState(mLockScreen, GONE);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        setBackgroundColor(Color.BLACK);
        // Builds every control in code rather than inflating getLayoutId as the library does; a
        // view that findViewById already finds under the same id name in the app package is used
        // in place of the built one.
        mTextureViewContainer = control("surface_container", ViewGroup.class, new FrameLayout(context), this, new FrameLayout.LayoutParams(match, match));
        LinearLayout top = bar(context);
        mTopContainer = control("layout_top", ViewGroup.class, top, this, new FrameLayout.LayoutParams(match, wrap, Gravity.TOP));
        mBackButton = control("back", ImageView.class, icon(context, android.R.drawable.ic_menu_revert), top, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTitleTextView = control("title", TextView.class, label(context), top, new LinearLayout.LayoutParams(0, wrap, 1f));
        LinearLayout bottom = bar(context);
        mBottomContainer = control("layout_bottom", ViewGroup.class, bottom, this, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));
        mCurrentTimeTextView = control("current", TextView.class, label(context), bottom, new LinearLayout.LayoutParams(wrap, wrap));
        mProgressBar = control("progress", SeekBar.class, new SeekBar(context), bottom, new LinearLayout.LayoutParams(0, wrap, 1f));
        mTotalTimeTextView = control("total", TextView.class, label(context), bottom, new LinearLayout.LayoutParams(wrap, wrap));
        mFullscreenButton = control("fullscreen", ImageView.class, icon(context, android.R.drawable.ic_menu_zoom), bottom, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mStartButton = control("start", View.class, icon(context, android.R.drawable.ic_media_play), this, new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mLockScreen = control("lock_screen", ImageView.class, icon(context, android.R.drawable.ic_lock_lock), this, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER_VERTICAL | Gravity.START));
        mBottomProgressBar = control("bottom_progressbar", ProgressBar.class, new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), this, new FrameLayout.LayoutParams(match, dp(2), Gravity.BOTTOM));
        // This single text hint stands in for the library's progress, volume and brightness
        // dialogs; the three dismiss methods only hide it when it shows their own gesture kind.
        gestureHint = label(context);
        gestureHint.setTextSize(16);
        gestureHint.setBackgroundColor(0x99000000);
        gestureHint.setPadding(dp(12), dp(8), dp(12), dp(8));
        gestureHint.setVisibility(GONE);
        addView(gestureHint, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        mProgressBar.setMax(100);
        mBottomProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(this);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) clearFullscreenLayout();
            else startWindowFullscreen(getContext(), true, true);
        });
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) clearFullscreenLayout();
        });
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            if (mLockCurScreen) hideAllWidget();
        });
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    private <T extends View> T control(String idName, Class<T> type, T fallback, ViewGroup parent, ViewGroup.LayoutParams params) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View found = id == 0 ? null : findViewById(id);
        if (type.isInstance(found)) return type.cast(found);
        if (parent != this && parent.getParent() == null) return fallback;
        parent.addView(fallback, params);
        return fallback;
    }

    private LinearLayout bar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        bar.setPadding(dp(8), 0, dp(8), 0);
        return bar;
    }

    private ImageView icon(Context context, int resId) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private TextView label(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setSingleLine(true);
        view.setPadding(dp(4), 0, dp(4), 0);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        boolean changed = super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (changed && mTitleTextView != null) mTitleTextView.setText(title);
        return changed;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                updateProgress();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                updateProgress();
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToPlayingClear();

    protected abstract void hideAllWidget();

    protected abstract void onClickUiToggle(MotionEvent e);

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
            startPlayLogic();
        }
    }

    protected void startProgressTimer() {
        removeCallbacks(progressTask);
        post(progressTask);
    }

    protected void cancelProgressTimer() {
        removeCallbacks(progressTask);
    }

    protected void startDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
        postDelayed(dismissControlTask, 2500);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(dismissControlTask);
    }

    protected void updateProgress() {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int percent = duration > 0 ? (int) Math.min(100, position * 100 / duration) : 0;
        if (!mTouchingProgressBar && mProgressBar != null) mProgressBar.setProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(formatTime(position));
        if (mTotalTimeTextView != null && duration > 0) mTotalTimeTextView.setText(formatTime(duration));
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(percent, 0, position, duration);
        }
    }

    private static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                gestureKind = GESTURE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureKind == GESTURE_NONE && (mIsTouchWiget || mIfCurrentIsFullscreen) && !mLockCurScreen
                        && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    startGesture(Math.abs(dx) >= Math.abs(dy));
                }
                if (gestureKind != GESTURE_NONE) updateGesture(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && gestureKind == GESTURE_SEEK && isCurrentMediaListener()) {
                    mCurrentPosition = gestureSeekTarget;
                    getGSYVideoManager().seekTo(gestureSeekTarget);
                    updateProgress();
                } else if (up && gestureKind == GESTURE_NONE && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    onClickUiToggle(event);
                    performClick();
                }
                if (gestureKind != GESTURE_NONE && mCurrentState == CURRENT_STATE_PLAYING) startDismissControlViewTimer();
                gestureKind = GESTURE_NONE;
                dismissProgressDialog();
                dismissVolumeDialog();
                dismissBrightnessDialog();
                break;
            default:
                break;
        }
        return true;
    }

    private void startGesture(boolean horizontal) {
        if (horizontal) {
            if (getDuration() <= 0 || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE)) return;
            gestureKind = GESTURE_SEEK;
            gestureStartPosition = getCurrentPositionWhenPlaying();
        } else if (mDownX > getWidth() / 2f) {
            gestureKind = GESTURE_VOLUME;
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            gestureStartVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            Activity activity = GSYVideoManager.findActivity(getContext());
            if (activity == null) return;
            gestureKind = GESTURE_BRIGHTNESS;
            float brightness = activity.getWindow().getAttributes().screenBrightness;
            gestureStartBrightness = brightness < 0 ? 0.5f : brightness;
        }
        cancelDismissControlViewTimer();
    }

    private void updateGesture(float dx, float dy) {
        String hint;
        if (gestureKind == GESTURE_SEEK) {
            long duration = getDuration();
            gestureSeekTarget = Math.max(0, Math.min(duration, gestureStartPosition + (long) (dx / Math.max(1, getWidth()) * duration)));
            hint = formatTime(gestureSeekTarget) + " / " + formatTime(duration);
        } else if (gestureKind == GESTURE_VOLUME) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int max = Math.max(1, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            int volume = Math.max(0, Math.min(max, gestureStartVolume + Math.round(-dy / Math.max(1, getHeight()) * max)));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            hint = "音量 " + volume * 100 / max + "%";
        } else {
            Activity activity = GSYVideoManager.findActivity(getContext());
            if (activity == null) return;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = Math.max(0.01f, Math.min(1f, gestureStartBrightness - dy / Math.max(1, getHeight())));
            activity.getWindow().setAttributes(params);
            hint = "亮度 " + Math.round(params.screenBrightness * 100) + "%";
        }
        gestureHintKind = gestureKind;
        gestureHint.setText(hint);
        gestureHint.setVisibility(VISIBLE);
    }

    private void dismissGestureHint(int kind) {
        if (gestureHint != null && gestureHintKind == kind) {
            gestureHint.setVisibility(GONE);
            gestureHintKind = GESTURE_NONE;
        }
    }

    protected void dismissProgressDialog() {
        dismissGestureHint(GESTURE_SEEK);
    }

    protected void dismissVolumeDialog() {
        dismissGestureHint(GESTURE_VOLUME);
    }

    protected void dismissBrightnessDialog() {
        dismissGestureHint(GESTURE_BRIGHTNESS);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) mCurrentTimeTextView.setText(formatTime(getDuration() * progress / 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        long duration = getDuration();
        if (duration > 0 && isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mCurrentPosition = duration * seekBar.getProgress() / 100;
            getGSYVideoManager().seekTo(mCurrentPosition);
        }
        startDismissControlViewTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVideoPause() {
        GSYBaseVideoPlayer current = getCurrentPlayer();
        if (current != this) current.onVideoPause();
        else super.onVideoPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        GSYBaseVideoPlayer current = getCurrentPlayer();
        if (current != this) current.onVideoResume(seek);
        else super.onVideoResume(seek);
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        Activity activity = GSYVideoManager.findActivity(getContext());
        View full = activity == null ? null : activity.findViewById(GSYVideoManager.FULLSCREEN_ID);
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /**
     * The actionBar argument is ignored here and only statusBar hides anything, whereas the
     * library can also hide the action bar; no transition animation or OrientationUtils is used on
     * entry.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.findActivity(context);
        if (activity == null) throw new IllegalStateException("startWindowFullscreen needs an Activity context");
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor for fullscreen", e);
        }
        mListItemRect = new int[2];
        getLocationOnScreen(mListItemRect);
        mListItemSize = new int[]{getWidth(), getHeight()};
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        copyParams(this, full);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullHidStatusBar = statusBar;
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFullChangedOrientation = mLockLand;
        if (mLockLand) {
            mFullSavedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        GSYVideoBaseManager manager = getGSYVideoManager();
        manager.setLastListener(this);
        if (manager.listener() == null || manager.listener() == this) manager.setListener(full);
        cancelProgressTimer();
        full.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /**
     * Leaves fullscreen at once, with no exit animation; the status-bar flag and orientation are
     * restored only if this view set them on entry.
     */
    protected void clearFullscreenLayout() {
        Activity activity = GSYVideoManager.findActivity(getContext());
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View oldF = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (mIfCurrentIsFullscreen) {
            Object last = getGSYVideoManager().lastListener();
            if (last instanceof GSYBaseVideoPlayer && last != this) ((GSYBaseVideoPlayer) last).clearFullscreenLayout();
            else if (oldF != null) content.removeView(oldF);
            return;
        }
        if (mFullHidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mFullChangedOrientation) activity.setRequestedOrientation(mFullSavedOrientation);
        mFullHidStatusBar = false;
        mFullChangedOrientation = false;
        resolveNormalVideoShow(oldF, content, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() == vp) vp.removeView(oldF);
        GSYVideoBaseManager manager = getGSYVideoManager();
        if (gsyVideoPlayer != null) {
            copyParams(gsyVideoPlayer, this);
            if (manager.listener() == gsyVideoPlayer) manager.setListener(this);
        }
        manager.setLastListener(null);
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    private static void copyParams(GSYVideoView from, GSYVideoView to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData.clear();
        to.mMapHeadData.putAll(from.mMapHeadData);
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.getCurrentPositionWhenPlaying();
        to.mCurrentState = from.mCurrentState;
        to.mHadPlay = from.mHadPlay;
        to.mPlayPosition = from.mPlayPosition;
        to.mLockLand = from.mLockLand;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) to).mTitleTextView != null) {
            ((GSYBaseVideoPlayer) to).mTitleTextView.setText(from.mTitle);
        }
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /**
     * This flag, like mShowFullAnimation, mAutoFullWithSize and mNeedOrientationUtils, is only
     * stored and copied between the normal and fullscreen players; nothing in this class acts on
     * them, while the library uses them for fullscreen animation and orientation handling.
     */
    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public boolean isNeedOrientationUtils() {
        return mNeedOrientationUtils;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }
}
