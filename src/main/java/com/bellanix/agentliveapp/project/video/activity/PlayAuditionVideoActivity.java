/*
 * Plays the audition sections of a course and lets the user switch among them from a single-tab
 * catalog. The starting section arrives as a Serializable extra and is played in `initData`. Later
 * choices arrive as `EventBusUrlEntity` events on the main thread and go straight to `playVid`.
 * `initView` registers with the default EventBus after the base view setup, and `onDestroy`
 * unregisters before the base teardown, so no event reaches a finished screen.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.adapter.DefultTablayoutAdapter;
import com.bellanix.agentliveapp.project.model.eventbus.EventBusUrlEntity;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.PlayAuditionCatalogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网课详情-试听目录播放
 */
public class PlayAuditionVideoActivity extends BasePlayVideoActivity {

    ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // The section must be present: `initData` reads its `sectionVideoUrl2` without checking
        // for null.
        section = (ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean) getIntent().getSerializableExtra("INTENT_EXTRA_ENTITY");
        // 当前小节在目录中高亮
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        // The base player layout's title and description are hidden, and the tab strip and pager
        // shown below take their place.
        findViewById(R.id.tv_desc).setVisibility(View.GONE);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ViewPager vpContent = (ViewPager) findViewById(R.id.vp_content);
        tabLayout.setVisibility(View.VISIBLE);
        vpContent.setVisibility(View.VISIBLE);
        // The catalog fragment gets the starting section so it can mark it; it is the pager's only
        // page.
        fragments.add(PlayAuditionCatalogFragment.getInstance(section));
        vpContent.setAdapter(new DefultTablayoutAdapter(getSupportFragmentManager(), fragments, new String[]{"试听目录"}));
        tabLayout.setupWithViewPager(vpContent);
    }

    @Override
    protected void initData() {
        playVid(section.sectionVideoUrl2);
    }

    /**
     * Each event replaces whatever is playing with `entity.url`, for as long as the activity stays
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayUrl(EventBusUrlEntity entity) {
        playVid(entity.url);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void toThis(Context context, ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        Intent intent = new Intent(context, PlayAuditionVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_ENTITY", section);
        context.startActivity(intent);
    }
}
