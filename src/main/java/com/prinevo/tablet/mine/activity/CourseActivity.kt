/*
 * Plays the sections of one course and reports how long each was watched. The ids and title from
 * the launching intent go into the shared CourseVM, then getData loads the chapter list and
 * handouts: portrait gets tabs, landscape gets a handouts panel. Playback starts when the view
 * model reports a changed play bean. startPlay first reports the previous section through addFlow,
 * then checks indices, builds the quality sources and starts the player. Between onResume and
 * onPause, two timers read isPlaying: one counts seconds of real playback, the other copies the
 * player position back into the chapter model.
 */
package com.prinevo.tablet.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.bean.PlayListBean
import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.interfaces.CourseVideoViewPlayStateChangedListener
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.widget.video.CourseVideoView
import com.prinevo.tablet.mine.bean.PlayBean
import com.prinevo.tablet.mine.databinding.ActivityCourseBinding
import com.prinevo.tablet.mine.fragment.CourseListFragment
import com.prinevo.tablet.mine.fragment.SingleCourseHandoutsFragment
import com.prinevo.tablet.mine.viewmodel.CourseVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.NetworkUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Timer
import java.util.TimerTask

/*
 * 课程播放页面
 */
class CourseActivity : XActivity<ActivityCourseBinding>() {

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val COURSE_ID_KEY = "COURSE_ID_KEY"
        private const val COURSE_CHAPTER_ID_KEY = "COURSE_CHAPTER_ID_KEY"
        private const val SECTION_ID_KEY = "SECTION_ID_KEY"

        /**
         * Chapter and section ids default to empty strings, and initData turns any missing extra
         * into an empty string with orEmpty.
         */
        fun createIntent(
            context: Context,
            title: String,
            courseId: String,
            courseChapterId: String = "",
            sectionId: String = ""
        ): Intent {
            return Intent(context, CourseActivity::class.java).apply {
                putExtra(TITLE_KEY, title)
                putExtra(COURSE_ID_KEY, courseId)
                putExtra(COURSE_CHAPTER_ID_KEY, courseChapterId)
                putExtra(SECTION_ID_KEY, sectionId)
            }
        }
    }

    /**
     * Created once in setAdapter and reused, then detached before each re-attach and again in
     * onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Counts seconds of real playback into courseVM.reallyWatchTime, and initCountTimer replaces
     * it each time.
     */
    private var timer: Timer? = null

    /**
     * Writes the current position into the section model every two seconds, but only between
     * onResume and onPause.
     */
    private var updateWatchSpeedTimer: Timer? = null

    /**
     * Parallel to fragments, so tabTitle[i] labels fragments[i]. getData rebuilds both lists
     * together.
     */
    private val tabTitle: MutableList<String> = mutableListOf()

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Set by startPlay and by the state listener, and read from the timer threads, where it
     * decides whether a second is counted or the progress is updated.
     */
    private var isPlaying = false

    private val courseVM by lazy {
        getViewModel(this, CourseVM::class.java)
    }

    override fun initData() {
        // A phone always counts as portrait, while a tablet takes its current orientation. This
        // choice selects tabs or the side panel in getData and decides the orientation restored
        // after fullscreen.
        courseVM.isPortrait = if (DeviceUtils.isTablet()) ScreenUtils.isPortrait() else true
        val intent = intent
        courseVM.title = intent.getStringExtra(TITLE_KEY).orEmpty()
        courseVM.courseId = intent.getStringExtra(COURSE_ID_KEY).orEmpty()
        courseVM.courseChapterId = intent.getStringExtra(COURSE_CHAPTER_ID_KEY).orEmpty()
        courseVM.sectionId = intent.getStringExtra(SECTION_ID_KEY).orEmpty()
        // When titleBar is null, the title text and the back handling are both skipped.
        titleBar?.run {
            setTitle(courseVM.title)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        binding.tvClassNameForCover.text = courseVM.title

        binding.videoView.apply {
            // The library's automatic rotation is turned off here, and the fullscreen callbacks in
            // setListener set the orientation through ScreenUtils instead.
            setLockLand(false)
            setRotateViewAuto(false)
            setShowFullAnimation(false)
            setAutoFullWithSize(false)
            setNeedLockFull(true)
            setNeedOrientationUtils(false)
            setGSYStateUiListener(stateUiListener)
            setOnStateChangedListener(onPlayStateChangedListener)
        }
    }

    override fun initObserver() {
        // Only a true emission starts playback. isSeek is true, so the section resumes at its
        // saved watch time.
        courseVM.playBeanChanged.observe(this) {
            if (it) {
                startPlay(courseVM.curPlayBean.curPlayPosition, true)
            }
        }
    }

    override fun setListener() {
        binding.videoView.fullscreenButton.setOnClickListener {
            // Opens the fullscreen window, and the onEnterFullscreen callback below then forces
            // landscape.
            binding.videoView.startWindowFullscreen(this, false, true)
        }
        binding.videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            // 进入全屏
            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                ScreenUtils.setLandscape(this@CourseActivity)
            }

            // 退出全屏
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // Restores the orientation recorded in initData, not the one the device has now.
                if (courseVM.isPortrait) {
                    ScreenUtils.setPortrait(this@CourseActivity)
                } else {
                    ScreenUtils.setLandscape(this@CourseActivity)
                }
            }
        })
        // Pull-to-refresh reloads the chapters and the handouts from scratch.
        binding.slParent.onRefresh { getData() }
    }

    override fun initFinished() {
        // Loads only when the view model holds no chapters yet, so data the view model already has
        // is not fetched again.
        if (courseVM.courseChapterListModel.data.isEmpty()) {
            getData()
        }
    }

    private fun getData() {
        // Both callbacks check isDestroyed because the response can arrive after the activity has
        // finished.
        binding.slParent.showLoading(null, false, false)
        courseVM.getData(courseVM.courseId, token, 1, successCallBack = { courseChapterListModel, listCourseByHandoutsModel ->
            if (!this.isDestroyed) {
                if (courseChapterListModel.data.isEmpty()) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                    // 竖屏
                    if (courseVM.isPortrait) {
                        // Cleared first so that a refresh does not add a second copy of each tab.
                        tabTitle.clear()
                        fragments.clear()
                        tabTitle.add("课程目录")
                        fragments.add(CourseListFragment())
                        // The handouts tab is added only when the first handouts entry has a
                        // non-empty list. With one fragment left, the tab strip is hidden.
                        if (listCourseByHandoutsModel.data.isNotEmpty() && listCourseByHandoutsModel.data[0].listhandouts.isNotEmpty()) {
                            tabTitle.add("课程讲义")
                            fragments.add(SingleCourseHandoutsFragment())
                        }
                        setAdapter()
                        binding.tabLayout?.visibility = if (fragments.size == 1) View.GONE else View.VISIBLE
                    } else {
                        // The landscape layout shows the handouts panel under the same condition
                        // instead of adding a tab.
                        binding.llHandoutsParent?.visibility = if (listCourseByHandoutsModel.data.isNotEmpty() && listCourseByHandoutsModel.data[0].listhandouts.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    // Lets observers of CourseVM know that both models are now loaded.
                    courseVM.getCourseChapterListModelSuccessEvent.value = true
                    courseVM.getListCourseByHandoutsModelSuccessEvent.value = true
                }
            }
        }, failedCalBack = {
            if (!this.isDestroyed) {
                binding.slParent.showError()
            }
        })
    }

    private fun setAdapter() {
        // These views exist only in some layouts, so with either one missing no pager is set up.
        val tabLayout = binding.tabLayout ?: return
        val pager = binding.pager ?: return
        pager.apply {
            // 关闭越界滚动效果
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            isUserInputEnabled = false //取消ViewPage2滑动
            // Keeps every page alive, since the limit equals the tab count of one or two.
            offscreenPageLimit = tabTitle.size
            adapter = ViewPager2Adapter(this@CourseActivity, object : ViewPager2Adapter.GetData {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            })
        }
        // The mediator is built once. Detaching and attaching it again makes it rebuild the tabs
        // for the new adapter.
        if (tabLayoutMediator == null) {
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                pager
            ) { tab, position -> tab.text = tabTitle[position] }
        }
        tabLayoutMediator?.run {
            if (isAttached) {
                detach()
            }
            attach()
        }
    }

    private fun startPlay(playPosition: Int, isSeek: Boolean) {
        // Stops any auto-next countdown before switching sections.
        cancelCourseVideoViewCountDownTimer()
        binding.flCover.visibility = View.GONE
        // This must run before lastPlayBean is overwritten below, because addFlow(true) reports
        // the section that was playing before this call.
        addFlow(true)
        val curPlayBean = courseVM.curPlayBean
        val data = courseVM.courseChapterListModel.data
        // playPosition must be valid both in curPlayBean.sectionList and in the chapter's section
        // list. For example, onPlayNext on the last of 5 sections passes 5, which fails here and
        // shows the all-played toast.
        if (
            data.isNotEmpty()
            && curPlayBean.sectionList.size > playPosition
            && curPlayBean.chapterPosition >= 0
            && data.size > curPlayBean.chapterPosition
            && playPosition >= 0
            && data[curPlayBean.chapterPosition].courseSectionListDatas.size > playPosition
        ) {
            // The class id and class name are passed empty.
            val playListBean = getPlayListBean(
                "",
                "",
                courseVM.courseId,
                courseVM.title,
                data[curPlayBean.chapterPosition].id,
                data[curPlayBean.chapterPosition].courseChapterName,
                data[curPlayBean.chapterPosition].courseSectionListDatas[playPosition].id,
                data[curPlayBean.chapterPosition].courseSectionListDatas[playPosition].sectionName,
                curPlayBean.sectionList[playPosition]
            )
            // 没有清晰度列表时，使用hwUrl作为标清
            if (playListBean.sourceInfoBeans.isEmpty() && !StringUtils.isEmpty(
                    curPlayBean.sectionList[playPosition].hwUrl
                )
            ) {
                // Labelled 标清, which addFlow later maps back to SD.
                playListBean.sourceInfoBeans.add(
                    PlayListBean.SourceInfoBean(
                        curPlayBean.sectionList[playPosition].hwUrl,
                        "标清"
                    )
                )
            }
            // Playback starts only when at least one source exists.
            if (playListBean.sourceInfoBeans.isNotEmpty()) {
                courseVM.curPlayBean.curPlayPosition = playPosition
                courseVM.playPositionChanged.value = true

                // 保存上一个Bean实体
                courseVM.lastPlayBean.apply {
                    // Copies the positions so that the next startPlay can report this section
                    // through addFlow(true). sectionList is assigned as a reference.
                    coursePosition = curPlayBean.coursePosition
                    chapterPosition = curPlayBean.chapterPosition
                    curPlayPosition = curPlayBean.curPlayPosition
                    sectionList = curPlayBean.sectionList
                }
                val watchTime = curPlayBean.sectionList[curPlayBean.curPlayPosition].watchTime
                val watchTimeAll = curPlayBean.sectionList[curPlayBean.curPlayPosition].watchTimeAll
                binding.videoView.currentPlayer?.run {
                    (this as CourseVideoView).setUp(playListBean, 0)
                    // The seek value is in milliseconds. With watchTime 90 and watchTimeAll 600 it
                    // seeks to 90000. A finished section (600 of 600) or a replay or next call
                    // (isSeek false) starts at 0.
                    setSeekOnStart(if (isSeek && watchTime != watchTimeAll) watchTime * 1000L else 0L)
                    startPlayLogic()
                }
                // Set before the player reports any state. The state listener corrects it once the
                // player does.
                isPlaying = true
                // Resets reallyWatchTime to 0, so counting starts fresh for the new section.
                initCountTimer()
                // The mobile-data warning appears at most once for each view model.
                if (NetworkUtils.isMobileData() && !courseVM.isShowWarning) {
                    courseVM.isShowWarning = true
                    ToastUtils.show("正在使用非WIFI网络，请注意流量消耗")
                }
            } else ToastUtils.show("暂未找到视频源")
        } else ToastUtils.show("当前章节已全部播放完毕")
    }

    /**
     * Cancels the CourseVideoView countdown that leads to the next section.
     */
    private fun cancelCourseVideoViewCountDownTimer() {
        binding.videoView.currentPlayer?.run {
            (this as CourseVideoView).cancelPlayNextTimer()
        }
    }

    /**
     * Every state other than playing clears isPlaying, so the count timer stops adding seconds and
     * the progress timer skips its update unless the state is auto-complete.
     */
    private val stateUiListener = GSYStateUiListener {
        when (it) {
            GSYVideoView.CURRENT_STATE_PLAYING -> {
                isPlaying = true
            }
            GSYVideoView.CURRENT_STATE_ERROR -> {
                isPlaying = false
                ToastUtils.show("播放失败，请重试")
            }
            else -> {
                isPlaying = false
            }
        }
    }

    /**
     * onAutoCompletion does nothing. onReplay restarts the same section from 0, and onPlayNext
     * moves to the next section of the same chapter.
     */
    private val onPlayStateChangedListener = object : CourseVideoViewPlayStateChangedListener {
        override fun onAutoCompletion() {
        }

        override fun onReplay() {
            startPlay(courseVM.curPlayBean.curPlayPosition, false)
        }

        override fun onPlayNext() {
            startPlay(courseVM.curPlayBean.curPlayPosition + 1, false)
        }
    }

    private fun addFlow(isSaveLastWatch: Boolean) {
        // Nothing is sent when no second of real playback was counted, or when the stored position
        // is outside sectionList.
        if (courseVM.reallyWatchTime <= 0) return
        // startPlay passes true to report the previous section, and onPause passes false to report
        // the current one.
        val playBean: PlayBean = if (isSaveLastWatch) courseVM.lastPlayBean else courseVM.curPlayBean
        if (playBean.curPlayPosition < 0 || playBean.curPlayPosition >= playBean.sectionList.size) return
        playBean.sectionList[playBean.curPlayPosition].run {
            // For a finished video watchTime is the full length. Otherwise it is the player
            // position in whole seconds. videoQuality maps the displayed label back to the code
            // that getPlayListBean translated.
            courseVM.saveWatchTimeHw(
                SaveWatchTimeHwReqBean(
                    assetId = hwassetId,
                    hwDuration = watchTimeAll,
                    hwSize = hwSize,
                    realityWatchTime = courseVM.reallyWatchTime,
                    sectionId = id,
                    token = token,
                    watchTime = if (binding.videoView.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) watchTimeAll else binding.videoView.currentPositionWhenPlaying / 1000,
                    watchTimeAll = watchTimeAll,
                    courseTypeName = courseVM.courseTypeName,
                    courseTypeSubclassName = courseVM.courseTypeSubclassName,
                    videoQuality = when (binding.videoView.typeText) {
                        "高清" -> "HD"
                        "全高清" -> "FULL_HD"
                        else -> "SD"
                    }
                )
            )
        }
    }

    /**
     * @param classId 班级id
     * @param className 班级名称
     * @param courseId 课程id
     * @param courseName 课程名称
     * @param chapterId 章id
     * @param chapterName 章名称
     * @param sectionId 节id
     * @param sectionName 节名称
     * @param sectionData 单节数据
     */
    private fun getPlayListBean(
        classId: String,
        className: String,
        courseId: String,
        courseName: String,
        chapterId: String,
        chapterName: String,
        sectionId: String,
        sectionName: String,
        sectionData: CourseSectionListModel.Data
    ): PlayListBean {
        // The first argument is true only when isDownload equals 1. The source list starts empty
        // and is filled below.
        val returnBean = PlayListBean(
            sectionData.isDownload == 1,
            classId,
            className,
            courseId,
            courseName,
            chapterId,
            chapterName,
            sectionId,
            sectionName,
            mutableListOf()
        )
        // Adds one source per quality entry. Any code other than HD or FULL_HD is labelled 标清.
        sectionData.qualityList.forEach {
            val quality = it.quality
            returnBean.sourceInfoBeans.add(
                PlayListBean.SourceInfoBean(
                    it.qurl,
                    when (quality) {
                        "HD" -> "高清"
                        "FULL_HD" -> "全高清"
                        else -> "标清"
                    }
                )
            )
        }
        return returnBean
    }

    private fun initCountTimer() {
        // Resets the count and cancels the earlier timer before a new one starts, because a
        // cancelled Timer cannot be scheduled again.
        courseVM.reallyWatchTime = 0
        cancelCountTimer()
        timer = Timer().apply {
            // First tick after 500 ms, then one each second. Thirty seconds of playing with ten
            // seconds paused adds about 30.
            schedule(object : TimerTask() {
                override fun run() {
                    // 仅播放中执行
                    if (isPlaying) {
                        courseVM.reallyWatchTime += 1
                        // 最大值Long.MAX_VALUE，超过后重置
                        if (courseVM.reallyWatchTime >= Long.MAX_VALUE) {
                            courseVM.reallyWatchTime = 0
                        }
                    }
                }
            }, 500, 1000)
        }
    }

    private fun cancelCountTimer() {
        // Stops the counting without resetting reallyWatchTime, so a later addFlow still reads the
        // value.
        timer?.cancel()
    }

    private fun initUpdateWatchSpeedTimer() {
        cancelUpdateWatchSpeedTimer()
        // First tick after 500 ms, then one every 2 s. The saved watchTime is what the next seek
        // resumes from.
        updateWatchSpeedTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // The body runs on the UI thread because it reads the video view's state and
                    // position.
                    ThreadUtils.runOnUiThread {
                        // 播放中或播放完成时更新观看进度
                        if (isPlaying || binding.videoView.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                            val curPlayBean = courseVM.curPlayBean
                            val data = courseVM.courseChapterListModel.data
                            // Skips the update while either position is outside the loaded chapter
                            // data.
                            if (
                                curPlayBean.chapterPosition >= 0
                                && curPlayBean.curPlayPosition >= 0
                                && curPlayBean.chapterPosition < data.size
                                && curPlayBean.curPlayPosition < data[curPlayBean.chapterPosition].courseSectionListDatas.size
                            ) {
                                // addFlow reads these course type names when it builds the report.
                                courseVM.courseTypeName = data[curPlayBean.chapterPosition].courseTypeName
                                courseVM.courseTypeSubclassName = data[curPlayBean.chapterPosition].courseTypeSubclassName
                                val watchTimeAll = data[curPlayBean.chapterPosition].courseSectionListDatas[curPlayBean.curPlayPosition].watchTimeAll
                                courseVM.courseChapterListModel.data[curPlayBean.chapterPosition].courseSectionListDatas[curPlayBean.curPlayPosition].watchTime =
                                    if (binding.videoView.currentState != GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                                        binding.videoView.currentPositionWhenPlaying / 1000
                                    } else {
                                        watchTimeAll
                                    }
                            }
                        }
                    }
                }
            }, 500, 2000)
        }
    }

    private fun cancelUpdateWatchSpeedTimer() {
        updateWatchSpeedTimer?.cancel()
    }

    override fun onBackPressed() {
        // While the fullscreen window is open, back leaves fullscreen first and keeps the
        // activity.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Reports the current section while the player still holds its position, then pauses and
        // stops all three timers.
        addFlow(false)
        binding.videoView.onVideoPause()
        cancelCountTimer()
        cancelUpdateWatchSpeedTimer()
        cancelCourseVideoViewCountDownTimer()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.onVideoResume()
        // initCountTimer resets the count, so seconds already reported in onPause are not reported
        // a second time.
        initCountTimer()
        initUpdateWatchSpeedTimer()
    }

    override fun onDestroy() {
        // The callbacks are cleared before all players are released and the tab mediator is
        // detached.
        binding.videoView.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

}
