// Stand-in for GSYVideoPlayer's GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by Maven Central), written from the phone app's callers.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A player view: keeps its source and title, asks {@link GSYVideoManager} to play it and turns the manager's events
 * into play states and {@link VideoAllCallBack} calls. Nothing is decoded or drawn. Full screen is the same view
 * (with the activity's bars hidden), so {@link #getFullWindowPlayer()} is this player while it is full screen.
 */
public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    //ms, 0 when unknown
    protected long mDuration;

    protected VideoAllCallBack mVideoAllCallBack;

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    //pause asked for while preparing
    protected boolean mPauseBeforePrepared;

    //lock button in full screen and touch gestures: kept, the stand-in has neither
    protected boolean mNeedLockFull;
    protected boolean mIsTouchWiget = true;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param url           the source
     * @param cacheWithPlay cache while playing
     * @param title         the title shown on the player
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title != null ? title : "";
        onTitleChanged();
        return true;
    }

    /** Starts playing the source set up. */
    public abstract void startPlayLogic();

    protected void prepareVideo() {
        GSYVideoPlayer previous = getGSYVideoManager().listener();
        if (previous != null) {
            previous.onCompletion();
        }
        getGSYVideoManager().setListener(this);
        mPauseBeforePrepared = false;
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        getGSYVideoManager().prepare(mUrl, mDuration);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** The manager's source is ready: play it. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    /** The source played to its end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** The playback was taken away (another player started, or released). */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Moves the play position (ms). */
    public void seekTo(long position) {
        if (position > 0 && getGSYVideoManager().listener() == this) {
            getGSYVideoManager().seekTo(position);
        }
    }

    public void release() {
        if (getGSYVideoManager().listener() == this) {
            onCompletion();
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void setVideoAllCallBack(VideoAllCallBack mVideoAllCallBack) {
        this.mVideoAllCallBack = mVideoAllCallBack;
    }

    public void setNeedLockFull(boolean needLoadFull) {
        this.mNeedLockFull = needLoadFull;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Goes full screen, hiding the activity's action bar and status bar as asked.
     *
     * @return the full screen player (this one)
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mActionBar = actionBar;
        mStatusBar = statusBar;
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        mIfCurrentIsFullscreen = true;
        getGSYVideoManager().setLastListener(this);
        return this;
    }

    /** Leaves full screen and tells the callback. */
    public void onBackFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        mIfCurrentIsFullscreen = false;
        if (getGSYVideoManager().lastListener() == this) {
            getGSYVideoManager().setLastListener(null);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** The full screen player, or null when not full screen. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return mIfCurrentIsFullscreen ? this : null;
    }

    /** The player playing now: the full screen one if any, else this. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /**
     * The activity turned: full screen in landscape, back to the window in portrait.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** Lets the controls follow the play state. */
    protected void onStateChanged(int state) {
    }

    /** Lets the controls show the title. */
    protected void onTitleChanged() {
    }
}
