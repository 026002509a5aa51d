/*
 * A course video player built on GSYVideoPlayer's standard player that adds switching between
 * video sources (qualities), speed change, download requests, a watermark logo with a phone label,
 * and a "play next" countdown after playback completes. A quality switch prepares a second media
 * manager in the background and seeks it to the current position. When that seek completes, the
 * second manager becomes the global manager, takes over the surface, and the old player is
 * released. Fullscreen runs in a separate CourseVideoView copy, so source position, speed and
 * labels are copied over in startWindowFullscreen and copied back in resolveNormalVideoShow.
 * Completion-panel and timer work goes to whichever player getCurCourseVideoView returns, and
 * replay/next actions leave through the state listener.
 */
package com.prinevo.tablet.common.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prinevo.tablet.common.R;
import com.prinevo.tablet.common.bean.BaseEventBean;
import com.prinevo.tablet.common.bean.PlayListBean;
import com.prinevo.tablet.common.interfaces.CourseVideoViewPlayStateChangedListener;
import com.prinevo.tablet.common.popup.CourseVideoOptionPopup;
import com.prinevo.tablet.common.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zjy.xbase.utils.SPUtils;
import com.zjy.xbase.utils.StringUtils;
import com.zjy.xbase.utils.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CourseVideoView extends StandardGSYVideoPlayer {

    private TextView mTvSwitchVideoSource;
    private TextView mTvChangeSpeed;
    private ImageView mIvDownLoadView;
    private ImageView mIvLogo;
    private TextView mTvMobile;
    private TextView mTvReplay;
    private TextView mTvPlayNext;

    private Timer mPlayNextTimer;
    private LinearLayout mLlCompletionParent;

    /**
     * Label of the selected source shown on the switch button; setUp and every switch replace it
     * with that source's description.
     */
    private String mTypeText = "标清";
    /**
     * 播放速度列表
     */
    private final List<Float> speedList = new ArrayList<>(Arrays.asList(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f));

    /**
     * Set when the user taps the player or starts dragging the seek bar. While it is true, the
     * buffering and playing UI overrides leave the bottom bar and start button as the base class
     * set them. changeUiToNormal clears it.
     */
    protected boolean byStartedClick;

    private float mCurSpeed = 1.0f;
    /**
     * True while a background source switch runs; the quality button ignores clicks until
     * resolveChangedResult clears it.
     */
    private boolean isChanging;

    /**
     * Second media manager that exists only during a quality switch. It is non-null from
     * resolveStartChange until the swap, an error, or releaseTmpManager.
     */
    private GSYVideoManager mTmpManager;

    /**
     * Placeholder with an empty source list so click handlers never see a null bean. Index lookups
     * into its sources still need a prior setUp.
     */
    private PlayListBean mCurPlayBean = new PlayListBean(false, "", "", "", "", "", "", "", "", new ArrayList<>(), 0);
    /**
     * 当前选中的播放源位置
     */
    private int mSourcePosition = 0;
    /**
     * 上一个选中的播放源位置
     */
    private int mPreSourcePosition = 0;
    /**
     * Seconds still shown in the play-next countdown; initPlayNextTimer resets it to 3 and each
     * timer tick lowers it by one.
     */
    private int mPlayNextCount = 3;

    private final Gson gson = GsonFactory.getSingletonGson();

    private CourseVideoViewPlayStateChangedListener mOnStateChangedListener;

    public CourseVideoView(Context context) {
        super(context);
    }

    public CourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * The base init inflates getLayoutId's layout, so it must run before initView looks up child
     * views.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
        setListener();
        loadLogo();
        loadCompanyMobile();
    }

    private void initView() {
        mTvSwitchVideoSource = findViewById(R.id.tvSwitchVideoSource);
        mTvChangeSpeed = findViewById(R.id.tvChangeSpeed);
        mIvDownLoadView = findViewById(R.id.ivDownLoadVideo);
        mIvLogo = findViewById(R.id.ivLogo);
        mTvMobile = findViewById(R.id.ivMobile);
        mLlCompletionParent = findViewById(R.id.llCompletionParent);
        mTvReplay = findViewById(R.id.tvReplay);
        mTvPlayNext = findViewById(R.id.tvPlayNext);

        changeVisibleIfCurrentIsFullscreen();
    }

    private void setListener() {
        mTvSwitchVideoSource.setOnClickListener(v -> {
            // Skipped before the first playback (mHadPlay) and while a switch is in flight, so a
            // second temporary manager is never started over one still preparing.
            if (mHadPlay && !isChanging) {
                showPopup(v, new CourseVideoOptionPopup(getContext(), "TYPE_CHANGE_QUALITY", mCurPlayBean.getSourceInfoBeans(), speedList, mTypeText, courseVideoOptionClickListener));
            }
        });
        mIvDownLoadView.setOnClickListener(view -> {
            if (mCurPlayBean != null && mCurPlayBean.getCanDownLoad()) {
                // The flow flag defaults to true when missing, so only an explicit false blocks
                // caching.
                if (!SPUtils.getInstance().getBoolean("FLOW_STATUS_KEY", true)) {
                    ToastUtils.show("流量不足，您暂时无法缓存");
                    return;
                }
                // Guards the index so the posted bean always points at an existing source; the
                // whole bean goes out as JSON in the event payload.
                if (mSourcePosition >= 0 && mCurPlayBean.getSourceInfoBeans().size() > mSourcePosition) {
                    EventBus.getDefault().post(new BaseEventBean("CREATE_DOWNLOAD_M3U8_TASK_EVENT", gson.toJson(mCurPlayBean)));
                }
            } else {
                ToastUtils.show("当前视频暂不支持缓存");
            }
        });
        mTvChangeSpeed.setOnClickListener(v -> {
            // The current speed is passed as text, e.g. 1.0f becomes "1.0", for the popup to mark
            // the selected item.
            showPopup(v, new CourseVideoOptionPopup(getContext(), "TYPE_CHANGE_SPEED", mCurPlayBean.getSourceInfoBeans(), speedList, String.valueOf(mCurSpeed), courseVideoOptionClickListener));
        });
        mTvReplay.setOnClickListener(view -> {
            if (mOnStateChangedListener != null) {
                mOnStateChangedListener.onReplay();
            }
        });
        mTvPlayNext.setOnClickListener(view -> {
            playNext();
        });
    }

    private void showPopup(View view, CourseVideoOptionPopup popupContent) {
        // Stops the auto-hide timer and forces the bottom bar visible while the popup is open,
        // then restarts the timer on dismiss. Without this the controls it is anchored to could
        // vanish under it. Status and navigation bars are only accounted for outside fullscreen.
        BasePopupView popupView = CommonUtil.INSTANCE.processXPopupBuilder(new XPopup.Builder(getContext()))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        cancelDismissControlViewTimer();
                        setViewShowState(mBottomContainer, VISIBLE);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        startDismissControlViewTimer();
                    }
                })
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(view)
                .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .hasNavigationBar(!mIfCurrentIsFullscreen)
                .hasStatusBar(!mIfCurrentIsFullscreen)
                .asCustom(popupContent);
        popupView.show();
    }

    /**
     * 选项弹出框（清晰度、倍速）点击事件
     */
    private final CourseVideoOptionPopup.OnClickListener courseVideoOptionClickListener = new CourseVideoOptionPopup.OnClickListener() {
        @Override
        public void changeQualityListener(int pos) {
            resolveStartChange(pos);
        }

        @Override
        public void changeSpeedListener(float speed) {
            changeSpeed(speed);
        }
    };

    /**
     * 设置播放地址/标题/缓存
     *
     * @param data           PlayListBean实体类
     * @param sourcePosition 数据源位置
     */
    public boolean setUp(PlayListBean data, int sourcePosition) {
        // Throws IndexOutOfBoundsException when sourcePosition is outside the bean's source list.
        // The previous position is set equal to the new one, so a failed later switch rolls back
        // to this source. Returns the base setUp result for that source URL, without cache.
        this.mCurPlayBean = data;
        mTypeText = mCurPlayBean.getSourceInfoBeans().get(sourcePosition).getSourceDes();
        mTvSwitchVideoSource.setText(mTypeText);
        mSourcePosition = sourcePosition;
        this.mPreSourcePosition = mSourcePosition;
        return setUp(mCurPlayBean.getSourceInfoBeans().get(sourcePosition).getSourceUrl(), false,"");
    }

    /**
     * 设置状态改变的监听回调
     * @param listener 回调
     */
    public void setOnStateChangedListener(CourseVideoViewPlayStateChangedListener listener) {
        this.mOnStateChangedListener = listener;
    }

    /**
     * 加载logo
     */
    private void loadLogo() {
        // Watermark URL stored in preferences; with none stored the logo is hidden rather than
        // left empty.
        String logoUrl = SPUtils.getInstance().getString("COMPANY_WATER_MARK_KEY");
        if (!StringUtils.isEmpty(logoUrl)) {
            mIvLogo.setVisibility(VISIBLE);
            Glide.with(getContext().getApplicationContext()).load(logoUrl).into(mIvLogo);
        } else {
            mIvLogo.setVisibility(GONE);
        }
    }

    /**
     * 加载手机号码
     */
    private void loadCompanyMobile() {
        String mobile = SPUtils.getInstance().getString("COMPANY_MOBILE_KEY");
        if (!StringUtils.isEmpty(mobile)) {
            mTvMobile.setVisibility(VISIBLE);
            mTvMobile.setText(mobile);
        } else {
            mTvMobile.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_course;
    }

    /**
     * 全屏初始化
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context activityContext, boolean actionBar, boolean statusBar) {
        // The base class builds a new CourseVideoView for fullscreen, so every custom field and
        // label must be copied here or the fullscreen player would show defaults. Speed text
        // renders as e.g. 1.25f → "1.25x".
        CourseVideoView gsyBaseVideoPlayer = (CourseVideoView) super.startWindowFullscreen(activityContext, actionBar, statusBar);
        gsyBaseVideoPlayer.mTypeText = mTypeText;
        gsyBaseVideoPlayer.mTvSwitchVideoSource.setText(mTypeText);
        gsyBaseVideoPlayer.mCurSpeed = mCurSpeed;
        gsyBaseVideoPlayer.mTvChangeSpeed.setText(mCurSpeed + "x");
        gsyBaseVideoPlayer.mCurPlayBean = mCurPlayBean;
        gsyBaseVideoPlayer.mSourcePosition = mSourcePosition;
        gsyBaseVideoPlayer.mPreSourcePosition = mPreSourcePosition;

        gsyBaseVideoPlayer.mListItemRect = mListItemRect;
        gsyBaseVideoPlayer.mListItemSize = mListItemSize;
        gsyBaseVideoPlayer.setGSYStateUiListener(getGSYStateUiListener());
        gsyBaseVideoPlayer.setOnStateChangedListener(mOnStateChangedListener);
        gsyBaseVideoPlayer.mLlCompletionParent.setVisibility(mLlCompletionParent.getVisibility());
        // Stops this view's countdown; if the completion panel was showing, initPlayNextTimer
        // starts a fresh one on the current player, restarting at 3 seconds.
        if (mPlayNextTimer != null) {
            mPlayNextTimer.cancel();
        }
        if (gsyBaseVideoPlayer.mLlCompletionParent.getVisibility() == VISIBLE) {
            initPlayNextTimer();
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On leaving fullscreen, reads the state back from the fullscreen copy and re-points this
        // player at the source chosen there, keeping cache settings and title, so a switch done in
        // fullscreen survives the exit.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            CourseVideoView sampleVideo = (CourseVideoView) gsyVideoPlayer;
            mTypeText = sampleVideo.mTypeText;
            mTvSwitchVideoSource.setText(mTypeText);
            mCurSpeed = sampleVideo.mCurSpeed;
            mTvChangeSpeed.setText(mCurSpeed + "x");
            mSourcePosition = sampleVideo.mSourcePosition;
            mLlCompletionParent.setVisibility(sampleVideo.mLlCompletionParent.getVisibility());
            if (mCurPlayBean.getSourceInfoBeans().size() > mSourcePosition) {
                setUp(mCurPlayBean.getSourceInfoBeans().get(mSourcePosition).getSourceUrl(), mCache, mCachePath, mTitle);
            }
            // A countdown running in fullscreen is restarted here from 3 rather than continued.
            if (mLlCompletionParent.getVisibility() == VISIBLE) {
                initPlayNextTimer();
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Drops any half-finished switch manager so it does not outlive the finished video, then
        // shows the replay/next panel and starts the countdown on the visible player.
        releaseTmpManager();
        CourseVideoView gsyBaseVideoPlayer = getCurCourseVideoView();
        if (gsyBaseVideoPlayer != null) {
            gsyBaseVideoPlayer.mLlCompletionParent.setVisibility(VISIBLE);
            initPlayNextTimer();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        CourseVideoView gsyBaseVideoPlayer = getCurCourseVideoView();
        if (gsyBaseVideoPlayer != null) {
            // Any new prepare (replay, next lesson) hides the completion panel left from the
            // previous video.
            gsyBaseVideoPlayer.mLlCompletionParent.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels before detaching so the timer thread stops posting UI updates to a detached
        // view.
        cancelPlayNextTimer();
        super.onDetachedFromWindow();
    }

    public void cancelPlayNextTimer() {
        // Only the current player's timer is cancelled; a cancelled Timer cannot be rescheduled,
        // so initPlayNextTimer always creates a new one.
        CourseVideoView gsyBaseVideoPlayer = getCurCourseVideoView();
        if (gsyBaseVideoPlayer != null) {
            if (gsyBaseVideoPlayer.mPlayNextTimer != null) {
                gsyBaseVideoPlayer.mPlayNextTimer.cancel();
            }
        }
    }

    private void initPlayNextTimer() {
        cancelPlayNextTimer();
        CourseVideoView curPlayer = getCurCourseVideoView();
        if (curPlayer != null) {
            curPlayer.mPlayNextCount = 3;
            curPlayer.mPlayNextTimer = new Timer();
            // First tick after 100 ms, then every second. Trace: ticks show 3s, 2s, 1s while the
            // count falls to 0, and the fourth tick, about 3.1 s in, calls playNext and cancels.
            // Timer threads cannot touch views, hence the UI-thread hop.
            curPlayer.mPlayNextTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.runOnUiThread(() -> {
                        if (curPlayer.mPlayNextCount == 0) {
                            playNext();
                            cancelPlayNextTimer();
                        } else {
                            curPlayer.mTvPlayNext.setEnabled(true);
                            curPlayer.mTvPlayNext.setText("播放下一节(" + curPlayer.mPlayNextCount + "s)");
                            curPlayer.mPlayNextCount--;
                        }
                    });
                }
            }, 100, 1000);
        }
    }

    private void playNext() {
        // Without a listener nothing happens and the button keeps its countdown text. Disabling
        // the button after the call prevents a second request for the same video.
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onPlayNext();
            mTvPlayNext.setText("播放下一节");
            mTvPlayNext.setEnabled(false);
        }
    }

    private CourseVideoView getCurCourseVideoView() {
        // Returns the player GSY reports as current, which may be the fullscreen copy, and falls
        // back to this view if none is reported.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = getCurrentPlayer();
        if (gsyBaseVideoPlayer != null) {
            return (CourseVideoView) gsyBaseVideoPlayer;
        } else {
            return this;
        }
    }

    public String getTypeText() {
        return mTypeText;
    }

    private void resolveChangeUrl(boolean cacheWithPlay, File cachePath, String url) {
        // Only rewrites the URL fields during a switch, when a temporary manager exists.
        if (mTmpManager != null) {
            mCache = cacheWithPlay;
            mCachePath = cachePath;
            mOriginUrl = url;
            mUrl = url;
        }
    }

    private void changeSpeed(float curSpeedIn) {
        // Checks the current player's state, so in fullscreen the copy's state decides. Speed
        // applies immediately through setSpeedPlaying, and the label updates only on success.
        if (getCurrentPlayer().getCurrentState() != CURRENT_STATE_PLAYING) {
            ToastUtils.show("只有处于播放状态时才可变速");
            return;
        }
        this.mCurSpeed = curSpeedIn;
        getCurrentPlayer().setSpeedPlaying(mCurSpeed, true);
        mTvChangeSpeed.setText(curSpeedIn + "x");
    }

    private void resolveStartChange(int clarityPosition) {
        // Reads the description before the equality check so the "already selected" toast can name
        // it.
        String clarityName = mCurPlayBean.getSourceInfoBeans().get(clarityPosition).getSourceDes();
        if (mSourcePosition != clarityPosition) {
            // Only playing or paused video is switched; in other states the click does nothing,
            // with no toast.
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                loadingDialog.show();
                String url = mCurPlayBean.getSourceInfoBeans().get(clarityPosition).getSourceUrl();
                cancelProgressTimer();
                hideAllWidget();
                if (mTitle != null && mTitleTextView != null) {
                    mTitleTextView.setText(mTitle);
                }
                // Remembers the old source so onError can restore it, and updates the label before
                // the switch is confirmed.
                mPreSourcePosition = mSourcePosition;
                isChanging = true;
                mTypeText = clarityName;
                mTvSwitchVideoSource.setText(clarityName);
                mSourcePosition = clarityPosition;
                // The temporary manager reports to gsyMediaPlayerListener, not to the player. It
                // prepares with the same headers, looping, speed and cache settings as the current
                // one, and the seek to mCurrentPosition is repeated in its onPrepared.
                mTmpManager = GSYVideoManager.tmpInstance(gsyMediaPlayerListener);
                mTmpManager.initContext(getContext().getApplicationContext());
                resolveChangeUrl(mCache, mCachePath, url);
                mTmpManager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
                mTmpManager.seekTo(mCurrentPosition);
                changeUiToPlayingBufferingShow();
            }
        } else {
            ToastUtils.show("当前已经是" + clarityName + "了");
        }
    }

    private void resolveChangedResult() {
        isChanging = false;
        mTmpManager = null;
        // Re-reads label and URL from mSourcePosition, which onError has already set back to the
        // previous source, so one method serves both success and failure.
        String clarityName = mCurPlayBean.getSourceInfoBeans().get(mSourcePosition).getSourceDes();
        String url = mCurPlayBean.getSourceInfoBeans().get(mSourcePosition).getSourceUrl();
        this.mTypeText = clarityName;
        mTvSwitchVideoSource.setText(clarityName);
        resolveChangeUrl(mCache, mCachePath, url);
        loadingDialog.dismiss();
    }

    /**
     * Modal loading popup shown during a switch; touches outside and back press cannot close it,
     * so only resolveChangedResult dismisses it.
     */
    private final BasePopupView loadingDialog = CommonUtil.INSTANCE.processXPopupBuilder(new XPopup.Builder(getContext()))
            .dismissOnTouchOutside(false)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .dismissOnBackPressed(false)
            .asLoading();

    private final GSYMediaPlayerListener gsyMediaPlayerListener = new GSYMediaPlayerListener() {
        @Override
        public void onPrepared() {
            // Starts the prepared temporary player and seeks it to the live position of the one
            // still playing, so the handover lands where playback is now.
            if (mTmpManager != null) {
                mTmpManager.start();
                mTmpManager.seekTo(getCurrentPositionWhenPlaying());
            }
        }

        @Override
        public void onAutoCompletion() {

        }

        @Override
        public void onCompletion() {

        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onSeekComplete() {
            // Order matters: the temporary manager becomes global and takes the old manager's
            // listeners and surface before the old player is released, so the player keeps
            // receiving callbacks and the picture continues without a blank gap.
            if (mTmpManager != null) {
                final GSYVideoBaseManager instance = GSYVideoManager.instance();
                GSYVideoManager.changeManager(mTmpManager);
                mTmpManager.setLastListener(instance.lastListener());
                mTmpManager.setListener(instance.listener());
                instance.setDisplay(null);
                mTmpManager.setDisplay(mSurface);
                changeUiToPlayingClear();
                resolveChangedResult();
                instance.releaseMediaPlayer();
            }
        }

        @Override
        public void onError(int what, int extra) {
            // Restores the previous source index before releasing the failed manager.
            // resolveChangedResult is posted to the view's thread because this callback may arrive
            // off it.
            mSourcePosition = mPreSourcePosition;
            if (mTmpManager != null) {
                mTmpManager.releaseMediaPlayer();
            }
            post(CourseVideoView.this::resolveChangedResult);
        }

        @Override
        public void onInfo(int what, int extra) {

        }

        @Override
        public void onVideoSizeChanged() {

        }

        @Override
        public void onBackFullscreen() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {

        }

        @Override
        public void onVideoResume(boolean seek) {

        }
    };

    private void releaseTmpManager() {
        // Releasing and nulling keeps a later switch from seeing a stale manager.
        if (mTmpManager != null) {
            mTmpManager.releaseMediaPlayer();
            mTmpManager = null;
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        //清空释放
        setDisplay(null);
        // Clears the display so the player stops drawing to the destroyed surface.
        return true;
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock button, and the usual show/hide toggle
        // is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        changeVisibleIfCurrentIsFullscreen();
        byStartedClick = true;
        super.onClickUiToggle(e);
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // While preparing, the bottom bar and start button stay hidden.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Before any user touch, automatic buffering and playing states keep the controls hidden;
        // after a tap they follow the base class.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts only the thin bottom progress bar shows, whatever the earlier
        // touches were.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as user interaction, so later buffering after the seek
        // keeps the controls visible.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    private void changeVisibleIfCurrentIsFullscreen() {
        // The back button is shown only in the fullscreen copy.
        if (!mIfCurrentIsFullscreen)
            setViewShowState(mBackButton, GONE);
        else
            setViewShowState(mBackButton, VISIBLE);
    }
}
