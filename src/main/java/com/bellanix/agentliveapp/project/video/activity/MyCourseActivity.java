/*
 * Shows the current user's course list. It uses the shared title-plus-frame layout, sets the page
 * title and back arrow, and places a `MyCourseFragment` in the frame when the view is built. Other
 * screens open it through `toThis`, which needs only a `Context`.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.video.fragment.MyCourseFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

public class MyCourseActivity extends BaseActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_frame;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        ((TextView) findViewById(R.id.title_txt)).setText("我的课程");
        // The fragment is added once, while the view is built, into `R.id.framelayout` of
        // `activity_title_frame`.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout, new MyCourseFragment())
                .commit();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title bar's back arrow is the only click handled here, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    public static void toThis(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }
}
