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

import cn.zalnoza.dao.PlayTimeVedioDao;
import cn.zalnoza.entity.PlayTimeVedio;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSectionEntity;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.PlayOverBuyCatalogFragment;
import com.bellanix.agentliveapp.project.video.fragment.VedioHandoutsFragment;
import com.bellanix.agentliveapp.utils.AliDownLoadUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已购买课程的播放：目录、讲义，观看记录存本地
 */
public class PlayOverBuyVideoActivity extends BaseActivity {

    AliYunVideoView videoView;
    TextView tvPlayMsg;
    TextView tvTitle;

    ResponseMyClassBean.ClassListBean classBean;
    ResponseMyClassResBean.ResourseListBean resBean;
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean currentSection;

    PlayOverBuyCatalogFragment catalogFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabs = {"课程目录", "讲义"};

    @Override
    protected int getContentResId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        videoView = (AliYunVideoView) findViewById(R.id.video_view);
        tvPlayMsg = (TextView) findViewById(R.id.tv_play_msg);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_desc).setVisibility(View.GONE);

        classBean = (ResponseMyClassBean.ClassListBean) getIntent().getSerializableExtra("INTENT_EXTRA_COURSE_ENTITY");
        resBean = (ResponseMyClassResBean.ResourseListBean) getIntent().getSerializableExtra("INTENT_EXTRA_RES_ENTITY");
        currentSection = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getIntent().getSerializableExtra("INTENT_EXTRA_SECTION_ENTITY");

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ViewPager vpContent = (ViewPager) findViewById(R.id.vp_content);
        tabLayout.setVisibility(View.VISIBLE);
        vpContent.setVisibility(View.VISIBLE);
        fragments.add(catalogFragment = PlayOverBuyCatalogFragment.getInstance(classBean, resBean, currentSection));
        fragments.add(VedioHandoutsFragment.getInstance(currentSection != null ? currentSection.sectionId : -1));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
        playSection(currentSection);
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
        videoView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                saveRecord();
                catalogFragment.playNext();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSectionChange(EventBusSectionEntity entity) {
        saveRecord();
        currentSection = entity.section;
        playSection(currentSection);
    }

    private void playSection(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        if (section == null || TextUtils.isEmpty(section.sectionVideoUrl2)) {
            showPlayMsg("本小节尚未更新");
            return;
        }
        tvTitle.setText(section.sectionName);
        final String videoId = section.sectionVideoUrl2;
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

    private PlayTimeVedio findRecord(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        if (section == null) {
            return null;
        }
        return ((AgentLiveApplication) getApplication()).getDaoSession().getPlayTimeVedioDao().queryBuilder()
                .where(PlayTimeVedioDao.Properties.VedioId.eq(section.sectionId))
                .unique();
    }

    /**
     * 记录当前小节（观看历史）
     */
    private void saveRecord() {
        if (currentSection == null || classBean == null || resBean == null) {
            return;
        }
        PlayTimeVedio record = findRecord(currentSection);
        if (record == null) {
            record = new PlayTimeVedio();
        }
        record.setVedioId(currentSection.sectionId);
        record.setName(currentSection.sectionName);
        record.setChapterName(currentSection.chapterName);
        record.setCourseId(classBean.classId);
        record.setCourseName(classBean.className);
        record.setCoursePic(classBean.classPic);
        record.setYear(String.valueOf(classBean.classBelongYear));
        record.setResId(resBean.resourseId);
        record.setResName(resBean.resourseName);
        ((AgentLiveApplication) getApplication()).getDaoSession().getPlayTimeVedioDao().insertOrReplace(record);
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
        saveRecord();
        videoView.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        videoView.onDestroy();
        super.onDestroy();
    }

    public static void toThis(Context context, ResponseMyClassBean.ClassListBean classBean,
                              ResponseMyClassResBean.ResourseListBean resBean,
                              ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        Intent intent = new Intent(context, PlayOverBuyVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_COURSE_ENTITY", classBean);
        intent.putExtra("INTENT_EXTRA_RES_ENTITY", resBean);
        intent.putExtra("INTENT_EXTRA_SECTION_ENTITY", section);
        context.startActivity(intent);
    }
}
