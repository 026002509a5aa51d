/*
 * A screen that shows a vertical list of teacher entries. The layout id comes from
 * getContentResId, and initView sets up the RecyclerView bound by ButterKnife with the inner
 * TeacherAdapter. Each row loads one cover image with Glide. The title bar's left icon closes the
 * screen. Other screens open it through toThis.
 */
package com.bellanix.agentliveapp.project2.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

public class TeacherActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @Override
    protected void initView() {
        // The value 30 is passed through to StatusBarUtil unchanged.
        StatusBarUtil.setTranslucent(this, 30);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds no data list. Its row count and image URL are fixed inside
        // TeacherAdapter.
        rvContent.setAdapter(new TeacherAdapter());
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_teacher;
    }

    /**
     * Starts the screen with a plain explicit Intent and adds no flags, so the caller's context is
     * used as-is to launch it.
     */
    public static void toThis(Context mContext) {
        mContext.startActivity(new Intent(mContext, TeacherActivity.class));
    }

    /**
     * Both views are bound, but the switch acts only on the left icon. A click on title_txt
     * matches no case and does nothing.
     */
    @OnClick({R.id.title_iv_left, R.id.title_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    /**
     * An inner, non-static class, so it can reach the activity's mContext for inflating rows and
     * for Glide.
     */
    class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {

        @Override
        public TeacherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false lets the item take its layout params from the
            // RecyclerView without adding it twice.
            return new TeacherViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher, parent, false));
        }

        @Override
        public void onBindViewHolder(TeacherViewHolder holder, int position) {
            //设置封面
            Glide.with((Activity) mContext)
                    .load("http://img.example/181025151258655896.jpg")
                    .into(holder.ivCover);
        }

        @Override
        public int getItemCount() {
            // The count is constant, so every position 0 and 1 binds the same cover.
            return 2;
        }

        class TeacherViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCover;

            public TeacherViewHolder(View itemView) {
                super(itemView);
                // The cover view is looked up once per holder and reused on each bind.
                ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            }
        }
    }

}
