package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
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
 * 免费试听视频 / 公开课回放
 */
public class PlayFreeVideoActivity extends BaseActivity {

    AliYunVideoView videoView;
    TextView tvPlayMsg;
    String vid;

    @Override
    protected int getContentResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        videoView = (AliYunVideoView) findViewById(R.id.video_view);
        tvPlayMsg = (TextView) findViewById(R.id.tv_play_msg);
        vid = getIntent().getStringExtra("INTENT_EXTRA_VID");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("INTENT_EXTRA_NAME"));
        String courseTypeName = getIntent().getStringExtra("INTENT_EXTRA_COURSETYPE_NAME");
        String describe = getIntent().getStringExtra("INTENT_EXTRA_DESCRIBE");
        ((TextView) findViewById(R.id.tv_desc)).setText(TextUtils.isEmpty(courseTypeName) ? describe : courseTypeName + "\n" + describe);
    }

    @Override
    protected void initData() {
        playVid(vid);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
        videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int extra, String msg) {
                showPlayMsg(msg);
            }
        });
    }

    /**
     * 先取阿里云播放凭证，再按 playauth 方式播放
     */
    private void playVid(final String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            showPlayMsg("尚未关联本节视频");
            return;
        }
        tvPlayMsg.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String playAuth = AliDownLoadUtils.syncGetPlayAuth(videoId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (TextUtils.isEmpty(playAuth)) {
                            showPlayMsg("获取播放凭证失败");
                        } else {
                            videoView.setVideoConfig2Play(new PlayConfig(PlayMode.PLAYAUTH, new PlayPlayAuthMode(videoId, playAuth)));
                        }
                    }
                });
            }
        }).start();
    }

    private void showPlayMsg(String msg) {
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
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        videoView.onDestroy();
        super.onDestroy();
    }

    public static void toThis(Context context, int id, int courseTypeId, String courseTypeName, String aliVideoId, String describe, String name) {
        toThis(context, courseTypeId, courseTypeName, aliVideoId, name, describe);
    }

    public static void toThis(Context context, int courseTypeId, String courseTypeName, String vid, String name, String describe) {
        Intent intent = new Intent(context, PlayFreeVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_COURSETYPE_NAME", courseTypeName);
        intent.putExtra("INTENT_EXTRA_VID", vid);
        intent.putExtra("INTENT_EXTRA_NAME", name);
        intent.putExtra("INTENT_EXTRA_DESCRIBE", describe);
        context.startActivity(intent);
    }
}
