/*
 * Hosts a video player screen. initView looks up the player view and a message label, player
 * errors are written to that label, and subclasses start playback by passing a video id to
 * playVid. playVid fetches a play auth on a worker thread and hands the id and auth to the player
 * back on the UI thread. The player follows the activity's lifecycle: onResume resumes it, onPause
 * runs the beforeVideoPause hook and then pauses it, and onDestroy destroys it before the base
 * teardown. initListener, playVid and the lifecycle overrides all use the fields initView assigns,
 * so initView has to have run first.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bravizo.bean.PlayConfig;
import bravizo.bean.PlayMode;
import bravizo.bean.PlayPlayAuthMode;
import bravizo.widget.AliYunVideoView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.AliDownLoadUtils;

/**
 * 播放页基类：播放器、播放提示、返回键，按 vid 取凭证播放，播放器随页面暂停/恢复/销毁
 */
public abstract class BasePlayVideoActivity extends BaseActivity {

    /**
     * Null until initView runs; onResume, onPause and onDestroy all call into it.
     */
    AliYunVideoView videoView;
    TextView tvPlayMsg;

    @Override
    protected int getContentResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        videoView = (AliYunVideoView) findViewById(R.id.video_view);
        tvPlayMsg = (TextView) findViewById(R.id.tv_play_msg);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
        videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int extra, String msg) {
                // Only the player's message text is shown; the code and extra values are ignored.
                showPlayMsg(msg);
            }
        });
    }

    /**
     * 先取阿里云播放凭证，再按 playauth 方式播放
     */
    protected void playVid(final String videoId) {
        // A null or empty id shows the notice and returns before any thread or network call is
        // made.
        if (TextUtils.isEmpty(videoId)) {
            showPlayMsg("尚未关联本节视频");
            return;
        }
        // Hides any earlier message so an old error does not stay over the new playback.
        tvPlayMsg.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This is a blocking call, which is why it runs off the UI thread; a null or empty
                // result is treated as failure below.
                final String playAuth = AliDownLoadUtils.syncGetPlayAuth(videoId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have been closed while the auth was being fetched; once it
                        // is finishing, the result is dropped so a closing page does not start
                        // playback.
                        if (isFinishing()) {
                            return;
                        }
                        if (TextUtils.isEmpty(playAuth)) {
                            showPlayMsg("获取播放凭证失败");
                        } else {
                            // Plays in PLAYAUTH mode, pairing the requested video id with the auth
                            // fetched for it.
                            videoView.setVideoConfig2Play(new PlayConfig(PlayMode.PLAYAUTH, new PlayPlayAuthMode(videoId, playAuth)));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Shared by the empty-id case, the auth failure and player errors; it always makes the label
     * visible before setting the text.
     */
    protected void showPlayMsg(String msg) {
        tvPlayMsg.setVisibility(View.VISIBLE);
        tvPlayMsg.setText(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The hook runs before the player pauses, so a subclass can still read the player's
        // current state.
        beforeVideoPause();
        videoView.onPause();
    }

    /**
     * 播放器暂停前（如保存观看记录），子类按需覆盖
     */
    protected void beforeVideoPause() {
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class's own teardown runs.
        videoView.onDestroy();
        super.onDestroy();
    }
}
