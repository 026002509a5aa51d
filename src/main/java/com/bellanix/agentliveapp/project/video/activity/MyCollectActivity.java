/*
 * Reuses the question-bank collection screen as the my-favourites page: toThis opens it with
 * INTENT_EXTRA_TYPE set to 1, and everything else comes from NoteErrorCollectActivity.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;

import com.bellanix.agentliveapp.project.exam.activity.NoteErrorCollectActivity;

/**
 * 我的-我的收藏：收藏的试题（同题库收藏夹）
 */
public class MyCollectActivity extends NoteErrorCollectActivity {

    public static void toThis(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra("INTENT_EXTRA_TYPE", 1);
        context.startActivity(intent);
    }
}
