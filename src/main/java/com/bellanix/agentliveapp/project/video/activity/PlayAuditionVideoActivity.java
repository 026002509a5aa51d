package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import bravizo.bean.PlayConfig;
import bravizo.bean.PlayMode;
import bravizo.bean.PlayPlayAuthMode;
import bravizo.widget.AliYunVideoView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusUrlEntity;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.PlayAuditionCatalogFragment;
import com.bellanix.agentliveapp.utils.AliDownLoadUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网课详情-试听目录播放
 */
public class PlayAuditionVideoActivity extends BaseActivity {

    AliYunVideoView videoView;
    TextView tvPlayMsg;
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        videoView = (AliYunVideoView) findViewById(R.id.video_view);
        tvPlayMsg = (TextView) findViewById(R.id.tv_play_msg);
        EventBus.getDefault().register(this);
        section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        // 当前小节在目录中高亮
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(R.id.tv_desc).setVisibility(View.GONE);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ViewPager vpContent = (ViewPager) findViewById(R.id.vp_content);
        tabLayout.setVisibility(View.VISIBLE);
        vpContent.setVisibility(View.VISIBLE);
        fragments.add(PlayAuditionCatalogFragment.getInstance(section));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, new String[]{"试听目录"}));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
        playVid(section.sectionVideoUrl2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayUrl(EventBusUrlEntity entity) {
        playVid(entity.url);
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
        EventBus.getDefault().unregister(this);
        videoView.onDestroy();
        super.onDestroy();
    }

    public static void toThis(Context context, ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        Intent intent = new Intent(context, PlayAuditionVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", section);
        context.startActivity(intent);
    }
}
