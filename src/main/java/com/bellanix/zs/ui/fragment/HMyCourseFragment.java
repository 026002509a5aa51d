/*
 * Lists the courses for the user id stored under user_id and shows a banner for the last watched
 * video. On each resume it asks MyCoursePresenter for the course list. When a user id is present,
 * it also schedules a delayed request for the last watch record, and the presenter answers through
 * the IMyCourseView callbacks. The list feeds MyCourseAdapter. The record fills the banner and the
 * class, course and chapter-name fields, which the banner click and the adapter's watch buttons
 * read later. A non-empty class id opens startDrmCoursesActivity; otherwise
 * startMyCourseDesActivity is used.
 */
package com.bellanix.zs.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.MyCourseModel;
import com.bellanix.zs.model.bean.VideoSeeBean;
import com.bellanix.zs.ui.presenter.MyCoursePresenter;
import com.bellanix.zs.ui.view.IMyCourseView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.utils.StringUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 */
public class HMyCourseFragment extends XFragment<MyCoursePresenter> implements IMyCourseView {
    @BindView(R.id.rv_load_more)
    SwipeMenuRecyclerView course;
    @BindView(R.id.tv_empty_collect)
    TextView empty;
    @BindView(R.id.ll_see_video)
    LinearLayout llSeeVideo;
    @BindView(R.id.tv_couse_title)
    TextView tvCouseTitle;
    @BindView(R.id.tv_couse_time)
    TextView tvCouseTime;

    private String userId;//用户id
    private String mCourseId;//课程id
    private String mVideoName;//章视频名称
    private String mClassId;//班级id
    /**
     * Holds the one pending delayed record request. It is replaced on every resume and cancelled
     * in onDestroy.
     */
    private Timer timer;
    private String mVideoId;

    public HMyCourseFragment() {
    }

    /**
     * Runs on every return to the screen, so the list and the record refresh each time. The course
     * request goes out even when userId is empty; only the record request depends on userId.
     */
    @Override
    public void onResume() {
        super.onResume();
        userId = SpUtils.getString(getContext(), "user_id", "");
        mPresenter.myCourse(userId,"xiaohei");
        if (StringUtils.isEmpty(userId)){
            llSeeVideo.setVisibility(View.GONE);
        }else {
            //延迟获取最后一次观看记录
            if (timer != null) {
                // Cancelling the earlier Timer keeps at most one delayed record request pending
                // when onResume repeats quickly, and it also ends that timer's thread.
                timer.cancel();
            }
            // Timer runs its task on a background thread after 1500 ms, so the presenter call is
            // posted back to the UI thread with runOnUiThread.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    FragmentActivity activity = getActivity();
                    if (null != activity) {
                        //当Fragment中的onResume()方法被调用的时候，Fragment可能已经依附于它的宿主Activity上了
                        //但是这里一定要注意getActivity()方法可能会返回null，因为Fragment和Activity的依附与解除附属
                        //不是同一进度的，如果在你的Fragment进行某些异步操作，并且在操作中进行了getActivity()方法，
                        //有可能你的Fragment已经和Activity解除了依附关系了就会导致空指针Exception
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.GetVideRecord(userId);
                            }
                        });
                    }
                }
            }, 1500);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending record request from firing after the fragment is
        // destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    @Override
    public void onMyCourseSuccess(List<MyCourseModel.DataBean> data) {
        dismissProgressDialog();
        // A null or empty list hides the recycler and shows the empty message. Otherwise a new
        // layout manager and a new adapter replace the old ones, so each call rebuilds the list
        // rather than appending to it.
        if (data == null || data.size() == 0) {
            course.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            empty.setText("您尚未开课哦");
            return;
        }

        course.setVisibility(View.VISIBLE);
        empty.setVisibility(View.GONE);

        course.setLayoutManager(new LinearLayoutManager(getContext()));
        course.setAdapter(new MyCourseAdapter(data));
    }

    @Override
    public void onMyCourseFailed() {
        // Only closes the progress dialog; the list and the empty view keep their previous state.
        dismissProgressDialog();
    }

    /**
     * 显示最后一次观看记录
     */
    @Override
    public void SuccessRecord(VideoSeeBean bean) {
        // A null bean hides the banner. Null ids and a null name become empty strings, so with no
        // class id onViewClicked falls through to the course description screen.
        if (null != bean) {
            mClassId = bean.classId != null ? bean.classId : "";
            mCourseId = bean.courseId != null ? bean.courseId : "";
            mVideoName = bean.courseChapterName != null ? bean.courseChapterName : "";
            tvCouseTitle.setText(bean.courseChapterName);
            // watchTime is read as whole seconds and multiplied by 1000 for formatTime. For
            // example, "125" becomes 125000 ms and shows 02:05. An empty or null value shows
            // 00:00, and a non-empty value must be a plain integer string for Long.parseLong.
            tvCouseTime.setText(formatTime(TextUtils.isEmpty(bean.watchTime) ? 0 : Long.parseLong(bean.watchTime) * 1000));
            llSeeVideo.setVisibility(View.VISIBLE);
        } else {
            llSeeVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void ErrorRecord() {
        // mActivity comes from the base fragment; banner visibility is left unchanged.
        Toast.makeText(mActivity, "获取记录失败", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.ll_see_video)
    public void onViewClicked() {
        SpUtils.put(getContext(), "JumpToSeeLastVideo", true);
        // A non-empty class id opens the DRM course screen with the chapter name from the last
        // record. Otherwise only the course id is passed to the description screen.
        if (!StringUtils.isEmpty(mClassId)) {
            Navigation.getInstance().startDrmCoursesActivity(getContext(), mClassId, 1, mVideoId, mVideoName);
        } else {
            Navigation.getInstance().startMyCourseDesActivity(getContext(), mCourseId, null, null, null);
        }
    }

    /**
     * Binds each course into a free_course_item row. Clicks on the row and on its watch button go
     * to one of two screens, chosen by whether the course has a class id.
     */
    private class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {

        private List<MyCourseModel.DataBean> data;

        public MyCourseAdapter(List<MyCourseModel.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.free_course_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyCourseViewHolder holder, int position) {
            // Declared final so the click listeners below capture this position's course.
            final MyCourseModel.DataBean dataBean = data.get(position);

            //名字
            holder.name.setText(dataBean.getCourseName());
            //开始日期
            holder.des.setText(dataBean.getAddtime() + "");
            // A null or "0" schedule counts as unwatched. Any other value is shown as a
            // percentage, so "45" displays as 已看到45%. Both branches set the same button label.
            if (dataBean.getSchedule()==null || dataBean.getSchedule().equals("0")){
                //观看度
                holder.count.setText("未看");
                //观看按钮 未看
                holder.tvVideoSee.setText("点击观看");
            }else {
                holder.count.setText("已看到" + dataBean.getSchedule() + "%");
                holder.tvVideoSee.setText("点击观看");
            }

            //封面图片
            String cover = dataBean.getCourseImgUrl();
            // An empty or null URL uses the placeholder directly, and Glide also falls back to it
            // when loading fails.
            if (TextUtils.isEmpty(cover)) {
                holder.cover.setImageResource(R.mipmap.holder_cover);
            } else {
                Glide.with(holder.itemView.getContext()).load(cover).apply(new RequestOptions().error(R.mipmap.holder_cover)).into(holder.cover);
            }

            //整条 监听
            holder.itemView.setOnClickListener((View v) -> {

                // The row click gives the DRM screen no video id and no name. Without a class id,
                // it sends the course id, mobile, logos and cover to the description screen.
                if (dataBean.getClassId() != null && !dataBean.getClassId().equals("")){
                    Navigation.getInstance().startDrmCoursesActivity(holder.itemView.getContext(),
                            dataBean.getClassId(), 1, null, null);
                }else {
                    Navigation.getInstance().startMyCourseDesActivity(holder.itemView.getContext(),
                            dataBean.getCourseId(), dataBean.getMobile(),
                            dataBean.getLogos(), dataBean.getCourseImgUrl());
                }
            });
            //观看按钮 监听
            holder.tvVideoSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the same way as the row click, except the DRM screen also receives
                    // mVideoName, which is the chapter name from the last watch record rather than
                    // this row's.
                    if (dataBean.getClassId() != null && !dataBean.getClassId().equals("")){
                        Navigation.getInstance().startDrmCoursesActivity(holder.itemView.getContext(),
                                dataBean.getClassId(), 1, null, mVideoName);
                    }else {
                        Navigation.getInstance().startMyCourseDesActivity(holder.itemView.getContext(),
                                dataBean.getCourseId(), dataBean.getMobile(),
                                dataBean.getLogos(), dataBean.getCourseImgUrl());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyCourseViewHolder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView name;
            TextView des;
            TextView count;
            TextView tvVideoSee;

            public MyCourseViewHolder(View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.iv_course_cover_item);
                name = itemView.findViewById(R.id.tv_course_title_item);
                des = itemView.findViewById(R.id.tv_course_des_item);
                count = itemView.findViewById(R.id.tv_course_count_item);
                tvVideoSee = itemView.findViewById(R.id.tv_course_see);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_course;
    }

    @Override
    protected void attachView() {

    }

    /**
     * 时长 格式化显示
     *
     * @return 返回 时间
     */
    public static String formatTime(long timeMs) {
        // Zero, negative values and a full day (86,400,000 ms) or more all display as 00:00.
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Integer division drops leftover milliseconds; 3,725,500 ms gives 3725 s, which is 1 h, 2
        // min and 5 s.
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());

        // Hours appear only when non-zero, so 3,725,000 ms prints 1:02:05 while 125,000 ms prints
        // 02:05.
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
}
