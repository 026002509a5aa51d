/*
 * Plays one free or public-class video. The video id, name, course type name and description come
 * in as Intent extras. The name becomes the title and the rest fills the description, and the id
 * is played in `initData`.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;

/**
 * 免费试听视频 / 公开课回放
 */
public class PlayFreeVideoActivity extends BasePlayVideoActivity {

    String vid;

    @Override
    protected void initView() {
        super.initView();
        vid = getIntent().getStringExtra("INTENT_EXTRA_VID");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("INTENT_EXTRA_NAME"));
        // When the course type name is empty, the description stands alone. Otherwise the type
        // name sits on the line above it, e.g. "Math" and "Intro" give "Math", a line break, then
        // "Intro".
        String courseTypeName = getIntent().getStringExtra("INTENT_EXTRA_COURSETYPE_NAME");
        String describe = getIntent().getStringExtra("INTENT_EXTRA_DESCRIBE");
        ((TextView) findViewById(R.id.tv_desc)).setText(TextUtils.isEmpty(courseTypeName) ? describe : courseTypeName + "\n" + describe);
    }

    @Override
    protected void initData() {
        playVid(vid);
    }

    /**
     * Forwards to the overload below, passing `aliVideoId` as the vid and putting name before
     * describe to match that signature.
     */
    public static void toThis(Context context, int id, int courseTypeId, String courseTypeName, String aliVideoId, String describe, String name) {
        toThis(context, courseTypeId, courseTypeName, aliVideoId, name, describe);
    }

    /**
     * The Intent gets the course type name, vid, name and description under the keys `initView`
     * reads.
     */
    public static void toThis(Context context, int courseTypeId, String courseTypeName, String vid, String name, String describe) {
        Intent intent = new Intent(context, PlayFreeVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_COURSETYPE_NAME", courseTypeName);
        intent.putExtra("INTENT_EXTRA_VID", vid);
        intent.putExtra("INTENT_EXTRA_NAME", name);
        intent.putExtra("INTENT_EXTRA_DESCRIBE", describe);
        context.startActivity(intent);
    }
}
