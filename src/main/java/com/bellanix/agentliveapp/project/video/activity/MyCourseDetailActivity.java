/*
 * Shows the chapter-and-section catalog of one purchased resource and starts paid playback for a
 * section. `toThis` copies five fields of a course bean into Intent extras, and `initView` reads
 * them back under the same keys. `initView` titles the page "course--resource" and passes only the
 * resource id to `MyClassCatalogFragment`. `startPlayActivity` rebuilds small class and resource
 * beans from those stored extras and hands them, with the section, to `PlayOverBuyVideoActivity`.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyClassResBean;
import com.bellanix.agentliveapp.project.model.response.ResponseMyCourseBean;
import com.bellanix.agentliveapp.project.model.response.ResponsePartChapterAndSectionBean;
import com.bellanix.agentliveapp.project.video.fragment.MyClassCatalogFragment;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

//我的课程-课程目录
public class MyCourseDetailActivity extends BaseActivity {

    /**
     * These fields are filled from the Intent in `initView`. An int defaults to 0 and a string to
     * null when its extra is absent, so a missing name prints as "null" in the title.
     */
    int courseId;
    String courseName;
    int resourseId;
    String resourseName;
    int resourseYear;

    @Override
    protected int getContentResId() {
        return R.layout.activity_title_frame;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        courseId = getIntent().getIntExtra("INTENT_EXTRA_COURSE_ID", 0);
        courseName = getIntent().getStringExtra("INTENT_EXTRA_COURSE_NAME");
        resourseId = getIntent().getIntExtra("INTENT_EXTRA_RES_ID", 0);
        resourseName = getIntent().getStringExtra("INTENT_EXTRA_RES_NAME");
        resourseYear = getIntent().getIntExtra("INTENT_EXTRA_RES_YEAR", 0);

        ((TextView) findViewById(R.id.title_txt)).setText(courseName + "--" + resourseName);
        // Only the resource id goes to the catalog fragment; the course id, names and year stay
        // here for `startPlayActivity`.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framelayout, MyClassCatalogFragment.getInstance(resourseId))
                .commit();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.title_iv_left).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_left:
                finish();
                break;
        }
    }

    /**
     * Public, so code holding this activity can start playback of a section. Only `classId`,
     * `className`, `classBelongYear`, `resourseId` and `resourseName` are filled; every other
     * field of the two new beans keeps its default when it reaches the player.
     */
    public void startPlayActivity(ResponsePartChapterAndSectionBean.CourseCategoryListBean.ChapterListBean.SectionListBean section) {
        ResponseMyClassBean.ClassListBean classBean = new ResponseMyClassBean.ClassListBean();
        classBean.classId = courseId;
        classBean.className = courseName;
        classBean.classBelongYear = resourseYear;

        ResponseMyClassResBean.ResourseListBean resBean = new ResponseMyClassResBean.ResourseListBean();
        resBean.resourseId = resourseId;
        resBean.resourseName = resourseName;

        PlayOverBuyVideoActivity.toThis(mContext, classBean, resBean, section);
    }

    /**
     * The extra keys here must match those read in `initView`. A key renamed on one side only
     * quietly yields 0 or null instead of the value.
     */
    public static void toThis(Context context, ResponseMyCourseBean.DataBean bean) {
        Intent intent = new Intent(context, MyCourseDetailActivity.class);
        intent.putExtra("INTENT_EXTRA_COURSE_ID", bean.courseId);
        intent.putExtra("INTENT_EXTRA_COURSE_NAME", bean.courseName);
        intent.putExtra("INTENT_EXTRA_RES_ID", bean.resourseId);
        intent.putExtra("INTENT_EXTRA_RES_NAME", bean.resourseName);
        intent.putExtra("INTENT_EXTRA_RES_YEAR", bean.resourseYear);
        context.startActivity(intent);
    }
}
