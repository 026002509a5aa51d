/*
 * Shows a fixed score-task layout with a transparent status bar; it keeps no state, has no
 * listeners and is opened through toThis.
 */
package com.bellanix.agentliveapp.project.person.activity;

import android.content.Context;
import android.content.Intent;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

public class ScoreTaskActivity extends BaseActivity {
    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageViewInFragment(ScoreTaskActivity.this, null);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_scoretask;
    }

    public static void toThis(Context context) {
        // Starts the screen from any context without extras.
        context.startActivity(new Intent(context, ScoreTaskActivity.class));
    }
}
