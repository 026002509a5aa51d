/*
 * Hosts a class's course page. It loads class data through ClassCourseVM, builds the catalog,
 * description and handout tabs (or, when not in portrait, navigates a side NavHost to the
 * catalog), plays the chosen section in CourseVideoView, and offers purchase and handout download.
 * The current play position lives in the view model's curPlayBean, which other screens change and
 * announce through playBeanChanged. startPlay then reports the previous section's watch time with
 * addFlow, checks bounds and access rights, and starts the player. Two timers run alongside: one
 * counts real seconds watched while isPlaying, the other copies the player position into the
 * section model. Handout downloads are requested and tracked through EventBus events matched by
 * URL.
 */
package com.prinevo.tablet.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownHandoutBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.bean.DownNewHandoutBean
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.bean.PlayListBean
import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.bean.SubmitSingleReqBean
import com.prinevo.tablet.common.interfaces.CourseVideoViewPlayStateChangedListener
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.popup.PayTypePopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.utils.MD5
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.common.widget.video.CourseVideoView
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.databinding.ActivityClassCourseBinding
import com.prinevo.tablet.mine.fragment.ClassCourseDesFragment
import com.prinevo.tablet.mine.fragment.ClassCourseListFragment
import com.prinevo.tablet.mine.fragment.CourseHandoutsFragment
import com.prinevo.tablet.mine.fragment.NewClassCourseListFragment
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import com.prinevo.tablet.mine.viewmodel.NewClassHandoutsVM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NetworkUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import com.zjy.xbase.utils.UriUtils
import java.io.File
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads its ids from the launch intent in initData, so it must be started with the intent built by
 * createIntent for the view model to get a class id.
 */
class ClassCourseActivity : XActivity<ActivityClassCourseBinding>() {
    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val CLASS_ID_KEY = "CLASS_ID_KEY"
        private const val COURSE_ID_KEY = "COURSE_ID_KEY"
        private const val COURSE_CHAPTER_ID_KEY = "COURSE_CHAPTER_ID_KEY"
        private const val SECTION_ID_KEY = "SECTION_ID_KEY"
        private const val COURSE_CLASSIFY_ID_KEY = "COURSE_CLASSIFY_ID_KEY"
        /**
         * Only title and classId are required. Every other id defaults to an empty string, so
         * initData always stores non-null strings in the view model.
         */
        fun createIntent(context: Context, title: String, classId: String, courseId: String = "", courseChapterId: String = "", sectionId: String = "", courseClassifyId: String = ""): Intent {
            val intent = Intent(context, ClassCourseActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(CLASS_ID_KEY, classId)
            intent.putExtra(COURSE_ID_KEY, courseId)
            intent.putExtra(COURSE_CHAPTER_ID_KEY, courseChapterId)
            intent.putExtra(SECTION_ID_KEY, sectionId)
            intent.putExtra(COURSE_CLASSIFY_ID_KEY, courseClassifyId)
            return intent
        }
    }

    /**
     * Most page state is held in this view model rather than in the activity: the loaded class
     * model, curPlayBean, lastPlayBean, reallyWatchTime and the warning flag. Fragments can reach
     * the same state through it.
     */
    private val classCourseVM by lazy { getViewModel(this, ClassCourseVM::class.java) }
    /**
     * Read only by isNewMatch, which scans its dataList to decide whether a download event belongs
     * to a new-style handout.
     */
    private val newClassHandoutsVM by lazy { getViewModel(this, NewClassHandoutsVM::class.java) }
    /**
     * A single loading popup is shared by both showLoading overloads and hideLoading. It can be
     * dismissed by touch or back, which leaves the download running but hides its progress.
     */
    private val loadingDialog by lazy { CommonUtil.processXPopupBuilder(XPopup.Builder(this)).dismissOnTouchOutside(true).dismissOnBackPressed(true).asLoading() }
    private val gson by lazy { GsonFactory.getSingletonGson() }
    /**
     * tabTitle and fragments are parallel lists, so index i in one must match index i in the
     * other. The observer clears and refills both before setAdapter reads them.
     */
    private val tabTitle = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    /**
     * The mediator labels tab i with tabTitle[i], so tabTitle must have at least as many entries
     * as the adapter has fragments.
     */
    private val tabLayoutMediator by lazy { TabLayoutMediator(binding.tabLayout, binding.pager) { tab, i ->
        tab.text = tabTitle[i]
    } }
    /**
     * The WX API is created with the app id from AppUtil.initDataBean and registered in initData
     * before any payment request is sent.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, AppUtil.initDataBean.wxAppId, false) }
    /**
     * Maps player UI states to the isPlaying flag the watch-time timers read. State 2 sets it
     * true, state 7 shows a failure toast and clears it, and every other state clears it, so
     * pauses and buffering stop the count.
     */
    private val stateUiListener = GSYStateUiListener { state ->
        isPlaying = when (state) {
            2 -> { true }
            7 -> { ToastUtils.show("播放失败，请重试"); false }
            else -> { false }
        }
    }
    /**
     * Replay restarts the current section and play-next moves one position on, both without
     * seeking to a saved watchTime. Past the last section, processPlay's bounds check shows the
     * "all played" toast instead.
     */
    private val onPlayStateChangedListener = object : CourseVideoViewPlayStateChangedListener {
        override fun onReplay() { startPlay(classCourseVM.curPlayBean.curPlayPosition, false) }
        override fun onPlayNext() { startPlay(classCourseVM.curPlayBean.curPlayPosition + 1, false) }
        override fun onAutoCompletion() {}
    }
    /**
     * Counts reallyWatchTime once per second. It is cancelled and replaced on each initCountTimer
     * call.
     */
    private var timer: Timer? = null
    /**
     * Runs every two seconds to copy the player position into the current section's watchTime. It
     * is started only from onResume.
     */
    private var updateWatchSpeedTimer: Timer? = null
    /**
     * Written on the main thread by the state listener and processPlay, and read by the counting
     * timer on its own thread.
     */
    private var isPlaying = false

    /**
     * Result of the H5 pay web page. A true RESULT_DATA_KEY only shows a toast, because access
     * rights are refreshed by re-entering the class, not here.
     */
    private val payResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (data != null && data.getBooleanExtra("RESULT_DATA_KEY", false)) {
            ToastUtils.show("支付完成，请重新进入该班级以刷新权限")
        }
    }

    /**
     * Runs before the observers and the first fetch, so the view model's ids and isPortrait must
     * be set here. getData and the tab layout both depend on them.
     */
    override fun initData() {
        // Tablets follow the current screen orientation, while phones are always treated as
        // portrait. This choice decides whether the catalog is a tab or a side NavHost page.
        classCourseVM.isPortrait = if (DeviceUtils.isTablet()) ScreenUtils.isPortrait() else true
        api.registerApp(AppUtil.initDataBean.wxAppId)
        intent.apply {
            classCourseVM.title = getStringExtra(TITLE_KEY).orEmpty()
            classCourseVM.classId = getStringExtra(CLASS_ID_KEY).orEmpty()
            classCourseVM.courseId = getStringExtra(COURSE_ID_KEY).orEmpty()
            classCourseVM.courseChapterId = getStringExtra(COURSE_CHAPTER_ID_KEY).orEmpty()
            classCourseVM.sectionId = getStringExtra(SECTION_ID_KEY).orEmpty()
            classCourseVM.courseClassifyId = getStringExtra(COURSE_CLASSIFY_ID_KEY).orEmpty()
        }
        titleBar?.title = classCourseVM.title
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Turns off the player's automatic rotation and orientation handling, because setListener
        // switches orientation itself on entering and leaving fullscreen.
        binding.videoView.apply {
            isLockLand = false
            isRotateViewAuto = false
            isShowFullAnimation = false
            isAutoFullWithSize = false
            isNeedLockFull = true
            isNeedOrientationUtils = false
            setGSYStateUiListener(stateUiListener)
            setOnStateChangedListener(onPlayStateChangedListener)
        }
    }

    /**
     * Two observers drive the page. courseClassModelSuccess rebuilds tabs and the buy button after
     * a fetch, and playBeanChanged starts playback when another screen picks a section.
     */
    override fun initObserver() {
        classCourseVM.courseClassModelSuccess.observe(this) {
            // Ignores null and false, so only a successful load rebuilds the page.
            if (it == null || !it) return@observe
            val data = classCourseVM.courseClassModel.data
            // Shows the contract-signing prompt if needed. The return value is ignored here,
            // because the result matters only when playback starts.
            processSignStatus()

            binding.tvClassNameForCover.text = data.className
            if (StringUtils.isEmpty(data.imgUrl)) {
                binding.ivCover.visibility = View.GONE
            } else {
                binding.ivCover.visibility = View.VISIBLE
                GlideUtils.loadImage(this, data.imgUrl, binding.ivCover)
            }

            // Lists are rebuilt from scratch on each successful load, so a pull-to-refresh never
            // adds duplicate tabs.
            tabTitle.clear()
            fragments.clear()
            tabTitle.add("课程简介")
            fragments.add(ClassCourseDesFragment())

            // In portrait the catalog is inserted at index 0, giving the tab order catalog,
            // description, handouts. It is the new-style list fragment when courseClassifyList is
            // non-empty.
            if (classCourseVM.isPortrait) {
                tabTitle.add(0, "课程目录")
                fragments.add(0, if(data.courseClassifyList.isEmpty()) ClassCourseListFragment() else NewClassCourseListFragment())
            } else {
                // When not in portrait the catalog is not a tab. Instead the NavHost in
                // fragmentContainerView is moved from its empty page to the matching list
                // fragment.
                val findFragmentById = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (findFragmentById != null) {
                    val findNavController = (findFragmentById as NavHostFragment).findNavController()
                    // The navigation is delayed by 500 ms and skipped if the activity has been
                    // destroyed in the meantime, so it never acts on a dead NavController.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isDestroyed) return@postDelayed
                        val action_emptyFragment_to_classCourseListFragment = if(data.courseClassifyList.isEmpty()) R.id.action_emptyFragment_to_classCourseListFragment else R.id.action_emptyFragment_to_newClassCourseListFragment
                        if (findNavController.currentDestination?.id != action_emptyFragment_to_classCourseListFragment) {
                            findNavController.navigate(action_emptyFragment_to_classCourseListFragment)
                        }
                    }, 500)
                }
            }

            if (data.handoutsCourselist.isNotEmpty()) {
                tabTitle.add("课程讲义")
                fragments.add(CourseHandoutsFragment())
            }
            // Hides the tab strip when there is exactly one page. For example, in landscape with
            // no handouts only the description tab remains, so the strip is hidden.
            binding.tabLayout.visibility = if (tabTitle.size == fragments.size && tabTitle.size == 1) View.GONE else View.VISIBLE

            setAdapter()

            // Buy is shown only for classStatus 0 and when some payment path exists: all three WX
            // fields are non-empty, or isAliPayInstall is 1. processPlay later reads this
            // visibility to pick its no-access message.
            AppUtil.initDataBean.apply {
                binding.btnBuy.visibility = if(data.classStatus == 0 && ((!StringUtils.isEmpty(wxAppId) && !StringUtils.isEmpty(wxAppSecret) && !StringUtils.isEmpty(merchantKey)) || isAliPayInstall == 1)) View.VISIBLE else View.GONE
            }
        }
        // Set by other screens after they update curPlayBean. It plays with isSeek true, resuming
        // from the section's saved watchTime, but only when no contract needs signing.
        classCourseVM.playBeanChanged.observe(this) {
            if (!it) return@observe
            if (processSignStatus()) {
                startPlay(classCourseVM.curPlayBean.curPlayPosition, true)
            }
        }
    }

    override fun setListener() {
        // The fullscreen button always opens window fullscreen. The callbacks below then force
        // landscape and, on exit, restore the orientation that isPortrait records.
        binding.videoView.fullscreenButton.setOnClickListener {
            binding.videoView.startWindowFullscreen(this, false, true)
        }
        binding.videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                super.onEnterFullscreen(url, *objects)
                ScreenUtils.setLandscape(this@ClassCourseActivity)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                if (classCourseVM.isPortrait) ScreenUtils.setPortrait(this@ClassCourseActivity) else ScreenUtils.setLandscape(this@ClassCourseActivity)
            }
        })
        // Pull-to-refresh reloads the whole class, which re-runs the courseClassModelSuccess
        // observer and rebuilds the tabs.
        binding.slParent.onRefresh {
            getData()
        }
        binding.btnBuy.setOnClickListener {
            // The H5 path opens a web payment page. Its query carries the company, class id,
            // title, discount price, user id and the stored specialty name, and the result arrives
            // in payResultLauncher.
            if (classCourseVM.isH5Pay) {
                payResultLauncher.launch(WebViewActivity.createIntent(this, "http://192.168.2.142:8848/H5pay/index.html?companyId=${AppUtil.initDataBean.companyId}&groupProductId=${classCourseVM.classId}&productName=${classCourseVM.title}&productPrice=${classCourseVM.courseClassModel.data.classDiscountPrice}&userId=${userId}&courseTypeName=${sp.getString("BIG_SPECIALTY_NAME_KEY")}"))
            } else {
                // Otherwise the same WX-credential and AliPay tests used for the button's
                // visibility decide which native payment flows are offered.
                AppUtil.initDataBean.apply {
                    processPayEvent(!StringUtils.isEmpty(wxAppId) && !StringUtils.isEmpty(wxAppSecret) && !StringUtils.isEmpty(merchantKey), isAliPayInstall == 1)
                }
            }
        }
    }

    /**
     * Fetches only when the view model holds no course list yet, so any data it already has is
     * reused without a new request.
     */
    override fun initFinished() {
        if (classCourseVM.courseClassModel.data.courselist.isEmpty()) {
            getData()
        }
    }

    /**
     * Must run after tabTitle and fragments are filled, because the page limit and the adapter
     * count come from them.
     */
    private fun setAdapter() {
        binding.pager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            // Keeps every page alive. With three tabs, all three fragments stay created, so their
            // state survives tab switches.
            offscreenPageLimit = tabTitle.size
            // The adapter reads the fragments list live, so its count and its pages always match
            // the current list contents.
            adapter = ViewPager2Adapter(this@ClassCourseActivity, object : ViewPager2Adapter.GetData {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            })
        }

        // TabLayoutMediator cannot be attached twice, so it is detached first on a rebuild and
        // attached again to relabel the new tabs.
        if (tabLayoutMediator.isAttached) tabLayoutMediator.detach()
        tabLayoutMediator.attach()
    }

    /**
     * Shows the loading state, then one of empty, content or error. Both callbacks return early if
     * the activity is already destroyed.
     */
    private fun getData() {
        binding.slParent.showLoading()
        classCourseVM.courseClass(
            classId = classCourseVM.classId,
            token = token,
            address = sp.getString("SMALL_SPECIALTY_NAME_KEY"),
            ishuawei = 1,
            successCallBack = {
                if (isDestroyed) return@courseClass

                if (it.data.courselist.isEmpty() && it.data.courseClassifyList.isEmpty()) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            },
            failedCallBack = {
                if (isDestroyed) return@courseClass

                binding.slParent.showError()
            }
        )
    }

    /**
     * Ordering matters here. The pending play-next countdown is cancelled, and addFlow reports the
     * section that was playing before processPlay overwrites lastPlayBean with the new one.
     */
    private fun startPlay(playPosition: Int, isSeek: Boolean) {
        cancelCourseVideoViewCountDownTimer()
        binding.flCover.visibility = View.GONE
        addFlow()

        classCourseVM.curPlayBean.apply {
            // A classifyPosition of 0 or more means the section comes from courseClassifyList, and
            // a negative value means the flat courselist. An out-of-range classify index plays
            // nothing.
            if (classifyPosition >= 0) {
                val courseClassifyList = classCourseVM.courseClassModel.data.courseClassifyList
                if (classifyPosition >= 0 && courseClassifyList.size > classifyPosition) {
                    processPlay(courseClassifyList[classifyPosition].courseList, playPosition, isSeek)
                }
            } else {
                processPlay(classCourseVM.courseClassModel.data.courselist, playPosition, isSeek)
            }
        }
    }

    /**
     * Plays section playPosition of the chapter that curPlayBean points at. It checks bounds, then
     * access, then that a video source exists, and only then records the position and starts the
     * player and timers.
     */
    private fun processPlay(courseList: MutableList<CourseClassModel.Data.Courselist>, playPosition: Int, isSeek: Boolean) {
        classCourseVM.curPlayBean.apply {
            // Every index is range-checked against both the cached sectionList and the model's
            // section list. An out-of-range position, such as play-next from the last section,
            // ends here with the "all played" toast.
            if (courseList.isEmpty() || sectionList.size <= playPosition || coursePosition < 0 || courseList.size <= coursePosition || chapterPosition < 0
                || courseList[coursePosition].courseChapterListDatas.size <= chapterPosition || playPosition < 0
                || courseList[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas.size <= playPosition) {
                ToastUtils.show("当前章节已全部播放完毕")
                return
            }

            // A section is locked when its course has courseStatus 0 and the section is not an
            // audition (isaudition 0). A visible buy button gets a toast asking for purchase,
            // otherwise a dialog is shown.
            if (courseList[coursePosition].courseStatus == 0 && sectionList[playPosition].isaudition == 0) {
                if (binding.btnBuy.visibility == View.VISIBLE) {
                    ToastUtils.show("您暂无看课权限，请先进行购买")
                } else {
                    if(AppUtil.initDataBean.companyId == "timingjiaoyu") {
                        CommonUtil.processXPopupBuilder(dialogUtil.builder).asConfirm("", "您暂无看课权限，如需获取请联系负责老师。","", "确定", {}, {}, true, com.prinevo.tablet.common.R.layout.popup_center_confirm).apply {
                            dialogUtil.showPopup(this)
                        }
                    } else {
                        // Offers to open the dialer with the configured phone number.
                        CommonUtil.processXPopupBuilder(dialogUtil.builder).asConfirm("", "您暂无看课权限，是否联系客服？", "否", "是", {
                            ActivityUtils.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${AppUtil.initDataBean.phone}")))
                        }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm).apply {
                            dialogUtil.showPopup(this)
                        }
                    }
                }
                return
            }

            // The course, chapter and section beans supply the ids and names for the play list,
            // while the playable data comes from the cached sectionList entry.
            val courseBean = courseList[coursePosition]
            val chapterBean = courseList[coursePosition].courseChapterListDatas[chapterPosition]
            val sectionBean = courseList[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas[playPosition]
            val playListBean = getPlayListBean(
                classId = classCourseVM.classId,
                className = classCourseVM.title,
                courseId = courseBean.id,
                courseName = courseBean.courseName,
                chapterId = chapterBean.id,
                chapterName = chapterBean.courseChapterName,
                sectionId = sectionBean.id,
                sectionName = sectionBean.sectionName,
                sectionData = sectionList[playPosition]
            )
            // When no quality list is given but hwUrl is set, it is used as a single
            // standard-definition source.
            if (playListBean.sourceInfoBeans.isEmpty() && !StringUtils.isEmpty(sectionList[playPosition].hwUrl)) playListBean.sourceInfoBeans.add(PlayListBean.SourceInfoBean(sectionList[playPosition].hwUrl, "标清"))
            if (playListBean.sourceInfoBeans.isEmpty()) {
                ToastUtils.show("暂未找到视频源"); return
            }
            // The position is committed only after all checks pass, so a rejected play leaves
            // curPlayBean and lastPlayBean unchanged.
            classCourseVM.curPlayBean.curPlayPosition = playPosition
            classCourseVM.playPositionChanged.value = true
            // lastPlayBean is a snapshot of the section now playing. The next startPlay reports it
            // through addFlow, even though curPlayBean may have changed by then.
            classCourseVM.lastPlayBean.also {
                it.classifyPosition = classCourseVM.curPlayBean.classifyPosition
                it.coursePosition = classCourseVM.curPlayBean.coursePosition
                it.chapterPosition = classCourseVM.curPlayBean.chapterPosition
                it.curPlayPosition = classCourseVM.curPlayBean.curPlayPosition
                it.sectionList = classCourseVM.curPlayBean.sectionList
            }
            val curSection = classCourseVM.curPlayBean.sectionList[classCourseVM.curPlayBean.curPlayPosition]
            val watchTime = curSection.watchTime
            val watchTimeAll = curSection.watchTimeAll
            (binding.videoView.currentPlayer as? CourseVideoView)?.let {
                it.setUp(playListBean, 0)
                // The seek is in milliseconds from saved seconds. For example, watchTime 90 of 600
                // starts at 90000 ms. A section that was watched fully (600 of 600), or any play
                // without isSeek, starts at 0.
                it.seekOnStart = if (isSeek) { if (watchTime != watchTimeAll) watchTime * 1000L else 0 } else 0L
                it.startPlayLogic()
            }
            isPlaying = true
            // Resets reallyWatchTime to 0 so the count belongs only to this section.
            initCountTimer()
            // The mobile-data warning is shown at most once, because the flag stays set in the
            // view model.
            if (NetworkUtils.isMobileData() && !classCourseVM.isShowWarning) {
                classCourseVM.isShowWarning = true
                ToastUtils.show("正在使用非WIFI网络，请注意流量消耗")
            }
        }
    }

    private fun cancelCourseVideoViewCountDownTimer() {
        (binding.videoView.currentPlayer as? CourseVideoView)?.cancelPlayNextTimer()
    }

    /**
     * Reports watch progress only when some real seconds were counted. isSaveLastWatch picks
     * lastPlayBean (used on a section switch) or curPlayBean (used on pause).
     */
    private fun addFlow(isSaveLastWatch: Boolean = true) {
        if (classCourseVM.reallyWatchTime <= 0) return

        val playPositionBean = if (isSaveLastWatch) classCourseVM.lastPlayBean else classCourseVM.curPlayBean
        // Guards the sectionList index, so a bean that has not been set yet, for example with
        // position -1, reports nothing.
        if (playPositionBean.curPlayPosition < 0 || playPositionBean.curPlayPosition >= playPositionBean.sectionList.size) return

        val courseBean = playPositionBean.sectionList[playPositionBean.curPlayPosition]
        classCourseVM.saveWatchTimeHw(SaveWatchTimeHwReqBean(
            assetId = courseBean.hwassetId,
            classId = classCourseVM.classId,
            hwDuration = courseBean.watchTimeAll,
            hwSize = courseBean.hwSize,
            realityWatchTime = classCourseVM.reallyWatchTime,
            token = token,
            // state 6: playback completed
            watchTime = if (binding.videoView.currentState == 6) courseBean.watchTimeAll else (binding.videoView.currentPositionWhenPlaying / 1000).toLong(),
            sectionId = courseBean.id,
            watchTimeAll = courseBean.watchTimeAll,
            courseTypeName = classCourseVM.courseTypeName,
            courseTypeSubclassName = classCourseVM.courseTypeSubclassName,
            videoQuality = when (binding.videoView.typeText) {
                "高清" -> { "HD" }
                "全高清" -> { "FULL_HD" }
                else -> { "SD" }
            }
        ))
    }

    /**
     * Builds one source per quality entry, keeping the order of qualityList. Downloads are allowed
     * only when isDownload is 1.
     */
    private fun getPlayListBean(classId: String, className: String, courseId: String, courseName: String, chapterId: String, chapterName: String, sectionId: String, sectionName: String, sectionData: CourseSectionListModel.Data): PlayListBean {
        val playListBean = PlayListBean(
            canDownLoad = sectionData.isDownload == 1,
            classId = classId,
            className = className,
            courseId = courseId,
            courseName = courseName,
            chapterId = chapterId,
            chapterName = chapterName,
            sectionId = sectionId,
            sectionName = sectionName,
            sourceInfoBeans = mutableListOf()
        )
        // Quality codes become display labels: HD gives 高清, FULL_HD gives 全高清, and any other value
        // gives 标清.
        sectionData.qualityList.forEach {
            val quality = it.quality
            val name = when (quality) {
                "HD" -> { "高清" }
                "FULL_HD" -> { "全高清" }
                else -> { "标清" }
            }
            playListBean.sourceInfoBeans.add(PlayListBean.SourceInfoBean(it.qurl, name))
        }
        return playListBean
    }

    /**
     * First tick is after 500 ms and then every second. Each tick adds 1 only while isPlaying, so
     * paused or buffering time is not counted.
     */
    private fun initCountTimer() {
        classCourseVM.reallyWatchTime = 0
        // Cancelling the previous timer first keeps only one counter running, so seconds are never
        // counted twice.
        cancelCountTimer()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (isPlaying) {
                        classCourseVM.reallyWatchTime += 1L
                        // If the count ever reaches Long.MAX_VALUE it is reset to 0.
                        if (classCourseVM.reallyWatchTime >= Long.MAX_VALUE) classCourseVM.reallyWatchTime = 0
                    }
                }
            }, 500, 1000)
        }
    }

    private fun cancelCountTimer() {
        timer?.cancel()
    }

    /**
     * Every two seconds, on the UI thread, the live player position is written into the current
     * section's watchTime. A later resume can then seek there, and lists reading the model can
     * show progress.
     */
    private fun initUpdateWatchSpeedTimer() {
        cancelUpdateWatchSpeedTimer()
        updateWatchSpeedTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    ThreadUtils.runOnUiThread {
                        // Updates while playing or when the player is in state 6, so a finished
                        // section records its full length.
                        if (!(isPlaying or (binding.videoView.currentState == 6))) return@runOnUiThread

                        classCourseVM.curPlayBean.apply {
                            var list = mutableListOf<CourseClassModel.Data.Courselist>()
                            if (classifyPosition >= 0) {
                                val courseClassifyList = classCourseVM.courseClassModel.data.courseClassifyList
                                if (classifyPosition >= 0 && courseClassifyList.size > classifyPosition) {
                                    list = courseClassifyList[classifyPosition].courseList
                                }
                            } else {
                                list = classCourseVM.courseClassModel.data.courselist
                            }
                            // All three indexes are checked against the chosen list before use. A
                            // stale curPlayBean therefore skips the tick instead of indexing past
                            // the end.
                            if (!(coursePosition >= 0 && chapterPosition >= 0 && curPlayPosition >= 0 && coursePosition < list.size && chapterPosition < list[coursePosition].courseChapterListDatas.size &&
                                        curPlayPosition < list[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas.size)) return@runOnUiThread

                            // Stores the course type names that addFlow sends with the next
                            // report.
                            classCourseVM.courseTypeName = list[coursePosition].courseTypeName
                            classCourseVM.courseTypeSubclassName = list[coursePosition].courseTypeSubclassName
                            if (classifyPosition >= 0) {
                                val courseClassifyList = classCourseVM.courseClassModel.data.courseClassifyList
                                if (classifyPosition >= 0 && courseClassifyList.size > classifyPosition) {
                                    val sectionData = courseClassifyList[classifyPosition].courseList[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas[curPlayPosition]
                                    val watchTimeAll = sectionData.watchTimeAll
                                    // Stores seconds. For example, a position of 125400 ms becomes
                                    // 125, and state 6 stores watchTimeAll.
                                    sectionData.watchTime = if (binding.videoView.currentState != 6) (binding.videoView.currentPositionWhenPlaying / 1000).toLong() else watchTimeAll
                                }
                            } else {
                                val sectionData = list[coursePosition].courseChapterListDatas[chapterPosition].courseSectionListDatas[curPlayPosition]
                                val watchTimeAll = sectionData.watchTimeAll
                                sectionData.watchTime = if (binding.videoView.currentState != 6) (binding.videoView.currentPositionWhenPlaying / 1000).toLong() else watchTimeAll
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

    /**
     * With both methods available a chooser popup is shown, with one available it is used
     * directly, and with neither nothing happens.
     */
    private fun processPayEvent(wxPayStatus: Boolean, aliPayStatus: Boolean) {
        when {
            wxPayStatus && aliPayStatus -> {
                CommonUtil.processXPopupBuilder(XPopup.Builder(this)).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true).isDestroyOnDismiss(true).asCustom(PayTypePopup(this, { wxPay() }, { aliPay() })).show()
            }
            wxPayStatus -> {
                wxPay()
            }
            aliPayStatus -> {
                aliPay()
            }
        }
    }

    /**
     * Creates a WX order through getProcessData, then fills a PayReq from the order's merchant id,
     * prepay id and nonce and sends it with the registered API.
     */
    private fun wxPay() {
        getProcessData("WXPAY") {
            val payReq = PayReq()
            payReq.appId = AppUtil.initDataBean.wxAppId
            payReq.partnerId = it.data.mchId
            payReq.prepayId = it.data.prepayId
            payReq.nonceStr = it.data.nonceStr
            payReq.timeStamp = (Date().time / 10).toString()
            payReq.packageValue = "Sign=WXPay"
            payReq.sign = it.data.sign // 服务器签名
            // Overwrites the server sign with one computed locally over the fields set above.
            payReq.sign = getWXSign(payReq)// 本地签名
            api.sendReq(payReq)
        }
    }

    /**
     * Parameters are sorted by key in a sorted map: appid, noncestr, package, partnerid, prepayid,
     * timestamp. They are joined as key=value with "&", then "&key=" and the merchant key are
     * appended, and the MD5 of the result is upper-cased.
     */
    private fun getWXSign(payReq: PayReq): String {
        val signParams = sortedMapOf(
            "appid" to  AppUtil.initDataBean.wxAppId, "noncestr" to payReq.nonceStr, "package" to payReq.packageValue,
            "partnerid" to payReq.partnerId, "prepayid" to payReq.prepayId, "timestamp" to payReq.timeStamp
        )
        var params = ""
        signParams.keys.forEach {
            // The separator is added only from the second pair on, for example
            // "appid=A&noncestr=B".
            params += "${if (params.isNotEmpty()) "&" else ""}${it}=${signParams[it]}"
        }
        return MD5.Md5("${params}&key=${AppUtil.initDataBean.merchantKey}").uppercase()
    }

    /**
     * Runs AliPayTask on a single background executor with the order returned by submitSingle.
     */
    private fun aliPay() {
        getProcessData("ALIPAY") {
            ThreadUtils.executeBySingle(AliPayTask(this@ClassCourseActivity, it))
        }
    }

    /**
     * Submits a single-product order for this class. The callback runs only if the activity still
     * exists, so payment never starts on a closed screen.
     */
    private fun getProcessData(payType: String, successCallBack: ((SubmitSingleModel) -> Unit)) {
        classCourseVM.submitSingle(SubmitSingleReqBean(
            token = token,
            companyId = AppUtil.initDataBean.companyId,
            groupProductId = classCourseVM.classId,
            productName = classCourseVM.title,
            isgroup = "0",
            isproduct = "0",
            paytype = payType,
            typeOrSubType = null,
            classstatus = null,
            payname = if (payType == "WXPAY") "微信支付" else "支付宝支付",
            types = "1"
        )) {
            if (isDestroyed) return@submitSingle
            successCallBack.invoke(it)
        }
    }

    /**
     * The WX payment result arrives as an EventBus event on the main thread. On success only a
     * toast is shown, asking the user to re-enter the class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            "WX_PAY_SUCCESS_EVENT" -> {
                ToastUtils.show("支付完成，请重新进入该班级以刷新权限")
            }
        }
    }

    /**
     * Blocks playback while a bought class (classStatus 1) has an unsigned contract (isRead 1). It
     * pauses the player and offers the signing page, and returns true when nothing needs signing.
     */
    private fun processSignStatus(): Boolean {
        val data = classCourseVM.courseClassModel.data
        if (data.classStatus == 1 && data.isRead == 1) {
            GSYVideoManager.onPause()
            CommonUtil.processXPopupBuilder(dialogUtil.builder).asConfirm("", "请及时签订您购买的班级协议以确保正常享受后续服务", "取消", "去签约", {
                resultLauncher.launch(WebViewActivity.createIntent(this, "https://contract.example/contract/contractnew.html?id=${data.userBuyCourseId}&companyId=${AppUtil.initDataBean.companyId}&token=${token}", true))
            }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm_confirm_btn_have_color).apply {
                dialogUtil.showPopup(this)
            }
            return false
        }
        return true
    }

    /**
     * type is stored for sharFileOrOpenFile: 1 opens the file and 2 shares it. A cached copy is
     * used at once, and otherwise a download task is requested over EventBus.
     */
    fun startDownLoadHandouts(type: Int, courseName: String, data: CourseClassModel.Data.HandoutsList) {
        if (!checkHandoutsPermission(data.courseStatus)) return

        classCourseVM.processHandoutsType = type
        // The cache name is the MD5 of the URL plus its extension, so the same URL always maps to
        // the same file. downLoadCompleteEvent builds the same path again from task.url.
        val filePath = PathUtil.getAbsolutePath(2, true) + (EncryptUtils.encryptMD5ToString(data.handoutsUrl) + "." + FileUtils.getFileExtension(data.handoutsUrl))
        if (File(filePath).exists()) {
            val file = File(filePath)
            val shareFileName = FileUtils.getFileName(data.handoutsUrl)
            sharFileOrOpenFile(file, shareFileName)
        } else {
            // Shows the plain loading popup. Progress events later replace its title with a
            // percentage.
            showLoading()
            EventBus.getDefault().post(BaseEventBean("CREATE_DOWNLOAD_HANDOUT_TASK_EVENT", gson.toJson(DownHandoutBean(PathUtil.getAbsolutePath(2, true),
                data.handoutsUrl, data.handoutsName, classCourseVM.classId, classCourseVM.title, courseName, classCourseVM.courseClassModel.data.imgUrl, false))))
        }
    }

    /**
     * courseStatus 0 means the course is not bought, so preview and download are refused with a
     * toast.
     */
    private fun checkHandoutsPermission(status: Int): Boolean {
        if (status == 0) {
            ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
            return false
        }
        return true
    }

    /**
     * Follows the same cache-or-download path as startDownLoadHandouts for new-style handouts.
     * Names read from the beans fall back to an empty string when null.
     */
    fun startDownLoadNewHandouts(type: Int, courseBean: NewHandoutsBean.CourseBean, categoryBean: NewHandoutsBean.CategoryBean, handoutBean: NewHandoutsBean.HandoutsBean) {
        classCourseVM.processHandoutsType = type
        val filePath = PathUtil.getAbsolutePath(2, true) + (EncryptUtils.encryptMD5ToString(handoutBean.downLoadUrl) + "." + FileUtils.getFileExtension(handoutBean.downLoadUrl))
        if (File(filePath).exists()) {
            val file = File(filePath)
            val shareFileName = FileUtils.getFileName(handoutBean.downLoadUrl)
            sharFileOrOpenFile(file, shareFileName)
        } else {
            showLoading("0.00%")
            EventBus.getDefault().post(BaseEventBean("CREATE_DOWNLOAD_NEW_HANDOUT_TASK_EVENT", gson.toJson(DownNewHandoutBean(
                PathUtil.getAbsolutePath(2, true),
                classCourseVM.courseClassModel.data.imgUrl, classCourseVM.classId, classCourseVM.title, courseBean.id, courseBean.name.get() ?: "",
                categoryBean.id, categoryBean.name.get() ?: "", handoutBean.name.get() ?: "",
                handoutBean.downLoadUrl, false))))
        }
    }

    /**
     * Acts only for types 1 and 2. The cached file is copied under its original URL file name into
     * a second directory, replacing any old copy, and that copy is opened or shared.
     */
    private fun sharFileOrOpenFile(file: File, shareFileName: String) {
        if (classCourseVM.processHandoutsType == 1 || classCourseVM.processHandoutsType == 2) {
            FileUtils.createOrExistsDir(PathUtil.getAbsolutePath(2, false))
            val shareFilePath = PathUtil.getAbsolutePath(2, false) + File.separator + shareFileName
            val shareFile = File(shareFilePath)
            if (shareFile.exists()) shareFile.delete()
            FileUtils.copy(file.absolutePath, shareFilePath)
            // When no URI can be made for the copy, a failure toast is shown instead.
            val uri = UriUtils.file2Uri(File(shareFilePath))
            if (uri != null) {
                if (classCourseVM.processHandoutsType == 1) {
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // If no app can view the file, a dialog offers to install an office app
                        // from the market.
                        if (resolveActivity(AppUtil.application.packageManager) != null) {
                            ActivityUtils.startActivity(Intent.createChooser(this, "选择打开方式"))
                        } else {
                            CommonUtil.processXPopupBuilder(XPopup.Builder(this@ClassCourseActivity).isDestroyOnDismiss(true)).asConfirm("", "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览",
                                "取消", "去安装WPS", { CommonUtil.goToMarket("cn.wps.moffice_eng") }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm).show()
                        }
                    }
                } else {
                    CommonUtil.share("*/*", uri, "分享到")
                }
            } else {
                ToastUtils.show("操作失败，请重试")
            }
        }
    }

    /**
     * Progress is offsetted bytes over total times 100, shown with two decimals. For example, 512
     * of 2048 bytes shows 25.00%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(bean: DownLoadHandoutsProgressBean) {
        // Progress is shown only for downloads whose URL belongs to this page's handouts while
        // this activity is on top.
        if (isMatch(bean.task) || isNewMatch(bean.task)) showLoading("${NumberUtils.format(bean.currentOffset.toFloat() / bean.totalLength * 100, 2)}%")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadErrorEvent(bean: DownLoadHandoutsErrorBean) {
        if (isMatch(bean.task) || isNewMatch(bean.task)) {
            hideLoading()
            ToastUtils.show("下载失败，请重试")
        }
    }

    /**
     * On completion the cache path is rebuilt from the task URL, and the file is opened or shared
     * only if it now exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(bean: DownLoadHandoutsCompleteBean) {
        if (isMatch(bean.task) || isNewMatch(bean.task)) {
            hideLoading()
            val filePath = PathUtil.getAbsolutePath(2, true) + (EncryptUtils.encryptMD5ToString(bean.task.url) + "." + FileUtils.getFileExtension(bean.task.url))
            if (File(filePath).exists()) {
                val file = File(filePath)
                val shareFileName = FileUtils.getFileName(bean.task.url)
                sharFileOrOpenFile(file, shareFileName)
            } else {
                ToastUtils.show("下载失败，请重试")
            }
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Shows the popup if it is hidden, then sets its title. Download progress uses this to update
     * the text in place.
     */
    private fun showLoading(title: String) {
        if (!loadingDialog.isShow) loadingDialog.show()
        loadingDialog.setTitle(title)
    }

    private fun hideLoading() {
        if (loadingDialog.isShow) loadingDialog.dismiss()
    }

    /**
     * Result of the contract page. A true RESULT_DATA_KEY clears isRead locally, so
     * processSignStatus lets the next play start without a reload.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (data != null && data.getBooleanExtra("RESULT_DATA_KEY", false)) {
            classCourseVM.courseClassModel.data.isRead = 0
        }
    }

    /**
     * Returns at the first handout whose URL equals the task URL, and the result is true only when
     * this activity is the top one. A URL with no match returns false.
     */
    private fun isMatch(task: DownloadTask): Boolean {
        classCourseVM.courseClassModel.data.handoutsCourselist.forEach { cBean ->
            cBean.listhandouts.forEach { hBean ->
                if (hBean.handoutsUrl == task.url) {
                    return ActivityUtils.getTopActivity() == this
                }
            }
        }
        return false
    }

    /**
     * Same check as isMatch, over the new-style handout tree held by NewClassHandoutsVM.
     */
    private fun isNewMatch(task: DownloadTask): Boolean {
        newClassHandoutsVM.dataList.forEach { data ->
            data.categoryList.forEach { category ->
                category.handoutsList.forEach { handout ->
                    if (handout.downLoadUrl == task.url) {
                        return ActivityUtils.getTopActivity() == this
                    }
                }
            }
        }
        return false
    }

    /**
     * Back first leaves window fullscreen and only closes the page when the player was not
     * fullscreen.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Reports the current section with addFlow(false) first, then pauses and stops both timers and
     * the play-next countdown, so no time is counted in the background.
     */
    override fun onPause() {
        super.onPause()
        addFlow(false)
        binding.videoView.onVideoPause()
        cancelCountTimer()
        cancelUpdateWatchSpeedTimer()
        cancelCourseVideoViewCountDownTimer()
    }

    /**
     * Restarts both timers. initCountTimer resets reallyWatchTime, so time counted before the
     * pause, which onPause already reported, is not sent again.
     */
    override fun onResume() {
        super.onResume()
        binding.videoView.onVideoResume()
        initCountTimer()
        initUpdateWatchSpeedTimer()
    }

    /**
     * Clears the player callbacks and releases every video before the view goes away, and detaches
     * the tab mediator from the pager.
     */
    override fun onDestroy() {
        binding.videoView.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        tabLayoutMediator.detach()
        super.onDestroy()
    }
}
