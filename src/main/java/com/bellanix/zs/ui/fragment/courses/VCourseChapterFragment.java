/*
 * Shows a vertical, three-level course catalogue of courses, their chapters and each chapter's
 * sections, as nested RecyclerViews. The course list comes from Gson JSON in the fragment
 * arguments. Chapters and sections are fetched from the API the first time a row is opened, then
 * stored on the model beans; each re-bind of an outer row rebuilds its inner adapters from those
 * beans. Clicking a playable section posts a VideoModel on EventBus, makes it the only selected
 * section and saves its three indexes in SpUtils, while a DrmNextModel event moves the selection
 * inside the remembered chapter. When the "JumpToSeeLastVideo" flag is set, initView replays the
 * saved indexes through getChapter and getChildData to reopen and select the last-watched section.
 */
package com.bellanix.zs.ui.fragment.courses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.DrmNextModel;
import com.bellanix.zs.model.HandOutBean;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.model.VideoModel;
import com.bellanix.zs.rcvadapter.RcvMultiAdapter;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.rcvadapter.listener.RcvItemViewClickListener;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 竖向课程目录
 */
public class VCourseChapterFragment extends XFragment {
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Never null after initView. An empty list shows tvNoData, and in that case no adapter is
     * created.
     */
    private List<CourseClassModel.DataBean.CourselistBean> courselist;
    /**
     * Set only by setAdapter, which runs only when courselist has items. getChapter, getChildData
     * and changePlay all read through it.
     */
    private CourseAdapter courseAdapter;
    /**
     * User id read from SpUtils in initView and sent with every section-list request.
     */
    private String token;
    private int coursePosForToSeeLastVideo = 0;
    /**
     * Course and chapter indexes of the currently selected section, both starting at 0. A section
     * click or a completed restore sets them, and changePlay uses them to pick which chapter's
     * section list its position indexes into.
     */
    private int coursePos = 0;
    private int chapterPos = 0;
    /**
     * True while a saved last-watched position is being replayed. getChildData clears it, and the
     * stored flag, once the section is selected, so later manual expansions do not re-select
     * anything.
     */
    private boolean jumpToSeeLastVideo;
    private int tabPos;//从上次观看进来,标识所在哪个tab
    private int expandPos;//从上次观看进来,标识所在哪个chapter<expand>
    private int subPos;//从上次观看进来,标识所在哪个小节<expand>
    /**
     * The bean travels as a JSON string under "CLASSDATA" because the Bundle holds only simple
     * types; initView parses it back with a TypeToken.
     */
    public static VCourseChapterFragment newInstance(CourseClassModel.DataBean data, String vName) {
        Gson gson = new Gson();
        Bundle args = new Bundle();
        args.putString("CLASSDATA", gson.toJson(data));
        args.putString("VNAME", vName);
        VCourseChapterFragment myWorkFragment = new VCourseChapterFragment();
        myWorkFragment.setArguments(args);
        return myWorkFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.vcourse_chapter_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: requests go straight through apiStores() and addSubscription.
        return null;
    }

    @Override
    protected void attachView() {

    }

    @Override
    public void initView() {
        super.initView();
        /*****************课程界面/从上次观看进来的状态判断**************************************************************/
        jumpToSeeLastVideo = SpUtils.getBoolean(requireContext(),"JumpToSeeLastVideo",false);
        tabPos = (int) SpUtils.get(requireContext(), "VCourseChapterFragment_Tab_Pos", 0);
        expandPos = (int) SpUtils.get(requireContext(), "VCourseChapterFragment_Expand_Pos", 0);
        subPos = (int) SpUtils.get(requireContext(), "VCourseChapterFragment_Sub_Pos", 0);
        /*****************课程界面/从上次观看进来的状态判断**************************************************************/
        EventBus.getDefault().register(this);
        token = SpUtils.getString(mActivity, "user_id", "");
        Gson gson = new Gson();
        CourseClassModel.DataBean data = null;
        // Missing arguments or a missing course list fall back to an empty list, so the no-data
        // text is shown instead of failing.
        if (getArguments() != null) {
            String dataString = getArguments().getString("CLASSDATA");
            data = gson.fromJson(dataString, new TypeToken<CourseClassModel.DataBean>() {
            }.getType());
        }
        if (data == null) {
            data = new CourseClassModel.DataBean();
        }
        courselist = data.getCourselist();
        if (courselist == null) {
            courselist = new ArrayList<>();
        }
        if (courselist.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            setAdapter();
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
        /*****************课程界面/从上次观看进来的状态进行数据请求**************************************************************/
        if (jumpToSeeLastVideo) {
            // Restore runs only if the saved course index still exists. For example, tabPos 2 with
            // two courses skips it, and the flag stays set.
            if (courselist.size() > tabPos){
                CourseClassModel.DataBean.CourselistBean courselistBean = courselist.get(tabPos);
                getChapter(courselistBean.getId(),tabPos);
                // Tells other EventBus subscribers which course id is being restored.
                EventBus.getDefault().post(new HandOutBean(courselistBean.getId()));
            }
        }
    }

    private void setAdapter() {
        courseAdapter = new CourseAdapter(requireContext(), courselist);
        courseAdapter.enableItemShowingAnim(true);
        rvCourse.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        rvCourse.setAdapter(courseAdapter);
        // Tapping a course name toggles its expanded flag and re-binds the row, which swaps the
        // arrow and shows or hides the chapter list.
        courseAdapter.setOnChildClickListener(R.id.tvCourseName, new RcvMultiAdapter.OnChildClickListener<CourseClassModel.DataBean.CourselistBean>() {
            @Override
            public void onChildClicked(int resId, View itemView, CourseClassModel.DataBean.CourselistBean data, int index) {
                courseAdapter.getDatas().get(index).setExpand(!courseAdapter.getDatas().get(index).isExpand());
                courseAdapter.notifyItemChanged(index);
                List<CourseChapterListModel.DataBean> chapterBeans = courseAdapter.getDatas().get(index).getChapterBeans();
                // Chapters are requested only while the course has none cached, so reopening a
                // loaded course reuses them. The request is sent whether the tap expanded or
                // collapsed the row.
                if (chapterBeans == null || chapterBeans.size() == 0) {
                    showProgressDialog();
                    //这里调用回去外面的方法
                    getChapter(data.getId(), index);
                }
                coursePosForToSeeLastVideo = index;
            }
        });
    }

    /**
     * Fetches the chapter list for course id and stores it on the course at pos. In restore mode
     * it then expands that course and chains into getChildData for the saved chapter.
     */
    private void getChapter(String id, int pos) {
        String userId = SpUtils.getString(mActivity, "user_id", "");
        addSubscription(apiStores().courseChapterList(id, userId, 1), new ApiCallback<CourseChapterListModel>() {

            @Override
            public void onSuccess(CourseChapterListModel model) {
                dismissProgressDialog();
                // Status "0" means success. Any other status, or an empty list, shows the same
                // toast and leaves the course's chapters unchanged.
                if (model.getStatus().equals("0")) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        // The response arrives later, so pos is checked against the adapter's
                        // current size before it is indexed.
                        if (courseAdapter.getDataSize() > pos) {
                            courseAdapter.getDatas().get(pos).setChapterBeans(model.getData());
                            if (jumpToSeeLastVideo) {
                                // Restore continues only if the saved chapter index exists. For
                                // example, expandPos 3 with two chapters leaves the course
                                // unexpanded at this step.
                                if (courseAdapter.getDatas().get(pos).getChapterBeans().size() > expandPos){
                                    courseAdapter.getDatas().get(pos).setExpand(true);
                                    getChildData(courseAdapter.getDatas().get(pos).getChapterBeans().get(expandPos).getId(),pos,expandPos);
                                }
                            }
                            // Re-binds the course row so its newly created chapter adapter picks
                            // up the stored chapters.
                            courseAdapter.notifyItemChanged(pos);
                        }
                    } else {
                        ToastUtils.show("当前目录下暂无内容");
                    }
                } else {
                    ToastUtils.show("当前目录下暂无内容");
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Outer rows: each bind sets the name and arrow and builds a fresh CourseChapterAdapter from
     * the course's chapterBeans and courseStatus. Changes to inner data therefore appear after
     * notifyItemChanged on the course row.
     */
    public class CourseAdapter extends RcvSingleAdapter<CourseClassModel.DataBean.CourselistBean> {
        public CourseAdapter(Context context, List<CourseClassModel.DataBean.CourselistBean> list) {
            super(context, R.layout.item_course, list);
        }

        @Override
        public void onBindView(RcvHolder holder, CourseClassModel.DataBean.CourselistBean data, final int position) {
            TextView tvCourseName = (TextView) holder.findView(R.id.tvCourseName);
            RecyclerView rvCourse = (RecyclerView) holder.findView(R.id.rvCourse);
            tvCourseName.setText(data.getCourseName());
            Drawable rightZjDrawable = getResources().getDrawable(data.isExpand() ? R.mipmap.ic_right_down_indicator : R.mipmap.ic_right_indicator2);
            tvCourseName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightZjDrawable, null);
            if (data.isExpand()) {
                rvCourse.setVisibility(View.VISIBLE);
            } else {
                rvCourse.setVisibility(View.GONE);
            }
            rvCourse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // data.getChapterBeans() may still be null here if the chapters have not been fetched
            // yet.
            CourseChapterAdapter courseChapterAdapter = new CourseChapterAdapter(getContext(), data.getChapterBeans(), data.getCourseStatus());
            // Lets section clicks inside this chapter list know which course index to save.
            courseChapterAdapter.coursePosition = position;
            courseChapterAdapter.enableItemShowingAnim(true);
            rvCourse.setAdapter(courseChapterAdapter);
            courseChapterAdapter.setOnChildClickListener(R.id.tvChapterName, new RcvMultiAdapter.OnChildClickListener<CourseChapterListModel.DataBean>() {
                @Override
                public void onChildClicked(int resId, View itemView, CourseChapterListModel.DataBean data, int index) {
                    // position is the course index captured at bind time and index is the chapter
                    // within that course, so the toggle lands on the right nested bean.
                    CourseAdapter.this.getDatas().get(position).getChapterBeans().get(index).setExpand(!CourseAdapter.this.getDatas().get(position).getChapterBeans().get(index).isExpand());
                    courseChapterAdapter.notifyItemChanged(index);
                    boolean expand = CourseAdapter.this.getDatas().get(position).getChapterBeans().get(index).isExpand();
                    List<SeactionModel.DataBean> sectionBeans = CourseAdapter.this.getDatas().get(position).getChapterBeans().get(index).getDataBeans();
                    // Sections load only when the chapter is being expanded and none are cached;
                    // collapsing never triggers a request.
                    if (expand && (sectionBeans == null || sectionBeans.size() == 0)) {
                        showProgressDialog();
                        // data here is the clicked chapter bean, which shadows the course bean of
                        // onBindView.
                        getChildData(data.getId(), position, index);
                    }
                }
            });

        }
    }

    /**
     * Fetches the sections of chapter id and stores them on the chapter at
     * [coursePos][chapterPos]; in restore mode it also selects the saved section.
     */
    private void getChildData(String id, int coursePos, int chapterPos) {
        addSubscription(apiStores().courseSectionList(id, token, 1), new ApiCallback<SeactionModel>() {
            @Override
            public void onSuccess(SeactionModel model) {
                dismissProgressDialog();
                if (model.getStatus().equals("0")) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        List<CourseChapterListModel.DataBean> chapterBeans = courseAdapter.getDatas().get(coursePos).getChapterBeans();
                        if (courseAdapter.getDataSize() > coursePos) {
                            if (chapterBeans != null && chapterBeans.size() > chapterPos) {
                                // Only reached after both indexes are checked against the current
                                // lists.
                                courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).setDataBeans(model.getData());
                                /*****************课程界面/从上次观看进来的状态判断**************************************************************/
                                if (jumpToSeeLastVideo) {
                                    // Restore finishes only if subPos is within the loaded
                                    // sections. For example, saved 1/0/4 with six sections selects
                                    // the fifth section of chapter 1 of course 2.
                                    if (courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans().size() > subPos){
                                        // Clearing the flag in memory and in SpUtils ensures the
                                        // replay happens once.
                                        jumpToSeeLastVideo = false;
                                        SpUtils.put(requireContext(),"JumpToSeeLastVideo",false);
                                        courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).setExpand(true);
                                        courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans().get(subPos).setSelect(true);
                                        // Records the restored chapter so a later DrmNextModel
                                        // moves within it.
                                        VCourseChapterFragment.this.coursePos = coursePos;
                                        VCourseChapterFragment.this.chapterPos = chapterPos;
                                        courseAdapter.notifyItemChanged(coursePos);
                                        // Posts the section index and its chapter's list, the same
                                        // payload a manual section click posts.
                                        EventBus.getDefault().post(new VideoModel(subPos, courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans()));
                                    }
                                }
                                // Runs in both modes so the course row re-binds with the new
                                // sections.
                                courseAdapter.notifyItemChanged(coursePos);
                            }
                        }
                    } else {
                        // Status "0" with an empty list shows the same toast as a failed status.
                        ToastUtils.show("当前章下暂无内容");
                    }
                } else {
                    ToastUtils.show("当前章下暂无内容");
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Middle rows: courseStatus comes from the owning course and decides, together with each
     * section's isaudition, whether a section may play.
     */
    public class CourseChapterAdapter extends RcvSingleAdapter<CourseChapterListModel.DataBean> {
        private int courseStatus = 0;
        private int coursePosition = 0;

        public CourseChapterAdapter(Context context, List<CourseChapterListModel.DataBean> list, int status) {
            super(context, R.layout.item_chapter, list);
            this.courseStatus = status;
        }

        @Override
        public void onBindView(RcvHolder holder, CourseChapterListModel.DataBean data, final int position) {
            TextView tvChapterName = (TextView) holder.findView(R.id.tvChapterName);
            TextView tvSectionCount = (TextView) holder.findView(R.id.tvSectionCount);
            RecyclerView rvSection = (RecyclerView) holder.findView(R.id.rvSection);
            LinearLayout llSection = (LinearLayout) holder.findView(R.id.llSection);
            tvChapterName.setText(data.getCourseChapterName());
            // The count is the chapter's own courseSectionSize, not the size of the loaded section
            // list, so it shows before sections are fetched.
            tvSectionCount.setText("共" + data.getCourseSectionSize() + "节");
            Drawable leftZjDrawable = getResources().getDrawable(data.isExpand() ? R.mipmap.ic_left_down_indicator : R.mipmap.ic_left_indicator);
            tvChapterName.setCompoundDrawablesWithIntrinsicBounds(leftZjDrawable, null, null, null);
            if (data.isExpand()) {
                llSection.setVisibility(View.VISIBLE);
            } else {
                llSection.setVisibility(View.GONE);
            }
            rvSection.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // A new section adapter is built on every bind from the chapter's current dataBeans.
            CourseSectionAdapter courseSectionAdapter = new CourseSectionAdapter(getContext(), data.getDataBeans());
            rvSection.setAdapter(courseSectionAdapter);
            courseSectionAdapter.setOnItemClickListener(new RcvItemViewClickListener<SeactionModel.DataBean>() {
                @Override
                public void onItemViewClicked(RcvHolder holder, SeactionModel.DataBean data, int pos) {
                      // Playback is blocked only when the course status is 0 and the section is
                      // not marked isaudition 1. A course with any non-zero status plays every
                      // section.
                      if (courseStatus == 0 && data.getIsaudition() == 0){
                          ToastUtils.show("当前不能播放,请先购买课程");
                      }else {
                          // Hands the clicked index and the whole section list to subscribers, so
                          // the receiver knows the neighbouring sections too.
                          EventBus.getDefault().post(new VideoModel(pos, courseSectionAdapter.getDatas()));
                          // 清除之前选中的小节
                          for (int i = 0; i < courseAdapter.getDatas().size(); i++) {
                              List<CourseChapterListModel.DataBean> chapterBeans = courseAdapter.getDatas().get(i).getChapterBeans();
                              if (chapterBeans != null && chapterBeans.size() > 0) {
                                  for (int j = 0; j < chapterBeans.size(); j++) {
                                      List<SeactionModel.DataBean> dataBeans = chapterBeans.get(j).getDataBeans();
                                      if (dataBeans != null && dataBeans.size() > 0) {
                                          for (int k = 0; k < dataBeans.size(); k++) {
                                              if (courseAdapter.getDatas().get(i).getChapterBeans().get(j).getDataBeans().get(k).isSelect()) {
                                                  courseAdapter.getDatas().get(i).getChapterBeans().get(j).getDataBeans().get(k).setSelect(false);
                                                  courseAdapter.notifyItemChanged(i);
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                          // The clicked section is marked after the sweep, and only its own inner
                          // adapter is notified.
                          courseSectionAdapter.getDatas().get(pos).setSelect(true);
                          courseSectionAdapter.notifyItemChanged(pos);
                          // 记录位置,暂存本地以待进入APP时再次使用
                          SpUtils.put(getContext(), "VCourseChapterFragment_Tab_Pos", coursePosition);
                          SpUtils.put(getContext(), "VCourseChapterFragment_Expand_Pos", position);
                          SpUtils.put(getContext(), "VCourseChapterFragment_Sub_Pos", pos);
                          // Updates the fragment's outer fields, since this adapter is an inner
                          // class, so changePlay targets this chapter.
                          coursePos = coursePosition;
                          chapterPos = position;
                      }
                }
            });

        }
    }

    /**
     * Inner rows: one section each, with name, trial label, play dot and watch progress.
     */
    public class CourseSectionAdapter extends RcvSingleAdapter<SeactionModel.DataBean> {
        public CourseSectionAdapter(Context context, List<SeactionModel.DataBean> list) {
            super(context, R.layout.item_section, list);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(RcvHolder holder, SeactionModel.DataBean data, int position) {
            View topView = (View) holder.findView(R.id.topView);
            View bottomView = (View) holder.findView(R.id.bottomView);
            TextView tvSectionName = (TextView) holder.findView(R.id.tvSectionName);
            TextView tvWatchDes = (TextView) holder.findView(R.id.tvWatchDes);
            TextView tvAudition = (TextView) holder.findView(R.id.tvAudition);
            tvSectionName.setText(data.getSectionName());
            // The selected section is blue; every other section is grey.
            tvSectionName.setTextColor(data.isSelect() ? getResources().getColor(R.color.blue_pro) : Color.parseColor("#666666"));
            // The trial label shows only for isaudition 1. INVISIBLE keeps its space, so row
            // layout does not shift.
            if (data.getIsaudition() == 1) {
                tvAudition.setVisibility(View.VISIBLE);
            } else {
                tvAudition.setVisibility(View.INVISIBLE);
            }
            Drawable play = getResources().getDrawable(R.mipmap.ic_is_playing);// 播放点
            // Only the playing dot is tinted; the non-playing dot keeps its own colours.
            DrawableCompat.setTint(play, getResources().getColor(R.color.blue_pro));  /* 动态对Drawable染色*/
            Drawable noPlay = getResources().getDrawable(R.mipmap.ic_no_playing);// 未播放点
            Drawable leftSectionDrawable = data.isSelect() ? play : noPlay;
            tvSectionName.setCompoundDrawablesWithIntrinsicBounds(leftSectionDrawable, null, null, null);
            // The first row hides topView and the last row hides bottomView, so a one-item list
            // hides both.
            topView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            bottomView.setVisibility(getDataSize() - 1 == position ? View.INVISIBLE : View.VISIBLE);
            int logTime = data.getWatchTime();// 已播放多少
            int videoTime = data.getWatchTimeAll();//总时长多少
            // If either the watched time or the total is 0, the row shows "not watched". Otherwise
            // AppUtils.getSc formats progress from the two values.
            if (logTime == 0 || videoTime == 0) {
                tvWatchDes.setText("暂未观看");
            } else {
                tvWatchDes.setText("已看:" + AppUtils.getSc(logTime, videoTime));
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void changePlay(DrmNextModel drmNextModel) {
        int clickPos = drmNextModel.getPosition();
        // A negative position is ignored with no change.
        if (clickPos < 0) {
            return;
        }
        // Each link of the chain is checked, so an unloaded chapter or too short a list leaves the
        // selection untouched.
        if (courseAdapter.getDataSize() > coursePos &&
                courseAdapter.getDatas().get(coursePos).getChapterBeans() != null &&
                courseAdapter.getDatas().get(coursePos).getChapterBeans().size() > chapterPos &&
                courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans() != null &&
                courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans().size() > clickPos) {
            // Same full sweep as a section click, clearing every select flag before one new
            // section is marked.
            for (int i = 0; i < courseAdapter.getDatas().size(); i++) {
                List<CourseChapterListModel.DataBean> chapterBeans = courseAdapter.getDatas().get(i).getChapterBeans();
                if (chapterBeans != null && chapterBeans.size() > 0) {
                    for (int j = 0; j < chapterBeans.size(); j++) {
                        List<SeactionModel.DataBean> dataBeans = chapterBeans.get(j).getDataBeans();
                        if (dataBeans != null && dataBeans.size() > 0) {
                            for (int k = 0; k < dataBeans.size(); k++) {
                                if (courseAdapter.getDatas().get(i).getChapterBeans().get(j).getDataBeans().get(k).isSelect()) {
                                    courseAdapter.getDatas().get(i).getChapterBeans().get(j).getDataBeans().get(k).setSelect(false);
                                    courseAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
            // Unlike a click, nothing is saved to SpUtils here, so the stored restore position
            // still points to the last clicked section.
            courseAdapter.getDatas().get(coursePos).getChapterBeans().get(chapterPos).getDataBeans().get(clickPos).setSelect(true);
            courseAdapter.notifyItemChanged(coursePos);
        }
    }
}
