/*
 * Plays the sections of a purchased course under two tabs, a catalog and handouts, and keeps a
 * local watch-history row per section in the greenDAO `PlayTimeVedio` table. The class, resource
 * and starting section come as Serializable extras. Section changes arrive as
 * `EventBusSectionEntity` events, and when a video completes the catalog fragment is asked to play
 * the next one. `saveRecord` runs on completion, before a pause and on each section change, always
 * before `currentSection` moves on, so history names the section that was being watched.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.zalnoza.dao.PlayTimeVedioDao;
import cn.zalnoza.entity.PlayTimeVedio;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.bellanix.agentliveapp.AgentLiveApplication;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusSectionEntity;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.PlayOverBuyCatalogFragment;
import com.bellanix.agentliveapp.project.video.fragment.VedioHandoutsFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已购买课程的播放：目录、讲义，观看记录存本地
 */
public class PlayOverBuyVideoActivity extends BasePlayVideoActivity {

    TextView tvTitle;

    ResponseMyClassBean.ClassListBean classBean;
    ResponseMyClassResBean.ResourseListBean resBean;
    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean currentSection;

    PlayOverBuyCatalogFragment catalogFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabs = {"课程目录", "讲义"};

    @Override
    protected void initView() {
        // Registered before `super.initView`, and unregistered in `onDestroy`.
        EventBus.getDefault().register(this);
        super.initView();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_desc).setVisibility(View.GONE);

        classBean = (ResponseMyClassBean.ClassListBean) getIntent().getSerializableExtra("INTENT_EXTRA_COURSE_ENTITY");
        resBean = (ResponseMyClassResBean.ResourseListBean) getIntent().getSerializableExtra("INTENT_EXTRA_RES_ENTITY");
        currentSection = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getIntent().getSerializableExtra("INTENT_EXTRA_SECTION_ENTITY");

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ViewPager vpContent = (ViewPager) findViewById(R.id.vp_content);
        tabLayout.setVisibility(View.VISIBLE);
        vpContent.setVisibility(View.VISIBLE);
        // Kept in a field because the completion listener calls its `playNext`.
        fragments.add(catalogFragment = PlayOverBuyCatalogFragment.getInstance(classBean, resBean, currentSection));
        // The handouts tab is fixed to the starting section's id, or -1 when there is none. Later
        // section changes do not rebuild it.
        fragments.add(VedioHandoutsFragment.getInstance(currentSection != null ? currentSection.sectionId : -1));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, tabs));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
        // A null starting section, or one with no video, ends in the "not yet updated" message
        // rather than an error.
        playSection(currentSection);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Saves the finished section before asking the catalog to move on, so the record names the
        // section that just ended.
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
        // Saving comes before `currentSection` is reassigned; done the other way round, history
        // would record the new section instead of the one being left.
        saveRecord();
        currentSection = entity.section;
        playSection(currentSection);
    }

    private void playSection(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        // A null section and an empty `sectionVideoUrl2` both stop here, leaving the title and the
        // current video as they were.
        if (section == null || TextUtils.isEmpty(section.sectionVideoUrl2)) {
            showPlayMsg("本小节尚未更新");
            return;
        }
        tvTitle.setText(section.sectionName);
        playVid(section.sectionVideoUrl2);
    }

    /**
     * Returns the history row whose `VedioId` equals the section id, or null. greenDAO's
     * `unique()` expects at most one such row.
     */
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
        // Nothing is written when any of the three beans is missing, since the row takes fields
        // from all of them.
        if (currentSection == null || classBean == null || resBean == null) {
            return;
        }
        PlayTimeVedio record = findRecord(currentSection);
        // An existing row for this section is refilled, so repeated saves of one section reuse its
        // object; otherwise a new row is built.
        if (record == null) {
            record = new PlayTimeVedio();
        }
        record.setVedioId(currentSection.sectionId);
        record.setName(currentSection.sectionName);
        record.setChapterName(currentSection.chapterName);
        record.setCourseId(classBean.classId);
        record.setCourseName(classBean.className);
        record.setCoursePic(classBean.classPic);
        // The year is stored as text, e.g. `classBelongYear` 2 becomes "2".
        record.setYear(String.valueOf(classBean.classBelongYear));
        record.setResId(resBean.resourseId);
        record.setResName(resBean.resourseName);
        ((AgentLiveApplication) getApplication()).getDaoSession().getPlayTimeVedioDao().insertOrReplace(record);
    }

    @Override
    protected void beforeVideoPause() {
        // The base player calls this before the video pauses, so history is saved at that point
        // too.
        saveRecord();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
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
