/*
 * Shows a course detail screen: it loads course data through the presenter, builds a description
 * tab and a chapter tab, and plays chapter sections in an embedded video player. Playback of a
 * section starts when an event-bus VideoModel arrives; that sets the play list and index and calls
 * coursePlay. The player callbacks then restore a saved position, start a one-second Handler tick
 * that counts actual watch seconds, and on completion queue the next section after a delay.
 * saveProcess writes progress to a local greenDAO table keyed by section id and to the server; it
 * runs on pause, on switching section and on automatic completion.
 */
package com.bellanix.zs.v2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.bellanix.zs.App;
import com.bellanix.zs.R;
import com.bellanix.zs.adapter.MyTabPagerAdapter;
import com.bellanix.zs.base.XActivity;
import com.bellanix.zs.download.entity.AddNewDownloadTaskEvent;
import com.bellanix.zs.http.ApiCallback;
import com.bellanix.zs.model.CodeModel;
import com.bellanix.zs.model.CourseClassModel;
import com.bellanix.zs.model.DownLoadMsgBean;
import com.bellanix.zs.model.DrmNextModel;
import com.bellanix.zs.model.QualityListBean;
import com.bellanix.zs.model.SaveWatchTimeHwBean;
import com.bellanix.zs.model.SeactionModel;
import com.bellanix.zs.model.VideoModel;
import com.bellanix.zs.ui.fragment.CourseDesFragment;
import com.bellanix.zs.ui.fragment.courses.VCourseChapterFragment;
import com.bellanix.zs.ui.presenter.CoursesClassPresenter;
import com.bellanix.zs.ui.view.ICourseClassView;
import com.bellanix.zs.utils.Navigation;
import com.bellanix.zs.utils.SpUtils;
import com.bellanix.zs.widget.dialog.CourseBuyDialog;
import com.bellanix.zs.widget.dialog.DownLoadClassDialog;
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

public class DrmCourseActivity extends XActivity<CoursesClassPresenter> implements ICourseClassView {
    @BindView(R.id.st_course)
    SlidingTabLayout slidingTabLayout;
    /**
     * Order must match the fragments added in onCourseClassSuccess: index 0 is the description,
     * index 1 the chapters, which setCurrentItem(1) relies on.
     */
    private String[] mTitles = {"课程简介", "课程章节"};
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> pager;
    @BindView(R.id.tv_course_buy)
    TextView buyCourse;
    @BindView(R.id.iv_cover_drm_class)
    ImageView cover;
    /**
     * True until a section starts playing; coursePlay clears it, and the page listener uses it to
     * decide cover visibility.
     */
    private boolean isShow = true;
    /**
     * 0  立即购买
     * 1  立即下载
     */
    private int isBuy = 0;
    /**
     * Course id from the "ID" extra; passed to the presenter and sent as the class id with saved
     * progress.
     */
    private String id;
    /**
     * An empty string means no logged-in user; the buy button click checks for exactly "".
     */
    private String userId = "";

    @BindView(R.id.tv_title_name)
    TextView title;

    /**
     * The "ID" and "BUY" keys must match what initView reads.
     */
    public static Intent createIntent(Context context, String id, int isBuy, String videoId, String isSampleName) {
        Intent intent = new Intent(context, DrmCourseActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("BUY", isBuy);
        intent.putExtra("VIDEOID", videoId);
        intent.putExtra("VIDEONAME", isSampleName);
        return intent;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_drm_course;
    }


    //获取课程章节相关选择位置
    private int curentVideoPosition = 0;
    /**
     * Section list from the latest VideoModel event; used to find the next section for
     * auto-advance.
     */
    private List<SeactionModel.DataBean> playLists;

    @Override
    public void full() {
        super.full();
        // Keeps the screen on during playback, on top of the base full-screen setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁频
    }

    @Override
    protected void initView() {
        // Registers for the VideoModel and DownLoadMsgBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("ID");
        isBuy = getIntent().getIntExtra("BUY", 0);
        title.setText("我的课程");
        // Initial button state from the extra; onCourseClassSuccess may override visibility once
        // course statuses are known.
        if (isBuy == 0) {
            buyCourse.setVisibility(View.VISIBLE);
            buyCourse.setText("购买课程");
        } else {
            buyCourse.setVisibility(View.GONE);
        }
        userId = SpUtils.getString(this, "user_id", "");
        mvpPresenter.getCourseClass(id, userId, SpUtils.getString(this, "pro", ""));
        findViewById(R.id.iv_title_back).setOnClickListener(view -> onBackPressed());
        // The DAO must be set before playback starts, because onPrepared and saveProcess query it.
        videoPositionBeanDao = App.mainApplication.getDaoSession().getVideoPositionBeanDao();
        iniPlayer();
    }

    @Override
    protected CoursesClassPresenter createPresenter() {
        return new CoursesClassPresenter(this);
    }

    private static final String TAG = "DrmCourseActivity123";

    @Override
    public void onCourseClassSuccess(CourseClassModel.DataBean bean) {
        // A null result leaves the tabs unbuilt.
        if (bean == null) {
            return;
        }
        //判断是否有未购买的章节  有 立即购买 无 立即下载
        if (bean.getCourselist() != null) {
            // The button is shown if any course has status 0. For example statuses [1, 0, 1] show
            // it; all 1 hide it. A null list keeps the visibility set in initView.
            boolean isExistence = false;
            for (int i = 0; i < bean.getCourselist().size(); i++) {
                if (bean.getCourselist().get(i).getCourseStatus() == 0) {
                    isExistence = true;
                    break;
                }
            }
            buyCourse.setVisibility(isExistence ? View.VISIBLE : View.GONE);
        }
        Glide.with(this).load(bean.getImgUrl()).apply(new RequestOptions().error(R.mipmap.holder_cover).placeholder(R.mipmap.holder_cover)).into(cover);
        if (player != null) {
            player.setMobile(bean.getMobile());
            player.setLogo(bean.getLogos());
        }
        pager = new ArrayList<>();
        // One line per teacher in the form "name:details" followed by a newline.
        StringBuilder teacherName = new StringBuilder();
        if (bean.getTeacherlist() != null && bean.getTeacherlist().size() > 0) {
            for (int i = 0; i < bean.getTeacherlist().size(); i++) {
                CourseClassModel.DataBean.TeacherlistBean teacherlistBean = bean.getTeacherlist().get(i);
                teacherName.append(teacherlistBean.getName()).append(":").append(teacherlistBean.getDetails()).append("\n");
            }
        }
        CourseDesFragment fragment = new CourseDesFragment();
        Bundle bundle = new Bundle();
        // For example 12 sections and total time 3 give "12节课     共3小时".
        bundle.putString("COURSE_COUNT_DES", bean.getSectionCount() + "节课     共" + bean.getTotalTime() + "小时");
        bundle.putString("TEACHER_DES", teacherName.toString());
        bundle.putString("COURSE_DES", bean.getDetail());
        fragment.setArguments(bundle);
        pager.add(fragment);
        //添加期刊章节界面
        pager.add(VCourseChapterFragment.newInstance(bean, ""));
        viewPager.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), mTitles, pager));
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // A limit of 4 exceeds the two pages, so both fragments stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        // Opens on the chapter tab without a scroll animation.
        viewPager.setCurrentItem(1, false);
        // Requires a login first. With isBuy 0 it shows the purchase dialog, whose confirmation
        // opens the pay activity with the chosen products and total. With isBuy 1 it shows the
        // download dialog, which posts an AddNewDownloadTaskEvent per selection.
        buyCourse.setOnClickListener(view -> {
            if (DrmCourseActivity.this.userId.equals("")) {
                ToastUtils.show("请先登录");
            } else {
                if (isBuy == 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("COURSE", bean);
                    CourseBuyDialog downLoadDialog = (CourseBuyDialog) CourseBuyDialog.newInstance(CourseBuyDialog.class, bundle1);
                    downLoadDialog.setListener((dialog, products, totalPrice) -> {
                        Navigation.getInstance().startCoursePayActivity(
                                DrmCourseActivity.this, 0, products, totalPrice, bean.getGroupProductId(), bean.getClassName());
                    });
                    downLoadDialog.show(getSupportFragmentManager(), "BUY");
                } else if (isBuy == 1) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("CLASS_DOWNLOAD", bean);
                    DownLoadClassDialog downLoadDialog = (DownLoadClassDialog) DownLoadClassDialog.newInstance(DownLoadClassDialog.class, bundle1);
                    downLoadDialog.setListener((id, securityVideoUrl, videoName, hwSize) -> {
                        EventBus.getDefault().post(new AddNewDownloadTaskEvent(id, securityVideoUrl, videoName, hwSize));
                    });
                    downLoadDialog.show(getSupportFragmentManager(), "CLASS_DOWNLOAD");
                }
            }

        });
        // Added on each successful load, so repeated loads stack listeners.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Whatever the page, the net effect is that the cover is visible exactly when
                // isShow is true.
                if (position != 1 && isShow) {
                    cover.setVisibility(View.VISIBLE);
                } else {
                    if (isShow) {
                        cover.setVisibility(View.VISIBLE);
                    } else {
                        cover.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCourseClassFailed() {

    }

    //播放课程
    public void coursePlay(SeactionModel.DataBean seactionBean) {
        isShow = false;
        if (seactionTemp != null) {
            saveProcess(false);
        }
        reallyWatchTime = 0;
        seactionTemp = seactionBean;
        List<QualityListBean> qualityList = seactionTemp.getQualityList();
        if (qualityList != null && qualityList.size() > 0) {
            player.setVisibility(View.VISIBLE);
            cover.setVisibility(View.GONE);
            ToastUtils.show("正在播放" + seactionTemp.getSectionName());
            player.setUp(qualityList, false, seactionTemp.getSectionName());
            (getCurPlay()).startPlayLogic();
        } else {
            ToastUtils.show("当前可播放资源为空");
        }
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current, inline or full window. Removing message 1 before
        // sending it prevents two tick chains, which would count two seconds per real second.
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
        if (isPlay) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }

    }

    /**
     * Reads the position in seconds: the section's hwDuration when playback finished, otherwise
     * the manager position in ms divided by 1000 (95400 ms gives 95). Nothing is saved if that is
     * 0 or less or if no tick has counted any time. Otherwise it upserts the local position and
     * posts the times to the server.
     */
    private void saveProcess(boolean isAutoFinish) {
        Log.e(TAG, "saveProcess: " + isAutoFinish);
        // state 7: player is in error state, nothing to save
        if (player.getCurrentPlayer().getCurrentState() == 7) {
            return;
        }
        if (seactionTemp == null || seactionTemp.getQualityList() == null || seactionTemp.getQualityList().size() == 0) {
            return;
        }
        long currentTime;
        if (isAutoFinish) {
            // hwDuration must be a plain integer string; Long.parseLong throws otherwise.
            currentTime = Long.parseLong(seactionTemp.getHwDuration());
        } else {
            currentTime = (getCurPlay().getGSYVideoManager().getCurrentPosition() / 1000);
        }
        // Uses the quality entry the player currently has selected, so that index must be within
        // the list.
        QualityListBean qualityListBean = seactionTemp.getQualityList().get(player.getmSourcePosition());
        if (qualityListBean == null || currentTime <= 0 || reallyWatchTime == 0) {
            return;
        }
        Log.e(TAG, "saveProcess:2 ");
        //保存播放进度到本地
        VideoPositionBean videoModel = videoPositionBeanDao.queryBuilder().where(VideoPositionBeanDao.Properties.VideoId.eq(seactionTemp.getId())).build().unique();
        if (videoModel == null) {
            VideoPositionBean videoModel1 = new VideoPositionBean();
            videoModel1.setVideoId(seactionTemp.getId());
            videoModel1.setPosition(currentTime);
            videoModel1.setTag("");
            videoPositionBeanDao.insert(videoModel1);
        } else {
            videoModel.setPosition(currentTime);
            videoPositionBeanDao.update(videoModel);
        }
        SaveWatchTimeHwBean videoBean = new SaveWatchTimeHwBean();
        // The user id is sent as the token field.
        videoBean.setToken(userId);
        videoBean.setSectionId(seactionTemp.getId());
        videoBean.setWatchTime("" + currentTime);
        videoBean.setWatchTimeAll("" + qualityListBean.getQduration());
        videoBean.setHwSize("" + qualityListBean.getQsize());
        videoBean.setAssetId(seactionTemp.getHwassetId());
        videoBean.setHwDuration("" + qualityListBean.getQduration());
        videoBean.setClassId(id);
        videoBean.setRealityWatchTime("" + reallyWatchTime);
        addSubscription(apiStores().SaveWatchTime(videoBean), new ApiCallback<CodeModel>() {
            @Override
            public void onSuccess(CodeModel model) {
                // A status of "0" is treated as success; any other status shows the server
                // message.
                if (model.getStatus().equals("0")) {
                    Log.e(TAG, "Save Success");
                } else {
                    ToastUtils.show(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e(TAG, "Save Error");
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
            }
        });
        // Reset so the next save reports only seconds watched after this one.
        reallyWatchTime = 0;
    }

    @Override
    public void onBackPressed() {
        // Rotates back to portrait first; if backFromWindowFull consumes the press by leaving full
        // window, the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged only acts while this is
     * false.
     */
    private boolean isPause;

    @Override
    protected void onPause() {
        // Saves before pausing the player, while its position is still current.
        saveProcess(false);
        (getCurPlay()).onVideoPause();
        super.onPause();
        isPause = true;
        // Stops counting watch time while in the background.
        handler.removeMessages(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only if playback was prepared or resumed.
        if (isPlay) {
            (getCurPlay()).release();
        }
        EventBus.getDefault().unregister(this);
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Drops pending ticks and any queued next-section message so none run after destruction.
        handler.removeCallbacksAndMessages(null);
    }


    @BindView(R.id.playerSurfaceView)
    SampleVideo player;
    private OrientationUtils orientationUtils;
    /**
     * True after onPrepared or a resume click, false after an error or a stop click. It gates the
     * tick restart in onResume, the release in onDestroy and the rotation handling.
     */
    private boolean isPlay;
    /**
     * Local store of the last position per section id, shared by saveProcess and onPrepared.
     */
    private VideoPositionBeanDao videoPositionBeanDao;

    private void iniPlayer() {
        player.setNeedLockFull(true);
        player.getmSwitchSize().setVisibility(View.GONE);
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If not already landscape, rotates first, then opens the full-window player.
                if (orientationUtils.getIsLand() != 1) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                }
                player.startWindowFullscreen(DrmCourseActivity.this, true, true);
            }
        });
        player.setIsTouchWiget(true);
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Log.e(TAG, "onPrepared: ");
                // Keeps automatic rotation off even after playback starts.
                orientationUtils.setEnable(false);
                isPlay = true;
                // Restarts watch-time counting with the first tick one second after preparation.
                reallyWatchTime = 0;
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
                // The same URL as last time cancels a pending auto-advance. A new URL restores the
                // position. A local record wins over the server one, and a seek happens only if
                // the position is below the section's total. For example, saved 120 with total 600
                // seeks to 120000 ms, while saved 600 starts from zero. A server watch time of 0
                // means no seek.
                if (tempUrl.equals(url)) {
                    handler.removeMessages(2);
                } else {
                    tempUrl = url;
                    if (seactionTemp != null && videoPositionBeanDao != null) {
                        VideoPositionBean videoModel = videoPositionBeanDao.queryBuilder().where(VideoPositionBeanDao.Properties.VideoId.eq(seactionTemp.getId())).build().unique();
                        //查有本地记录上次播放进度
                        if (videoModel != null) {
                            if ((videoModel.getPosition() < seactionTemp.getWatchTimeAll())) {
                                player.getCurrentPlayer().seekTo(videoModel.getPosition() * 1000);
                            }
                        } else {
                            //查找有没有服务器播放进度
                            if (seactionTemp.getWatchTime() != 0 && (seactionTemp.getWatchTime() < seactionTemp.getWatchTimeAll())) {
                                player.getCurrentPlayer().seekTo(seactionTemp.getWatchTime() * 1000);
                            }
                        }
                    }

                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Saves with the full duration, since the section played to the end.
                saveProcess(true);
                // For example, with 5 sections and index 4 it stops. With index 2 it queues
                // message 2, which plays index 3 after three seconds.
                if (playLists == null || playLists.size() <= 0 || curentVideoPosition >= playLists.size() - 1) {
                    handler.removeMessages(1);
                    curentVideoPosition = -1;
                    reallyWatchTime = 0;
                    ToastUtils.show("当前章节已播放完成");
                } else {
                    ToastUtils.show("视频即将自动进入下一集");
                    handler.sendEmptyMessageDelayed(2, 3000);
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Log.e(TAG, "onPlayError: ");
                isPlay = false;
                handler.removeMessages(1);
                handler.removeMessages(2);
                ToastUtils.show("播放出错");
            }


            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                isPlay = false;
                handler.removeMessages(1);
                handler.removeMessages(2);
                Log.e(TAG, "saveProcess: " + reallyWatchTime);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                isPlay = false;
                handler.removeMessages(1);
                handler.removeMessages(2);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                isPlay = true;
                handler.sendEmptyMessageDelayed(1, 1000);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                isPlay = true;
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        // Routes the player's back button through the same back handling as the title bar.
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Ignores a null list or an index at or past the end; for example, size 3 with position 3 is
     * ignored.
     */
    private void initPlaySource(List<SeactionModel.DataBean> seactionModels, int position) {
        if (seactionModels == null || seactionModels.size() <= position) {
            return;
        }
        this.playLists = seactionModels;
        curentVideoPosition = position;
        coursePlay(seactionModels.get(position));
    }

    /**
     * Section now playing; null until the first coursePlay, which makes saveProcess and
     * downLoadMsg do nothing.
     */
    private SeactionModel.DataBean seactionTemp;

    /**
     * Returns the full-window player while it exists, so lifecycle calls reach the visible
     * instance.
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

    @Subscribe
    public void startInitSourcePlay(VideoModel videoModel) {
        initPlaySource(videoModel.getModel(), videoModel.getPosition());
    }

    /**
     * Requests a download of the playing section. An isDownload of "0" blocks it; an empty or any
     * other value posts a download task.
     */
    @Subscribe
    public void downLoadMsg(DownLoadMsgBean bean) {
        if (seactionTemp != null) {
            if (!TextUtils.isEmpty(seactionTemp.getIsDownload()) &&
                    seactionTemp.getIsDownload().equals("0")) {
                ToastUtils.show("该视频暂不允许缓存");
            } else {
                Log.i(TAG, "下载的网址: " + seactionTemp.getHwUrl());
                EventBus.getDefault().post(new AddNewDownloadTaskEvent(seactionTemp.getId(), seactionTemp.getHwUrl(),
                        seactionTemp.getSectionName(), seactionTemp.getHwSize()));
            }
        }
    }

    /**
     * Seconds actually watched since the last reset, incremented by message 1.
     */
    private int reallyWatchTime = 0;
    /**
     * Message 1 adds one second and reschedules itself, so it ticks until removed. Message 2 plays
     * the next section and posts DrmNextModel with the new index.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                reallyWatchTime++;
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (msg.what == 2) {
                // Bounds are checked again, since the list or index may change during the
                // three-second delay.
                if (playLists != null && playLists.size() > 0 && curentVideoPosition < playLists.size() - 1) {
                    coursePlay(playLists.get(++curentVideoPosition));
                    EventBus.getDefault().post(new DrmNextModel(curentVideoPosition));
                } else {
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    reallyWatchTime = 0;
                    ToastUtils.show("当前章节已播放完成");
                }
            }
        }
    };
    /**
     * URL of the last prepared source; it starts empty so the first preparation counts as new and
     * restores position.
     */
    private String tempUrl = "";
}
