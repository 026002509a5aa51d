package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bravizo.bean.PlayConfig;
import bravizo.bean.PlayMode;
import bravizo.bean.PlayUrlMode;
import bravizo.widget.AliYunVideoView;

import cn.zalnoza.entity.VideoDown;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;

/**
 * 播放已下载到本地的视频
 */
public class PlayLocalActivity extends BaseActivity {

    AliYunVideoView videoView;
    TextView tvPlayMsg;
    String localUrl;

    @Override
    protected int getContentResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        videoView = (AliYunVideoView) findViewById(R.id.video_view);
        tvPlayMsg = (TextView) findViewById(R.id.tv_play_msg);
        localUrl = getIntent().getStringExtra("INTENT_EXTRA_URL");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("INTENT_EXTRA_NAME"));
        ((TextView) findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra("INTENT_EXTRA_DESC"));
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(localUrl)) {
            showPlayMsg("本地视频不存在");
        } else {
            videoView.setVideoConfig2Play(new PlayConfig(PlayMode.URL, new PlayUrlMode(localUrl)));
        }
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

    public static void toThis(Context context, VideoDown videoDown) {
        Intent intent = new Intent(context, PlayLocalActivity.class);
        intent.putExtra("INTENT_EXTRA_URL", videoDown.getLocationurl());
        intent.putExtra("INTENT_EXTRA_NAME", videoDown.getName());
        intent.putExtra("INTENT_EXTRA_DESC", videoDown.getClassName() + "--" + videoDown.getChapterName());
        context.startActivity(intent);
    }
}
