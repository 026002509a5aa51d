/*
 * Plays a video file already downloaded to the device. `toThis` puts a `VideoDown` record's local
 * path, its name and a "class--chapter" label into the Intent. `initView` shows the name and
 * label, and `initData` gives the path to the player as a URL-mode `PlayConfig`.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import bravizo.bean.PlayConfig;
import bravizo.bean.PlayMode;
import bravizo.bean.PlayUrlMode;

import cn.zalnoza.entity.VideoDown;

import com.bellanix.agentliveapp.R;

/**
 * 播放已下载到本地的视频
 */
public class PlayLocalActivity extends BasePlayVideoActivity {

    String localUrl;

    @Override
    protected void initView() {
        super.initView();
        localUrl = getIntent().getStringExtra("INTENT_EXTRA_URL");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("INTENT_EXTRA_NAME"));
        ((TextView) findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra("INTENT_EXTRA_DESC"));
    }

    @Override
    protected void initData() {
        // An empty or missing path shows a message in the player instead of starting playback.
        if (TextUtils.isEmpty(localUrl)) {
            showPlayMsg("本地视频不存在");
        } else {
            // The path goes to the player directly in URL mode rather than through `playVid`,
            // which the other players call with a video id.
            videoView.setVideoConfig2Play(new PlayConfig(PlayMode.URL, new PlayUrlMode(localUrl)));
        }
    }

    public static void toThis(Context context, VideoDown videoDown) {
        Intent intent = new Intent(context, PlayLocalActivity.class);
        intent.putExtra("INTENT_EXTRA_URL", videoDown.getLocationurl());
        intent.putExtra("INTENT_EXTRA_NAME", videoDown.getName());
        // The description is "className--chapterName"; a part the record lacks prints as "null".
        intent.putExtra("INTENT_EXTRA_DESC", videoDown.getClassName() + "--" + videoDown.getChapterName());
        context.startActivity(intent);
    }
}
