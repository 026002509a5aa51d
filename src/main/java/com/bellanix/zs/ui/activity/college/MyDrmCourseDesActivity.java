/*
 * Shows a purchased course as a list of chapters that expand into sections, and plays a chosen
 * section's quality list in the embedded player. Chapters arrive from the presenter, each
 * chapter's sections are fetched by getChildData, and every way of picking a section (a tap,
 * restoring the saved position, or auto-advance) ends in initPlaySource or coursePlay. A Handler
 * counts seconds of real watching in reallyWatchTime and schedules the move to the next section
 * after completion. saveProcess writes the position to the local VideoPositionBean table and posts
 * it to the server, and onPrepared reads that table back to seek. Download requests arriving over
 * EventBus become download-queue events for the current section.
 */
package com.bellanix.zs.ui.activity.college;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.App;
import com.bellanix.zs.R;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.download.entity.AddNewDownloadTaskEvent;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.CourseChapterListModel;
import com.bellanix.zs.model.DownLoadMsgBean;
import com.bellanix.zs.model.QualityListBean;
import com.bellanix.zs.model.SaveWatchTimeHwBean;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.rcvadapter.RcvMultiAdapter;
import com.bellanix.zs.rcvadapter.RcvSingleAdapter;
import com.bellanix.zs.rcvadapter.holder.RcvHolder;
import com.bellanix.zs.rcvadapter.listener.RcvItemViewClickListener;
import com.bellanix.zs.ui.presenter.MyCourseDesPresenter;
import com.bellanix.zs.ui.view.IMyCourseDesView;
import com.bellanix.zs.utils.AppUtils;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.player.SampleVideo;
import com.bellanix.zs.widget.player.VideoPositionBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ym.greendao.gen.VideoPositionBeanDao;

public class MyDrmCourseDesActivity extends XActivity<MyCourseDesPresenter> implements IMyCourseDesView {

    private static final String TAG = "MyDrmCourseDesActivity";

    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.playerSurfaceView)
    SampleVideo player;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tv_title_name)
    TextView title;
    @BindView(R.id.iv_holder)
    ImageView holder;

    /**
     * Read from preferences key "user_id" in initView; sent as the user argument of requests and
     * as the token in SaveWatchTimeHwBean.
     */
    private String userId = "";
    private String mCourseID;
    /**
     * Holds the "COURSEID" extra, which createIntent fills from its mobile argument; iniPlayer
     * passes it to the player when non-empty.
     */
    private String mobile;
    private String coverImg;
    private String logos;
    private CourseAdapter courseAdapter;
    /**
     * Section list of the chapter now playing; curentVideoPosition indexes into it. Replaced only
     * by initPlaySource.
     */
    private List<SeactionModel.DataBean> playLists;

    private OrientationUtils orientationUtils;
    /**
     * Set by the first onPrepared; gates release in onDestroy and rotation handling, while isPause
     * is true between onPause and onResume.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * Index in playLists of the playing section; set to -1 once the last section auto-completes.
     */
    private int curentVideoPosition = 0;
    /**
     * expandPos and subPos are the chapter and section indexes saved by the last section tap, used
     * to restore playback.
     */
    private int expandPos;
    private int subPos;
    /**
     * Adapter index of the chapter whose sections fill playLists; auto-advance uses it to move the
     * selection mark.
     */
    private int playPos = 0;
    private String mSectionName;
    /**
     * When true, the saved chapter is expanded and its saved section played after loading;
     * getChildData clears it in memory and preferences once used.
     */
    private boolean jumpToSeeLastVideo;
    /**
     * Reset to zero by onPrepared and coursePlay; saveProcess writes nothing while it is zero.
     */
    private int reallyWatchTime = 0;//真正看视频的记录
    /**
     * Section loaded into the player; its id keys both the local position row and the server
     * record.
     */
    private SeactionModel.DataBean sectionTemp;
    /**
     * Remembers whether the tick was running when onPause removed it, so onResume restarts it only
     * then.
     */
    private boolean watchTickPaused;

    /**
     * Message 1 is the one-second watch tick and message 2 is the auto-advance; the no-argument
     * Handler uses the looper of the thread that constructs the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                // Each tick adds one second and reposts itself, so counting continues until
                // message 1 is removed.
                reallyWatchTime+=1;
                handler.sendEmptyMessageDelayed(1,1000);
            }else if (msg.what==2){
                // Advances only if a later section exists; with three sections, index 1 moves to
                // 2, while at index 2 the else branch stops counting.
                if (playLists != null && playLists.size() > 0 && curentVideoPosition < playLists.size() - 1) {
                    curentVideoPosition += 1;
                    // coursePlay saves the outgoing section's progress before switching, so the
                    // advance is recorded too.
                    coursePlay(playLists.get(curentVideoPosition));
                    //清除之前选中的标志
                    for (int s = 0; s < courseAdapter.getDataSize(); s++) {

                        CourseChapterListModel.DataBean chapterTemp = courseAdapter.getDatas().get(s);

                        if (chapterTemp != null && chapterTemp.getDataBeans() != null && chapterTemp.getDataBeans().size() > 0) {

                            for (int i = 0; i < chapterTemp.getDataBeans().size(); i++) {
                                if (chapterTemp.getDataBeans().get(i).isSelect()) {
                                    courseAdapter.getDatas().get(s).getDataBeans().get(i).setSelect(false);
                                    courseAdapter.notifyItemChanged(s);
                                }
                            }

                        }
                    }

                    // Auto-advance stays inside chapter playPos, so the selected flag moves to the
                    // new index within that chapter's list.
                    List<SeactionModel.DataBean> dataBeans = courseAdapter.getDatas().get(playPos).getDataBeans();

                    //重新设置选中的节
                    if (playPos < courseAdapter.getDataSize() && dataBeans != null && curentVideoPosition < dataBeans.size()) {
                        courseAdapter.getDatas().get(playPos).getDataBeans().get(curentVideoPosition).setSelect(true);
                        courseAdapter.notifyItemChanged(playPos);
                    }
                } else {

                    // Last section reached: stop the tick and any pending advance, reset the count
                    // and announce the chapter is finished.
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    reallyWatchTime=0;
                    ToastUtils.show("当前章节已播放完成");
                }
            }
        }
    };

    private VideoPositionBeanDao videoPositionBeanDao;

    /**
     * The course id goes under "DATABEAN" and mobile under "COURSEID"; initView reads the same
     * keys, so both sides must change together.
     */
    public static Intent createIntent(Context context, String courseID, String mobile, String logos, String coverImg) {
        Intent intent = new Intent(context, MyDrmCourseDesActivity.class);
        intent.putExtra("DATABEAN", courseID);
        intent.putExtra("COURSEID", mobile);
        intent.putExtra("LOGOS", logos);
        intent.putExtra("COVERIMG", coverImg);
        return intent;
    }

    /**
     * Adds keep-screen-on so the display stays awake while watching.
     */
    @Override
    public void full() {
        super.full();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_drm_ijk_course;
    }

    @Override
    protected void initView() {

        // Needed for downLoadMsg; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The adapter must exist before the presenter's callback adds chapters.
        setAdapter();

        // The restore settings are read before the chapter request, because
        // onMyCourseAllDataSuccess relies on them.
        jumpToSeeLastVideo = SpUtils.getBoolean(this, "JumpToSeeLastVideo", false);
        expandPos = (int) SpUtils.get(this, "MyDrmCourseDesActivity_Expand_Pos", 0);
        subPos = (int) SpUtils.get(this, "MyDrmCourseDesActivity_Sub_Pos", 0);

        mCourseID = getIntent().getStringExtra("DATABEAN");
        mobile = getIntent().getStringExtra("COURSEID");
        userId = SpUtils.getString(this, "user_id", "");
        coverImg = getIntent().getStringExtra("COVERIMG");
        logos = getIntent().getStringExtra("LOGOS");

        //加载封面的图片
        player.setVisibility(View.GONE);
        // The player stays hidden until coursePlay finds a playable quality list.
        holder.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(coverImg)
                .apply(new RequestOptions()
                        .error(R.mipmap.holder_cover)
                        .placeholder(R.mipmap.holder_cover))
                .into(holder);

        findViewById(R.id.iv_title_back).setOnClickListener(v -> onBackPressed());
        title.setText("我的课程");

        //初始化数据库
        videoPositionBeanDao = App.mainApplication.getDaoSession().getVideoPositionBeanDao();

        // Runs after the extras are read, because setup passes mobile and logos to the player.
        iniPlayer();
        showProgressDialog();
        // The reply reaches onMyCourseAllDataSuccess or onMyCourseDataFailed, and both dismiss the
        // dialog.
        mvpPresenter.getMyCourseAllChapter(mCourseID, userId);
    }

    /**
     * Tapping a chapter name toggles its expanded flag and redraws that row; whenever its section
     * list is still null or empty, the sections are fetched, whether the tap expands or collapses.
     */
    private void setAdapter() {

        courseAdapter = new CourseAdapter(this, null);
        rvCourse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnChildClickListener(R.id.tvChapterName, (RcvMultiAdapter.OnChildClickListener<CourseChapterListModel.DataBean>) (childViewId, view, bean, position) -> {

            //展开列表
            courseAdapter.getDatas().get(position).setExpand(!courseAdapter.getDatas().get(position).isExpand());
            courseAdapter.notifyItemChanged(position);

            List<SeactionModel.DataBean> dataBeans = courseAdapter.getDatas().get(position).getDataBeans();

            if (dataBeans == null || dataBeans.size() == 0) {
                showProgressDialog();
                getChildData(bean.getId(), position);
            }

        });
    }

    /**
     * Configures player controls; orientation tracking is disabled, so rotation changes layout
     * only through the fullscreen button and onConfigurationChanged. The callbacks below start,
     * stop and reset the watch tick and the auto-advance.
     */
    private void iniPlayer() {

        if (!TextUtils.isEmpty(mobile)) {
            player.setMobile(mobile);
        }

        if (!TextUtils.isEmpty(logos)) {
            player.setLogo(logos);
        }

        player.getmSwitchSize().setVisibility(View.GONE);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        //隐藏返回键
        player.getBackButton().setVisibility(View.GONE);
        player.setNeedLockFull(true);
        //设置旋转
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);
        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener(view -> {
            // Rotates to landscape only when not already landscape (getIsLand() != 1), then opens
            // window fullscreen.
            if (orientationUtils.getIsLand() != 1) {
                orientationUtils.resolveByClick();
            }
            player.startWindowFullscreen(MyDrmCourseDesActivity.this, true, true);
        });

        player.setIsTouchWiget(true);

        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {

                super.onPrepared(url, objects);
                Log.e(TAG, "onPrepared: ");

                orientationUtils.setEnable(false);
                // Each prepare resets the count and restarts the tick one second later, so time
                // counted for a section starts from its prepare.
                isPlay = true;

                //滑动进度调的不算
                reallyWatchTime=0;
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
                //跳转到历史看的位置
                if (tempUrl.equals(url)) {
                    handler.removeMessages(2);
                    return;
                }
                tempUrl = url;

                // A locally stored position (seconds) wins over the server's watchTime; each seeks
                // only when below watchTimeAll, converted to ms. Stored 120 of 600 seeks to 120000
                // ms; stored 600 plays from the start.
                if (sectionTemp != null && videoPositionBeanDao != null) {
                    VideoPositionBean videoPositionBean = videoPositionBeanDao.queryBuilder().where(VideoPositionBeanDao.Properties.VideoId.eq(sectionTemp.getId())).build().unique();

                    if (videoPositionBean != null) {
                        if (videoPositionBean.getPosition() < sectionTemp.getWatchTimeAll()) {
                            player.getCurrentPlayer().seekTo(videoPositionBean.getPosition() * 1000);
                        }
                    } else if (sectionTemp.getWatchTime() != 0 && sectionTemp.getWatchTime() < sectionTemp.getWatchTimeAll()) {
                        player.getCurrentPlayer().seekTo(sectionTemp.getWatchTime() * 1000);
                    }
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // true makes saveProcess record the section's hwDuration as the position.
                saveProcess(true);

                // With a later section, posts message 2 after 3000 ms, and the handler then
                // advances.
                if (playLists != null && playLists.size() > 0 && curentVideoPosition < playLists.size() -1) {
                    ToastUtils.show("视频即将自动进入下一集");
                    handler.sendEmptyMessageDelayed(2,3000);
                } else {
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    // -1 marks that no section of playLists is playing.
                    curentVideoPosition = -1;
                    reallyWatchTime=0;
                    ToastUtils.show("当前章节已播放完成");
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Log.e(TAG, "onPlayError: ");

                // An error stops the tick and cancels any advance; saved positions stay as they
                // were.
                handler.removeMessages(1);
                handler.removeMessages(2);
                ToastUtils.show("播放出错");
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving fullscreen returns the screen to portrait.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);

                // Stops counting but keeps the count, so the next saveProcess still reports it.
                handler.removeMessages(1);
                handler.removeMessages(2);

                Log.e(TAG, "saveProcess: " + reallyWatchTime);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);

                handler.removeMessages(1);
                handler.removeMessages(2);

                Log.e(TAG, "saveProcess: " + reallyWatchTime);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Removing first stops two tick chains from both adding seconds after a resume.
                handler.removeMessages(1);

                handler.sendEmptyMessageDelayed(1,1000);

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1,1000);
            }
        });

        player.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected MyCourseDesPresenter createPresenter() {
        return new MyCourseDesPresenter(this);
    }

    @Override
    public void onMyCourseDataFailed() {
        dismissProgressDialog();
        ToastUtils.show("网络异常，请重试");
    }

    @Override
    public void onMyCourseAllDataSuccess(ArrayList<CourseChapterListModel.DataBean> list) {


        dismissProgressDialog();

        if (list != null && list.size() > 0) {


            tvNoData.setVisibility(View.GONE);

            //判断是否跳转到上次看的位置
            if (jumpToSeeLastVideo) {

                // A saved chapter index beyond the list size skips the restore.
                if (list.size() > expandPos) {
                    list.get(expandPos).setExpand(true);
                    showProgressDialog();
                    getChildData(list.get(expandPos).getId(), expandPos);
                }

            }

            courseAdapter.addDatas(list);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests a chapter's sections; the third argument 1 is passed as is. Status "0" with data
     * stores the sections on the chapter at pos, otherwise a no-content toast. When restoring, the
     * saved section is marked, the flag cleared so restore happens once, playPos set and playback
     * started.
     */
    private void getChildData(String sectionId, int pos) {

        addSubscription(apiStores().courseSectionList(sectionId, userId, 1), new ApiCallback<SeactionModel>() {
            @Override
            public void onSuccess(SeactionModel model) {

                dismissProgressDialog();

                if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {

                    // Skips storing when the adapter has no chapter at pos.
                    if (courseAdapter.getDataSize() > pos) {

                        courseAdapter.getDatas().get(pos).setDataBeans(model.getData());
                        //判断是否跳转到上次看的位置
                        if (jumpToSeeLastVideo) {

                            if (model.getData().size() > subPos) {

                                //选中上次看的视频
                                courseAdapter.getDatas().get(pos).getDataBeans().get(subPos).setSelect(true);
                                jumpToSeeLastVideo = false;
                                SpUtils.put(MyDrmCourseDesActivity.this, "JumpToSeeLastVideo", false);
                                playPos = expandPos;
                                initPlaySource(model.getData(), subPos);
                            }
                        }
                        courseAdapter.notifyItemChanged(pos);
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
     * An out-of-range position or null list is ignored; otherwise playLists and the index are
     * replaced and that section played.
     */
    private void initPlaySource(List<SeactionModel.DataBean> list, int position) {

        if (list == null || list.size() <= position) {
            return;
        }

        this.playLists = list;
        this.curentVideoPosition = position;
        coursePlay(playLists.get(position));
    }

    /**
     * URL last handled by onPrepared; starts empty so the first prepare always reaches the seek
     * logic.
     */
    private String tempUrl = "";

    /**
     * Saves the outgoing section first, while sectionTemp and the count still describe it, then
     * resets the count and switches. A section with no qualities shows a toast and is not set up,
     * though it still becomes sectionTemp.
     */
    public void coursePlay(SeactionModel.DataBean sectionTemp) {

        //播放之前保存观看记录
        if (this.sectionTemp != null) {
            saveProcess(false);
        }

        reallyWatchTime=0;
        this.sectionTemp = sectionTemp;
        mSectionName = this.sectionTemp.getSectionName();

        List<QualityListBean> list = this.sectionTemp.getQualityList();

        if (list != null && list.size() > 0) {

            player.setVisibility(View.VISIBLE);
            holder.setVisibility(View.GONE);

            ToastUtils.show("正在播放" + mSectionName);
            // Loads every quality with the section name as title, then starts playback on the
            // current player.
            player.setUp(list, true, mSectionName);
            player.getCurrentPlayer().startPlayLogic();
        } else {
            ToastUtils.show("当前可播放资源为空");
        }
    }

    /**
     * Restores portrait first; if a window-fullscreen player was closed the press is consumed,
     * otherwise the activity handles back normally.
     */
    @Override
    public void onBackPressed() {

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Saves progress, remembers and stops the tick, then pauses the visible player.
     */
    @Override
    protected void onPause() {
        saveProcess(false);
        // Must be read before removeMessages(1), or it would always be false.
        watchTickPaused = handler.hasMessages(1);
        handler.removeMessages(1);
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * Releases the player only if something was prepared, and removes all messages so no tick or
     * advance runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isPlay) {
            getCurPlay().release();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resumes the visible player and restarts the tick only if it was running at pause, so a
     * stopped video doesn't start counting.
     */
    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        if (watchTickPaused) {
            watchTickPaused = false;
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1,1000);
        }
        super.onResume();
        isPause = false;
    }

    /**
     * One row per section: the selected row gets blue text and a tinted playing icon, others grey
     * text and the idle icon. Connector views are hidden above the first row and below the last.
     */
    public class CourseSectionAdapter extends RcvSingleAdapter<SeactionModel.DataBean> {

        public CourseSectionAdapter(Context context, List<SeactionModel.DataBean> datas) {
            super(context, R.layout.item_section, datas);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(RcvHolder holder, SeactionModel.DataBean bean, int position) {

            View topView = holder.findView(R.id.topView);
            View bottomView = holder.findView(R.id.bottomView);
            TextView tvSectionName = holder.findView(R.id.tvSectionName);
            TextView tvWatchDes = holder.findView(R.id.tvWatchDes);
            TextView tvAudition = holder.findView(R.id.tvAudition);

            String sectionName = bean.getSectionName();
            tvSectionName.setText(sectionName);
            tvSectionName.setTextColor(bean.isSelect() ? getResources().getColor(R.color.blue_pro) : Color.parseColor("#666666"));

            // Shows the audition label for isaudition == 1; INVISIBLE keeps its space so rows stay
            // aligned.
            if (bean.getIsaudition() == 1) {
                tvAudition.setVisibility(View.VISIBLE);
            } else {
                tvAudition.setVisibility(View.INVISIBLE);
            }

            //未播放和 正在播放的图标
            Drawable drawable_playing = getResources().getDrawable(R.mipmap.ic_is_playing);
            DrawableCompat.setTint(drawable_playing, getResources().getColor(R.color.blue_pro));

            //未播放和 正在播放的图标
            Drawable drawable_no_playing = getResources().getDrawable(R.mipmap.ic_no_playing);

            tvSectionName.setCompoundDrawablesWithIntrinsicBounds(bean.isSelect() ? drawable_playing : drawable_no_playing, null, null, null);

            topView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            bottomView.setVisibility(getDataSize() - 1 == position ? View.INVISIBLE : View.VISIBLE);

            int watchTime = bean.getWatchTime();
            int watchTimeAll = bean.getWatchTimeAll();

            // Either time being zero shows "not watched yet"; otherwise AppUtils.getSc formats
            // watched against total.
            if (watchTime == 0 || watchTimeAll == 0) {
                tvWatchDes.setText("暂未观看");
            } else {
                tvWatchDes.setText("已看:" + AppUtils.getSc(watchTime, watchTimeAll));
            }

        }
    }

    /**
     * Each chapter row shows name, section count and an indicator for its expanded state, and
     * shows the nested section list only when expanded. Each bind builds a new nested adapter over
     * bean.getDataBeans(), so sections stored by getChildData appear after notifyItemChanged.
     */
    public class CourseAdapter extends RcvSingleAdapter<CourseChapterListModel.DataBean> {

        public CourseAdapter(Context context, List<CourseChapterListModel.DataBean> datas) {
            super(context, R.layout.item_chapter, datas);
        }

        @Override
        public void onBindView(RcvHolder holder, CourseChapterListModel.DataBean bean, int position) {

            TextView tvChapterName = holder.findView(R.id.tvChapterName);
            TextView tvSectionCount = holder.findView(R.id.tvSectionCount);
            RecyclerView rvSection = holder.findView(R.id.rvSection);
            LinearLayout llSection = holder.findView(R.id.llSection);

            tvChapterName.setText(bean.getCourseChapterName());
            tvSectionCount.setText("共" + bean.getCourseSectionSize() + "节");

            tvChapterName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(bean.isExpand() ? R.mipmap.ic_left_down_indicator : R.mipmap.ic_left_indicator), null, null, null);
            if (bean.isExpand()) {
                llSection.setVisibility(View.VISIBLE);
            } else {
                llSection.setVisibility(View.GONE);
            }
            rvSection.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

            CourseSectionAdapter courseSectionAdapter = new CourseSectionAdapter(getContext(), bean.getDataBeans());
            courseSectionAdapter.enableItemShowingAnim(true);
            rvSection.setAdapter(courseSectionAdapter);

            // A section tap sets playPos, plays from that index, clears every selected flag in all
            // chapters, marks the tapped one and saves both indexes.
            courseSectionAdapter.setOnItemClickListener((RcvItemViewClickListener<SeactionModel.DataBean>) (holderView, classHourBean, sectionPosition) -> {

                // position is this bind's chapter index; the handler uses playPos to move the mark
                // on auto-advance.
                playPos = position;

                initPlaySource(courseSectionAdapter.getDatas(), sectionPosition);

                //清除之前选中的标志
                for (int s = 0; s < courseAdapter.getDataSize(); s++) {

                    CourseChapterListModel.DataBean chapterTemp = courseAdapter.getDatas().get(s);

                    if (chapterTemp != null && chapterTemp.getDataBeans() != null && chapterTemp.getDataBeans().size() > 0) {

                        for (int i = 0; i < chapterTemp.getDataBeans().size(); i++) {
                            if (chapterTemp.getDataBeans().get(i).isSelect()) {
                                courseAdapter.getDatas().get(s).getDataBeans().get(i).setSelect(false);
                                courseAdapter.notifyItemChanged(s);
                            }
                        }

                    }
                }

                //重新设置选中的节
                courseSectionAdapter.getDatas().get(sectionPosition).setSelect(true);
                courseSectionAdapter.notifyItemChanged(sectionPosition);

                // These indexes are read back by initView the next time this screen opens.
                SpUtils.put(MyDrmCourseDesActivity.this, "MyDrmCourseDesActivity_Expand_Pos", position);
                SpUtils.put(MyDrmCourseDesActivity.this, "MyDrmCourseDesActivity_Sub_Pos", sectionPosition);
            });


        }

    }

    /**
     * Skips saving in the error state, when the section has no qualities, when the position is not
     * positive or when no watching was counted. The position is hwDuration on completion, else
     * current ms / 1000 (95400 ms gives 95). It upserts the local row keyed by section id, then
     * posts the record.
     */
    private void saveProcess(boolean isAutoComplete) {

        // 7: player in error state
        if (player.getCurrentPlayer().getCurrentState() == 7) {
            return;
        }

        if (sectionTemp == null || sectionTemp.getQualityList() == null || sectionTemp.getQualityList().size() == 0) {
            return;
        }

        long playPosition;

        if (isAutoComplete) {
            // hwDuration is parsed as whole seconds of the finished section.
            playPosition = Long.parseLong(sectionTemp.getHwDuration());
        } else {
            playPosition = getCurPlay().getGSYVideoManager().getCurrentPosition() / 1000;
        }

        // Duration and size come from the quality at the player's current source index.
        QualityListBean qualityListBean = sectionTemp.getQualityList().get(player.getmSourcePosition());

        if (qualityListBean != null && playPosition > 0) {

            // With nothing counted, a prepare or seek without real watching leaves stored data
            // unchanged.
            if (reallyWatchTime == 0) {
                return;
            }

            //保存本地视频进行播放
            VideoPositionBean videoPositionBean = videoPositionBeanDao.queryBuilder().where(VideoPositionBeanDao.Properties.VideoId.eq(sectionTemp.getId())).build().unique();

            // unique() expects at most one row per video id; insert when none exists, update
            // otherwise.
            if (videoPositionBean == null) {
                VideoPositionBean videoPosition = new VideoPositionBean();
                videoPosition.setVideoId(sectionTemp.getId());
                videoPosition.setPosition(playPosition);
                videoPosition.setTag("");
                videoPositionBeanDao.insert(videoPosition);
            } else {
                videoPositionBean.setPosition(playPosition);
                videoPositionBeanDao.update(videoPositionBean);
            }

            // The server record carries userId as token and both the played position and the
            // counted real watch time.
            SaveWatchTimeHwBean saveWatchTimeBean = new SaveWatchTimeHwBean();
            saveWatchTimeBean.setToken(userId);
            saveWatchTimeBean.setSectionId(sectionTemp.getId());
            saveWatchTimeBean.setWatchTime(playPosition + "");
            saveWatchTimeBean.setWatchTimeAll(qualityListBean.getQduration() + "");
            saveWatchTimeBean.setHwSize(qualityListBean.getQsize() + "");
            saveWatchTimeBean.setAssetId(sectionTemp.getHwassetId());
            saveWatchTimeBean.setHwDuration(qualityListBean.getQduration() + "");
            saveWatchTimeBean.setRealityWatchTime(reallyWatchTime + "");

            addSubscription(apiStores().SaveWatchTime(saveWatchTimeBean), new ApiCallback<CodeModel>() {
                @Override
                public void onSuccess(CodeModel model) {

                    // Status "0" is only logged; any other status shows the server's message.
                    if (model.getStatus().equals("0")) {
                        Log.e("DrmCourseActivity", "Save Success");
                    } else {
                        ToastUtils.show(model.getMessage());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    Log.e("DrmCourseActivity", "Save Error");
                }

                @Override
                public void onFinish() {
                    Log.e("DrmCourseActivity", "onFinish");
                }
            });

        }
    }

    /**
     * Returns the window-fullscreen player when one exists, so pause, resume, release and position
     * go to the visible player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (player.getFullWindowPlayer() != null) {
            return player.getFullWindowPlayer();
        }
        return player;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Only the current section matters; the event's content is unused. isDownload "0" refuses
     * caching, while empty or other values queue a download with id, hwUrl, name and hwSize. With
     * no section loaded the event is ignored.
     */
    @Subscribe
    public void downLoadMsg(DownLoadMsgBean msgBean) {
        if (sectionTemp != null) {

            if (!TextUtils.isEmpty(sectionTemp.getIsDownload()) && sectionTemp.getIsDownload().equals("0")) {

                ToastUtils.show("该视频暂不允许缓存");
            } else {

                Log.i(TAG, "下载的网址: " + sectionTemp.getHwUrl());
                //添加到下载队列中去
                AddNewDownloadTaskEvent event = new AddNewDownloadTaskEvent(sectionTemp.getId(), sectionTemp.getHwUrl(), sectionTemp.getSectionName(), sectionTemp.getHwSize());
                EventBus.getDefault().post(event);
            }

        }
    }
}
