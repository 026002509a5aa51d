/*
 * Presents a bottom-anchored, full-screen sheet that lets the user drill down from courses to
 * chapters to sections and pick a section to download. The course list comes from the
 * CourseClassModel.DataBean passed under the "CLASS_DOWNLOAD" argument. Tapping a course calls
 * ShowCourse, which fetches its chapters and injects a nested list into that row's ll_add
 * container; tapping a chapter calls showSeaction, which does the same one level down with
 * sections. ViewList and ViewSubList record the containers filled so far, so each new fetch
 * empties the earlier ones and leaves one open container per level. Tapping a section reports it
 * through ICheckSubmitClickListener.
 */
package com.bellanix.zs.widget.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.http.HttpManager;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/***
 * 下载
 */
public class DownLoadClassDialog extends BaseDialogFragment {
    /**
     * Top-level list of courses; a click on its background dismisses the dialog once a listener is
     * set.
     */
    private RecyclerView bg;
    private List<CourseClassModel.DataBean.CourselistBean> courselist;
    private ICheckSubmitClickListener listener;
    private MyCoursesChapterAdapter myCourseAdapter;
    MySectionAdapter mySectionAdapter;
    /**
     * Chapter containers (the ll_add of course rows) filled by ShowCourse; an entry is appended on
     * every successful fetch, including repeats of the same container.
     */
    List<LinearLayout> ViewList = new ArrayList<>();

    /**
     * Section containers (the ll_add of chapter rows) filled by showSeaction, handled the same way
     * as ViewList.
     */
    private List<LinearLayout> ViewSubList = new ArrayList<>();


    @Override
    public void onStart() {
        super.onStart();
        // Gravity anchors the window to the bottom edge, while the match-parent layout lets the
        // content span the whole screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this dialog calls HttpManager directly.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.download_dialog_item;
    }

    @Override
    protected void initView(View view) {
        bg = view.findViewById(R.id.rv_download_dialog);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        bg.setLayoutManager(new LinearLayoutManager(getContext()));
        // Requires the arguments bundle to carry the serialized course data; a missing bundle or
        // key ends in a NullPointerException here or on the next line.
        CourseClassModel.DataBean serializable = (CourseClassModel.DataBean) getArguments().getSerializable("CLASS_DOWNLOAD");
        courselist = serializable.getCourselist();
        // A null or empty course list leaves the RecyclerView without an adapter, so no rows
        // appear.
        if (courselist != null && courselist.size() > 0) {
            myCourseAdapter = new MyCoursesChapterAdapter(serializable.getCourselist());
            // A 500-view cache keeps scrolled-off course rows, with any chapter list injected into
            // their ll_add, tied to their own position instead of returning them to the shared
            // pool to be rebound under another course.
            bg.setItemViewCacheSize(500);
            bg.setAdapter(myCourseAdapter);
            // Each course row click is routed to ShowCourse with that row's container, name and
            // id.
            myCourseAdapter.setRootListener((ll_add, courseChapterName, id) -> ShowCourse(ll_add, courseChapterName, id));

        }

    }

    @Override
    protected void initEvent() {
        // Taps on the list's own background close the dialog, but only when a selection listener
        // has been registered.
        bg.setOnClickListener(v -> {

            if (listener != null) {
                dismiss();
            }
        });
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void onCancel() {

    }

    /**
     * Binds one row per course: ll_chapter is the tap target and ll_add is the empty container
     * that ShowCourse later fills with chapters.
     */
    private class MyCoursesChapterAdapter extends RecyclerView.Adapter<MyCoursesChapterAdapter.MyCourseChapterViewHolder> {
        private ICourseClickListener rootListener;

        public void setRootListener(ICourseClickListener rootListener) {
            this.rootListener = rootListener;
        }

        private List<CourseClassModel.DataBean.CourselistBean> courselist;

        public MyCoursesChapterAdapter(List<CourseClassModel.DataBean.CourselistBean> courselist) {
            this.courselist = courselist;
        }

        @NonNull
        @Override
        public MyCourseChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyCourseChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_chapter_root_item, parent, false));
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MyCourseChapterViewHolder myCourseChapterViewHolder, int i) {
            CourseClassModel.DataBean.CourselistBean courselistBean = courselist.get(i);
            myCourseChapterViewHolder.titleName.setText(courselistBean.getCourseName());
            myCourseChapterViewHolder.ll_chapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (rootListener != null) {
                        // Passes the holder's own ll_add so the fetched chapters appear directly
                        // beneath the tapped course.
                        rootListener.courseID(myCourseChapterViewHolder.ll_add, courselistBean.getCourseName(), courselistBean.getId());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return courselist != null ? courselist.size() : 0;
        }

        public class MyCourseChapterViewHolder extends RecyclerView.ViewHolder {
            TextView titleName;
            RecyclerView childChapter;
            TextView titleCount;
            LinearLayout ll_add, ll_chapter;

            public MyCourseChapterViewHolder(@NonNull View itemView) {
                super(itemView);
                titleName = itemView.findViewById(R.id.title_name);
                childChapter = itemView.findViewById(R.id.rv_chapter_child);
                titleCount = itemView.findViewById(R.id.tv_title_chapter_count);
                ll_add = itemView.findViewById(R.id.ll_add);
                ll_chapter = itemView.findViewById(R.id.ll_chapter);
            }
        }
    }

    /**
     * Chapter rows shown inside a course's ll_add; each row's ll_add in turn receives that
     * chapter's section list.
     */
    class MyChildChapterAdapter extends RecyclerView.Adapter<MyChildChapterAdapter.MyChildChapterViewHolder> {

        private List<CourseChapterListModel.DataBean> data;
        private boolean isExpand = false;
        private ICourseClickListener courseChapterListener;

        public void setCourseChapterListener(ICourseClickListener courseChapterListener) {
            this.courseChapterListener = courseChapterListener;
        }

        public MyChildChapterAdapter(List<CourseChapterListModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyChildChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyChildChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_child_item, parent, false));
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(@NonNull MyChildChapterViewHolder holder, int i) {
            CourseChapterListModel.DataBean dataBean = data.get(i);
            holder.name.setText(dataBean.getCourseChapterName());
            holder.count.setText("共" + dataBean.getCourseSectionSize() + "节");
            //默认是收起
            holder.content.setVisibility(View.GONE);

            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (courseChapterListener != null) {
                        courseChapterListener.courseID(holder.ll_add, dataBean.getCourseChapterName(), dataBean.getId());
                    }


                }
            });
            // Chapters whose ishistory is "1" fetch their sections as soon as they are bound,
            // without a tap; any other or empty value hides the row's ll_add. With several "1"
            // chapters every fetch runs, and since showSeaction empties earlier section
            // containers, only the last response to arrive stays open.
            if (!StringUtils.isEmpty(dataBean.getIshistory())) {
                if ("1".equals(dataBean.getIshistory())) {
                    courseChapterListener.courseID(holder.ll_add, dataBean.getCourseChapterName(), dataBean.getId());
                } else {
                    holder.ll_add.setVisibility(View.GONE);
                }
            } else {
                holder.ll_add.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyChildChapterViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView count;
            RecyclerView content;
            View line;
            LinearLayout linearLayout;
            LinearLayout ll_add;

            public MyChildChapterViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_child_chapter_name);
                count = itemView.findViewById(R.id.tv_child_chapter_count);
                content = itemView.findViewById(R.id.rv_child_chapter);
                line = itemView.findViewById(R.id.line);
                linearLayout = itemView.findViewById(R.id.ll_top_chapter);
                ll_add = itemView.findViewById(R.id.ll_add);
            }
        }

        public void setAll(boolean expand) {
            isExpand = expand;
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the chosen section's address, download address, name and size.
     */
    public interface ICheckSubmitClickListener {
        void checkListener(String url, String downloadUrl, String sectionName, String size);
    }

    public ICheckSubmitClickListener getListener() {
        return listener;
    }

    public void setListener(ICheckSubmitClickListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the chapters of course id for the stored user_id (an empty string when none is saved)
     * on an io thread and builds the nested list on the main thread. Trace: tapping course A fills
     * A and ViewList becomes [A]; tapping B empties A and fills B, giving [A, B]; tapping A again
     * empties A and B, then refills A, giving [A, B, A]. A second tap on the open course therefore
     * redraws it rather than closing it.
     */
    public void ShowCourse(LinearLayout offline_coursechapter_ll, String courseChapterName, String id) {
        HttpManager.getHttpManager().getHttpService()
                .courseChapterList(id, SpUtils.getString(getContext(), "user_id", ""), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CourseChapterListModel>() {
                    @Override
                    public void accept(CourseChapterListModel courseChapterListModel) throws Exception {

                        // Only status "0" with non-null data changes the screen; other statuses,
                        // null data and network errors (sent to the empty handler below) leave the
                        // row as it was.
                        if (courseChapterListModel.getStatus().equals("0")) {


                            if (courseChapterListModel.getData() != null) {
                                View view = View.inflate(offline_coursechapter_ll.getContext(), R.layout.ui_item_recycleview, null);
                                RecyclerView rececyclerView = view.findViewById(R.id.recyclerView);


                                // Empties every container opened before, this one included if it
                                // was, and hides this one until the new list is attached just
                                // below.
                                if (ViewList.size() > 0) {
                                    for (int i = 0; i < ViewList.size(); i++) {
                                        ViewList.get(i).removeAllViews();
                                        offline_coursechapter_ll.setVisibility(View.GONE);
                                    }
                                }
                                offline_coursechapter_ll.addView(view);
                                offline_coursechapter_ll.setVisibility(View.VISIBLE);
                                // Recorded even if already present, so the list can hold the same
                                // container more than once.
                                ViewList.add(offline_coursechapter_ll);

                                ArrayList<CourseChapterListModel.DataBean> data = courseChapterListModel.getData();
                                MyChildChapterAdapter myChildChapterAdapter = new MyChildChapterAdapter(data);
                                rececyclerView.setLayoutManager(new LinearLayoutManager(getContext())); //给小控件创建线性布局管理器
                                rececyclerView.setAdapter(myChildChapterAdapter);
                                // Chapter taps, and bound chapters flagged with ishistory "1", go
                                // on to showSeaction with that chapter row's ll_add.
                                myChildChapterAdapter.setCourseChapterListener((offline_section_ll, courseChapterName, id) -> {
                                    showSeaction(offline_section_ll, courseChapterName, id);
                                });
                            }


                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /****
     * 获取小节内容
     */
    final void showSeaction(final LinearLayout lladd, String courseChapterName, String id) {
        // Mirrors ShowCourse one level down: fetches the sections of chapter id for the stored
        // user_id, empties the containers recorded in ViewSubList, then attaches a new list of
        // MySectionAdapter rows to lladd and records it.
        HttpManager.getHttpManager().getHttpService()
                .courseSectionList(id, SpUtils.getString(getContext(), "user_id", ""), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SeactionModel>() {
                    @Override
                    public void accept(SeactionModel seactionModel) throws Exception {
                        if (seactionModel.getStatus().equals("0")) {


                            if (seactionModel.getData() != null) {
                                View view = View.inflate(lladd.getContext(), R.layout.ui_item_recycleview, null);
                                RecyclerView rececyclerView = view.findViewById(R.id.recyclerView);

                                if (ViewSubList.size() > 0) {
                                    for (int i = 0; i < ViewSubList.size(); i++) {
                                        ViewSubList.get(i).removeAllViews();
                                        lladd.setVisibility(View.GONE);
                                    }
                                }
                                lladd.addView(view);
                                lladd.setVisibility(View.VISIBLE);
                                ViewSubList.add(lladd);

                                //显示小节
                                mySectionAdapter = new MySectionAdapter(seactionModel.getData());
                                rececyclerView.setLayoutManager(new LinearLayoutManager(getContext())); //给小控件创建线性布局管理器
                                rececyclerView.setAdapter(mySectionAdapter);
                            }


                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Section rows shown inside a chapter's ll_add; selecting one ends the drill-down.
     */
    private class MySectionAdapter extends RecyclerView.Adapter<MySectionAdapter.MySectionViewHolder> {
        private List<SeactionModel.DataBean> data;

        public MySectionAdapter(List<SeactionModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MySectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MySectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MySectionViewHolder holder, int i) {
            SeactionModel.DataBean dataBean = data.get(i);
            holder.seactionName.setText(dataBean.getSectionName());
            //默认隐藏进度
            holder.tvSchdule.setVisibility(View.GONE);

            // Hands the section to the dialog's listener, with its hwUrl filling both the url and
            // downloadUrl arguments, plus its name and hwSize; without a listener the tap does
            // nothing.
            holder.itemView.setOnClickListener(v -> {
                if (getOuter().listener != null) {
                    getOuter().listener.checkListener(dataBean.getHwUrl(), dataBean.getHwUrl(), dataBean.getSectionName(), dataBean.getHwSize());
                }
            });


        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MySectionViewHolder extends RecyclerView.ViewHolder {
            TextView seactionName, tvSchdule;
            ImageView seactionShow, play;

            public MySectionViewHolder(@NonNull View itemView) {
                super(itemView);
                seactionName = itemView.findViewById(R.id.tv_seaction_name);
                tvSchdule = itemView.findViewById(R.id.tv_schedule);
                seactionShow = itemView.findViewById(R.id.iv_seaction_isshow);
                play = itemView.findViewById(R.id.iv_play_icon_seaction);
            }
        }

        /**
         * Gives the row click access to the enclosing dialog's listener field, read at click time
         * so a listener set after binding still applies.
         */
        private DownLoadClassDialog getOuter() {
            return DownLoadClassDialog.this;
        }
    }

    /**
     * Shared by course and chapter rows: hands over the row's ll_add container with its name and
     * id for the next fetch.
     */
    interface ICourseClickListener {
        void courseID(LinearLayout ll_add, String courseChapterName, String id);
    }
}
