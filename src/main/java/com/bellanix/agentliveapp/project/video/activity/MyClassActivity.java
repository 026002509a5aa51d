/*
 * Hosts the user's online-course list: it styles the title bar, puts a single MyClassFragment into
 * the framelayout container, and closes on the back button.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.video.fragment.MyClassFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

public class MyClassActivity extends BaseActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @Override
    protected int getContentResId() {
        return R.layout.activity_myclass;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this,R.drawable.shape_title_bg);
        titleTxt.setText("我的网课");
        // All the list content comes from MyClassFragment; this activity only provides the title
        // bar and the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout,new MyClassFragment())
                .commit();
    }
    @OnClick(R.id.title_iv_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Needs no extras, so any Context can start it.
     */
    public static void toThis(Context context){
        context.startActivity(new Intent(context,MyClassActivity.class));
    }

}
