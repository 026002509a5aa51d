/*
 * Shows the local video download library. It reads every VideoDown record from the DAO and splits
 * them into downloads still in progress and finished ones, grouped by year, course and chapter.
 * The result is rendered as one VLayout list. initData runs dealData to rebuild the shared fields
 * mYears, mCourseStore and mDownningDatas, then addAdapter builds a fresh DelegateAdapter from
 * them, so dealData must run first. The list starts with a summary row for in-progress downloads,
 * then a year header and a course list for each year. It is rebuilt after the clear dialog is
 * confirmed and whenever an EventBusDownOverEntity event arrives.
 */
package com.bellanix.agentliveapp.project.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalnoza.entity.VideoDown;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bellanix.agentliveapp.R;
import com.bellanix.agentliveapp.base.BaseActivity;
import com.bellanix.agentliveapp.project.model.normal.DownOverDatasEntity;
import com.bellanix.agentliveapp.project.model.normal.DowningDatasEntity;
import com.bellanix.agentliveapp.project.model.normal.EventBusDownOverEntity;
import com.bellanix.agentliveapp.utils.FileUtils;
import com.bellanix.agentliveapp.utils.StorageCardUtil;
import com.bellanix.agentliveapp.utils.ToastUtils;
import com.bellanix.agentliveapp.utils.statusview.StatusBarUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadManagerActivity extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.tv_available_space)
    TextView tvAvailableSpace;

    /**
     * Years in the order they were first met during dealData. Each one is also a key in
     * mCourseStore, which addAdapter relies on when it looks the courses up.
     */
    ArrayList<String> mYears = new ArrayList<>();
    /**
     * Maps a year to its courses. Each Course holds chapters, and each Chapter holds the finished
     * VideoDown records as sections.
     */
    HashMap<String, ArrayList<Course>> mCourseStore = new HashMap<>();
    /**
     * Records that have a download time but are not done. The summary row counts them and passes
     * them on.
     */
    ArrayList<VideoDown> mDownningDatas = new ArrayList<>();

    DelegateAdapter mDelegateAdapter;
    /**
     * Child adapters in display order, kept so they can be handed to removeAdapters on refresh.
     */
    ArrayList<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();

    @BindView(R.id.title_tv_right)
    TextView titleTvRight;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarBgDrawable(this, R.drawable.shape_title_bg);
        titleTxt.setText("下载管理");
        titleTvRight.setVisibility(View.VISIBLE);
        titleTvRight.setText("清理");
    }

    @Override
    protected void initData() {
        // Order matters here: addAdapter reads the lists that dealData fills.
        dealData();
        addAdapter();
    }

    /**
     * Each call creates a new layout manager and DelegateAdapter, so the list is built from
     * scratch rather than updated in place.
     */
    private void addAdapter() {
        mAdapters.clear();
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The summary row always comes first, even when there are no downloads at all.
        mAdapters.add(new DownLoadManagerTopAdapter());
        // For two years a and b, the sections come out as: top row, header a, courses of a, header
        // b, courses of b.
        for (int i = 0; i < mYears.size(); i++) {
            mAdapters.add(new DownLoadManagerYearAdapter(mYears.get(i)));
            ArrayList<Course> courses = mCourseStore.get(mYears.get(i));
            for (int j = 0; j < courses.size(); j++) {
                Course course = courses.get(j);

                for (int k = 0; k < course.chapters.size(); k++) {
                    Course.Chapter chapter = course.chapters.get(k);
                }
            }
            // One content adapter per year shows a row for each of that year's courses.
            mAdapters.add(new DownLoadManagerContentAdapter(courses));
        }
        mDelegateAdapter.addAdapters(mAdapters);
        rvContent.setAdapter(mDelegateAdapter);
    }

    /**
     * Groups finished downloads into year, course and chapter, and drops records that have no
     * download time. Example: record A has year 2019, class 5, chapter 1. Record B has year 2019,
     * class 5, chapter 2. Record C has no year and class 0. A creates year 2019 with course 5 and
     * chapter 1. B finds year 2019 and course 5 but no chapter 2, so it adds that chapter. C lands
     * under year 其他 in course -1, named 其他.
     */
    private void dealData() {
        mYears.clear();
        mCourseStore.clear();
        mDownningDatas.clear();

        // All records are loaded up front, so deleting rows from the DAO below does not affect the
        // list being iterated.
        List<VideoDown> vediodowns = app.getDaoSession().getVideoDownDao().loadAll();
        for (int i = 0; i < vediodowns.size(); i++) {
            VideoDown vediodown = vediodowns.get(i);
            // A record with no download time is treated as invalid: its row is removed and its
            // file on disk is deleted.
            if (TextUtils.isEmpty(vediodown.getDownTime())) {
                //缺少下载时间 废数据，删除正在下载的数据
                app.getDaoSession().getVideoDownDao().delete(vediodown);
                //删除残留的临时文件，没有则删除下载文件
                File file = new File(vediodown.getLocationurl() + ".temp");
                // An unfinished download leaves a .temp file. The final file at the location URL
                // is removed only when no .temp file exists.
                if (file.exists()) {
                    file.delete();
                } else {
                    file = new File(vediodown.getLocationurl());
                    if (file.exists()) {
                        file.delete();
                    }
                }

            } else {
                //正常数据
                if (vediodown.getIsDone()) {
                    //下载完成的数据
                    if (TextUtils.isEmpty(vediodown.getYear())) {
                        // Finished records with no year go under the fallback year label. The
                        // change is made on the loaded record, and no DAO update is made here.
                        vediodown.setYear("其他");
                    }
                    // A null or zero class id becomes -1, so all such records share one fallback
                    // course.
                    if (vediodown.getClassId() == null || vediodown.getClassId() == 0) {
                        vediodown.setClassId(-1);
                        vediodown.setClassName("其他");
                    }
                    // The year is already known: find the course by class id, then the chapter by
                    // chapter id, and create whichever level is missing.
                    if (mYears.contains(vediodown.getYear())) {
                        //有这个年份
                        ArrayList<Course> courses = mCourseStore.get(vediodown.getYear());
                        // -1 means no course with this class id exists yet in this year.
                        int indexCourse = -1;
                        for (int j = 0; j < courses.size(); j++) {
                            Course course = courses.get(j);
                            if (course.id == vediodown.getClassId()) {
                                indexCourse = j;
                                break;
                            }
                        }
                        // A new course starts with one chapter that holds this record as its only
                        // section.
                        if (indexCourse == -1) {
                            //没有这个课程
                            ArrayList<Course.Chapter> chapters = new ArrayList<>();
                            ArrayList<VideoDown> sections = new ArrayList<>();
                            sections.add(vediodown);
                            chapters.add(new Course.Chapter(vediodown.getClassName(), vediodown.getResName(), vediodown.getChapterId(), vediodown.getChapterName(), sections));
                            courses.add(new Course(vediodown.getClassId(), vediodown.getClassName(), chapters));
                        } else {
                            //有这个课程
                            Course course = courses.get(indexCourse);
                            // Chapter ids are matched only within this course, so the same chapter
                            // id under two courses yields two separate chapters.
                            int indexChapter = -1;
                            for (int j = 0; j < course.chapters.size(); j++) {
                                Course.Chapter chapter = course.chapters.get(j);
                                if (chapter.id == vediodown.getChapterId()) {
                                    //这个课程下有这个章节
                                    indexChapter = j;
                                    break;
                                }
                            }
                            // A new chapter is appended to the existing course, with this record
                            // as its first section.
                            if (indexChapter == -1) {
                                //这个课程下没有有这个章节
                                ArrayList<VideoDown> sections = new ArrayList<>();
                                sections.add(vediodown);
                                course.chapters.add(new Course.Chapter(vediodown.getClassName(), vediodown.getResName(), vediodown.getChapterId(), vediodown.getChapterName(), sections));
                            } else {
                                //这个课程下有这个章节
                                Course.Chapter chapter = course.chapters.get(indexChapter);
                                chapter.sections.add(vediodown);
                            }
                        }
                    } else {
                        //没有这个年份
                        String year = vediodown.getYear();
                        // The first record of a year creates the whole year, course and chapter
                        // chain at once and registers the year in both mYears and mCourseStore.
                        mYears.add(year);
                        ArrayList<Course> courses = new ArrayList<>();
                        ArrayList<Course.Chapter> chapters = new ArrayList<>();
                        ArrayList<VideoDown> sections = new ArrayList<>();
                        sections.add(vediodown);
                        chapters.add(new Course.Chapter(vediodown.getClassName(), vediodown.getResName(), vediodown.getChapterId(), vediodown.getChapterName(), sections));
                        courses.add(new Course(vediodown.getClassId(), vediodown.getClassName(), chapters));
                        mCourseStore.put(year, courses);
                    }
                } else {
                    //正在下载的数据
                    mDownningDatas.add(vediodown);
                }
            }
        }
    }


    @Override
    protected void initListener() {
        // Tapping the right title text opens the clear dialog through onClick.
        titleTvRight.setOnClickListener(this);
    }

    @OnClick(R.id.img_title_left)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv_right:
                showClearDialog();
                break;
        }
    }


    /**
     * Asks for confirmation before wiping every download record and the download folder.
     */
    private void showClearDialog() {
        new MaterialDialog.Builder(mContext)
                .title("清理")
                .content("将清理所有的视频")
                .positiveText("确定")
                .positiveColorRes(R.color.main_color)
                .negativeText("取消")
                .negativeColorRes(R.color.txt_more_gray)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button clears anything; the negative one just closes
                        // the dialog.
                        if (which == DialogAction.POSITIVE) {
                            app.getDaoSession().getVideoDownDao().deleteAll();
                            FileUtils.deleteDir(app.aliBaseDownloadPath);
                            // Rebuilds from the now empty DAO, which leaves only the summary row,
                            // showing a count of 0.
                            initData();
                        }
                        // Dismissed whichever button was pressed.
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_download_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView tvAvailableSpace = (TextView) findViewById(R.id.tv_available_space);
        // Set on every resume, so the value is re-read each time the user returns from another
        // screen.
        tvAvailableSpace.setText("可用空间：" + StorageCardUtil.getSDAvailableSize(mContext));
    }


    /**
     * Delivered on the main thread because it rebuilds the RecyclerView adapters. Each event
     * reloads all data from the DAO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusDownOverEntity event) {
        initData();
        mDelegateAdapter.removeAdapters(mAdapters);
        addAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * In-memory grouping node built by dealData: a course id and title together with its chapters.
     */
    public static class Course {
        public int id;
        public String title;
        public ArrayList<Chapter> chapters;

        public Course(int id, String title, ArrayList<Chapter> chapters) {
            this.id = id;
            this.title = title;
            this.chapters = chapters;
        }

        /**
         * One chapter of a course. Its sections are the finished VideoDown records in it. A
         * course's chapter list is passed on in a DownOverDatasEntity when its row is clicked.
         */
        public static class Chapter implements Serializable {
            public String courseTitle;
            public String resName;
            public int id;
            public String chapterName;
            public ArrayList<VideoDown> sections;
            public boolean isExpand;

            public Chapter(String courseTitle, String resName, int id, String chapterName, ArrayList<VideoDown> sections) {
                this.courseTitle = courseTitle;
                this.resName = resName;
                this.id = id;
                this.chapterName = chapterName;
                this.sections = sections;
            }
        }
    }


    /**
     * Single-item summary row for downloads still in progress.
     */
    class DownLoadManagerTopAdapter extends DelegateAdapter.Adapter<DownLoadManagerTopAdapter.DownLoadManagerTopViewHolder> {

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public DownLoadManagerTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownLoadManagerTopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_downmanager_top, parent, false));
        }

        @Override
        public void onBindViewHolder(DownLoadManagerTopViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class DownLoadManagerTopViewHolder extends RecyclerView.ViewHolder {

            TextView tvDowningNum;

            public DownLoadManagerTopViewHolder(View itemView) {
                super(itemView);
                tvDowningNum = (TextView) itemView.findViewById(R.id.tv_downing_num);
                // The count is written once, when the holder is created, from mDownningDatas at
                // that moment. onBindViewHolder does not update it.
                tvDowningNum.setText(String.valueOf(mDownningDatas.size()));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With nothing in progress, a toast is shown instead. Otherwise the
                        // in-progress screen opens and receives the list wrapped in a
                        // DowningDatasEntity.
                        if (mDownningDatas.size() == 0) {
                            ToastUtils.ToastShort(mContext, "没有正在下载的文件");
                        } else {
                            Intent intent = new Intent(mContext, AliDowningLinearLayoutActivity.class);
                            intent.putExtra("INTENT_EXTRA_ENTITY", new DowningDatasEntity(mDownningDatas));
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Single-item header showing the year it was built with.
     */
    class DownLoadManagerYearAdapter extends DelegateAdapter.Adapter<DownLoadManagerYearAdapter.DownLoadManagerYearViewHolder> {
        String year;

        public DownLoadManagerYearAdapter(String year) {
            this.year = year;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public DownLoadManagerYearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownLoadManagerYearViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_downmanager_year, parent, false));
        }

        @Override
        public void onBindViewHolder(DownLoadManagerYearViewHolder holder, int position) {
            TextView tvTitle = (TextView) holder.itemView;
            tvTitle.setText(year + "年课程下载");
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        class DownLoadManagerYearViewHolder extends RecyclerView.ViewHolder {

            public DownLoadManagerYearViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Lists one row per course of a single year. Clicking a row opens the finished-download screen
     * for that course.
     */
    class DownLoadManagerContentAdapter extends DelegateAdapter.Adapter<DownLoadManagerContentAdapter.DownLoadManagerContentViewHolder> {

        ArrayList<Course> courses;

        public DownLoadManagerContentAdapter(ArrayList<Course> courses) {
            this.courses = courses;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public DownLoadManagerContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownLoadManagerContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_downmanage, parent, false));
        }

        @Override
        public void onBindViewHolder(DownLoadManagerContentViewHolder holder, int position) {
            final Course course = courses.get(position);
            holder.tvTitle.setText(course.title);

            // Totals are recomputed on each bind by walking every section of every chapter.
            int num = 0;
            int totalSize = 0;
            for (int i = 0; i < course.chapters.size(); i++) {
                Course.Chapter chapter = course.chapters.get(i);
                for (int j = 0; j < chapter.sections.size(); j++) {
                    num++;
                    // Each size is converted with intValue before summing, so any fractional part
                    // is dropped. The sum is shown with an M suffix.
                    totalSize += chapter.sections.get(j).getTotalSize().intValue();
                }
            }
            holder.tvVideoNum.setText(num + "课件");
            holder.tvVideoSize.setText(totalSize + "M");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this course's chapters are passed on, so the next screen sees just this
                    // course.
                    DownOverDatasEntity downOverDatasEntity = new DownOverDatasEntity(course.chapters);

                    VideoDownOverActivity.toThis(mContext, downOverDatasEntity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        class DownLoadManagerContentViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;
            TextView tvVideoNum;
            TextView tvVideoSize;

            public DownLoadManagerContentViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvVideoNum = (TextView) itemView.findViewById(R.id.tv_video_num);
                tvVideoSize = (TextView) itemView.findViewById(R.id.tv_video_size);
            }
        }
    }


    /**
     * Entry point for other screens. No extras are needed because everything is read from the DAO.
     */
    public static void toThis(Context context) {
        Intent intent = new Intent(context, DownLoadManagerActivity.class);
        context.startActivity(intent);
    }


}
