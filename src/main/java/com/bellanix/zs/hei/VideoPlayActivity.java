/*
 * Plays one video whose asset id, duration, size, quality, URL and title arrive as intent extras,
 * and sends a view record to the server. initView sets up the player first, then reads the extras,
 * wraps them in a one-item quality list for coursePlay and calls addFlow. Rotation is handled by
 * hand: the fullscreen button forces landscape, and leaving fullscreen or pressing back returns to
 * portrait. The isPlay and isPause flags, set by player callbacks and lifecycle methods, gate
 * rotation handling in onConfigurationChanged and player release in onDestroy. getCurPlay sends
 * pause and resume to the fullscreen player whenever one is open.
 */
package com.bellanix.zs.hei;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.AddFlowBean;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.QualityListBean;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.player.SampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 播放
 */
public class VideoPlayActivity extends XActivity {

    @BindView(R.id.playerSurfaceView)
    SampleVideo player;

    private String asset_id;
    private String duration;
    private String size;
    private String quality;
    private String url;
    private String title;

    /**
     * Stores the six values under the keys that initView reads back; initView finishes the
     * activity if any of them is null, so callers must pass all six.
     */
    public static Intent createIntent(Context context, String asset_id, String duration, String size, String quality, String url, String title) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("ASSET_ID", asset_id);
        intent.putExtra("DURATION", duration);
        intent.putExtra("SIZE", size);
        intent.putExtra("QUALITY", quality);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    protected void initView() {

        findViewById(R.id.iv_like_back).setOnClickListener(view -> finish());
        player.getDownload().setVisibility(View.GONE);
        // The player is set up before the extras are checked, so its buttons and callbacks are in
        // place before coursePlay starts playback.
        iniPlayer();

        Intent intent = getIntent();
        asset_id = intent.getStringExtra("ASSET_ID");
        duration = intent.getStringExtra("DURATION");
        size = intent.getStringExtra("SIZE");
        quality = intent.getStringExtra("QUALITY");
        url = intent.getStringExtra("URL");
        title = intent.getStringExtra("TITLE");
        // Any missing extra ends the activity here, so neither playback nor the addFlow report
        // happens.
        if (asset_id == null || duration == null || size == null || quality == null || url == null || title == null) {
            ToastUtils.show("缺失参数");
            finish();
            return;
        }

        // Only one quality entry exists, built from the extras; it is wrapped in a list because
        // coursePlay takes a list.
        List<QualityListBean> qualityListBeans = new ArrayList<>();
        QualityListBean bean = new QualityListBean();
        bean.setQduration(duration);
        bean.setQsize(size);
        bean.setQuality(quality);
        bean.setQurl(url);
        qualityListBeans.add(bean);

        coursePlay(qualityListBeans, title);
        addFlow();
    }


    /**
     * Created in iniPlayer with automatic rotation turned off; the fullscreen button,
     * onQuitFullscreen, onBackPressed and onConfigurationChanged use it to change orientation by
     * hand.
     */
    private OrientationUtils orientationUtils;

    private void iniPlayer() {

        player.getmSwitchSize().setVisibility(View.GONE);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.GONE);
        //设置旋转
        player.setNeedLockFull(true);
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                if (orientationUtils.getIsLand() != 1) {
                    orientationUtils.resolveByClick();
                }
                player.startWindowFullscreen(VideoPlayActivity.this, true, true);
            }
        });

        //设置返回键
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        player.setIsTouchWiget(true);

        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Log.e(TAG, "onPrepared: ");
                // Reaching prepare marks that a stream exists; onDestroy needs this before
                // releasing, and onConfigurationChanged needs it before passing rotation on.
                orientationUtils.setEnable(false);
                isPlay = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Log.e(TAG, "onPlayError: ");
                ToastUtils.show("播放出错");
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving fullscreen restores portrait orientation.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
            }
        });
    }

    private void addFlow() {
        AddFlowBean addFlowBean = new AddFlowBean();
        // The stored user_id is sent as the token only when it is non-empty; otherwise no token is
        // set.
        if (!SpUtils.getString(this, "user_id", "").equals("")) {
            addFlowBean.setToken(SpUtils.getString(this, "user_id", ""));
        }
        addFlowBean.setAssetId(asset_id);
        addFlowBean.setHwSize(size);
        addFlowBean.setWatchTimeAll(duration);
        // Both watch-time fields are sent as the fixed value "1", and the empty callbacks ignore
        // both the response and any failure.
        addFlowBean.setWatchTime("1");
        addFlowBean.setRealityWatchTime("1");
        addSubscription(apiStores().addFlow(addFlowBean), new ApiCallback<CodeModel>() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(CodeModel model) {
            }
        });
    }

    @Override
    public void full() {
        super.full();
        // Keeps the screen on while this screen is shown, on top of whatever the base full() sets.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void coursePlay(List<QualityListBean> data, String courseTitle) {
        if (data != null && data.size() > 0) {
            player.setUp(data, true, courseTitle);
            player.getCurrentPlayer().startPlayLogic();
        } else {
            ToastUtils.show("当前可播放资源为空");
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; if a fullscreen window is open, backFromWindowFull closes it
        // and returns true, which consumes the press and keeps the activity open.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the fullscreen player when it is showing, otherwise the inline one; isPause then
        // blocks rotation handling until onResume.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs only after onPrepared has fired; if the activity finished early for missing
        // extras, nothing was started.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    private boolean isPlay;
    private boolean isPause;

    /**
     * Returns the fullscreen window player while one exists, so lifecycle calls reach the player
     * that is actually on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (player.getFullWindowPlayer() != null) {
            return player.getFullWindowPlayer();
        }
        return player;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private static final String TAG = "VideoPlayActivity";

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the activity makes its only API call directly through addSubscription.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_play;
    }
}
