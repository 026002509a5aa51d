/*
 * Runs a vertically paged video feed: a ViewPager2 backed by VideoPlayerAdapter shows items held
 * in VideoPlayerFragmentVM, and page selection, category picks and changePos lead into startPlay.
 * Refresh and load-more go out through a VideoViewEventListener via getData. The host returns
 * results through setData and setCategoryData, which append to the view model lists and the
 * adapter. While a video plays, a one-second Timer counts watch seconds into the view model, and
 * addFlow reports them when the fragment pauses. Playback starts only while the fragment is added
 * and isOnResume is true, so onResume and onPause must keep that flag current.
 */
package com.prinevo.tablet.common.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.adapter.VideoPlayerAdapter
import com.prinevo.tablet.common.bean.AddFlowBean
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean
import com.prinevo.tablet.common.databinding.FragmentVideoPlayerBinding
import com.prinevo.tablet.common.interfaces.VideoViewEventListener
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.popup.KnowledgeCategoryPopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.common.viewmodel.VideoPlayerFragmentVM
import com.prinevo.tablet.common.widget.video.CoverVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.LogUtils
import com.zjy.xbase.utils.NetworkUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class VideoPlayerFragment : XFragment<FragmentVideoPlayerBinding>() {

    /**
     * Resolved from the hosting activity on first use; its videoBeans and
     * listKnowledgeCategoryBean lists are the same objects handed to the adapter below.
     */
    internal val videoPlayerVM by lazy { requireActivity().getViewModel(VideoPlayerFragmentVM::class.java) }
    /**
     * Built lazily with the app id from initDataBean; initData registers that id before any share
     * can run.
     */
    internal val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(requireContext(), AppUtil.initDataBean.wxAppId, false)
    }
    /**
     * Created on first access, which also creates the view model; the last two constructor
     * arguments are closure objects holding this fragment.
     */
    internal val videoPlayerAdapter by lazy {
        VideoPlayerAdapter(
            requireContext(),
            videoPlayerVM.listKnowledgeCategoryBean,
            videoPlayerVM.videoBeans,
            VideoPlayerFragmentVideoViewAttachDetachClosure(this),
            VideoPlayerFragmentShowCategoryPopupClosure(this)
        )
    }
    /**
     * Written by stateUiListener and startPlay, read by the timer thread on each tick and by
     * callOnPageChangeCallback, which ignores outside page requests while it is true.
     */
    private var isPlaying: Boolean = false
    /**
     * Only the PLAYING state sets isPlaying; ERROR also shows a toast, and any other state clears
     * it, which stops the watch counter.
     */
    internal val stateUiListener = GSYStateUiListener { state ->
        isPlaying = when (state) {
            GSYVideoView.CURRENT_STATE_PLAYING -> true
            GSYVideoView.CURRENT_STATE_ERROR -> {
                ToastUtils.show("播放失败，请重试")
                false
            }
            else -> false
        }
    }

    private var listener: VideoViewEventListener? = null
    /**
     * Assigned in initData; changePos relies on it, so it must not run before initData.
     */
    internal lateinit var manager: LinearLayoutManager
    private var timer: Timer? = null
    override fun initFinished() {

    }

    override fun initObserver() {
    }

    override fun initData() {
        api.registerApp(AppUtil.initDataBean.wxAppId)
        // ViewPager2 holds its pages in a RecyclerView as its first child; its layout manager is
        // kept for position lookups in changePos.
        val recyclerView: RecyclerView = binding.pager.getChildAt(0) as RecyclerView
        manager = recyclerView.layoutManager as LinearLayoutManager

        binding.pager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = videoPlayerAdapter
            // The callback is registered after the adapter is set, so page selections reach it
            // once pages exist.
            registerOnPageChangeCallback(onPageChangeCallBack)
        }
    }

    override fun setListener() {

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears all lists and releases every player, then waits 500 ms before asking for
                // event 101; the isAdded check skips the request if the fragment was detached
                // during the wait.
                deleteAllData()
                GSYVideoManager.releaseAllVideos()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        getData(101)
                    }
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more sends event code 100, refresh sends 101, so the host can tell them
                // apart.
                getData(100)
            }
        })

        // The clicked position goes to the closure that receives the like result.
        videoPlayerAdapter.setOnChildClickListener(R.id.ivLikeStatus) { _, _, bean, position ->
            videoPlayerVM.easyLike(token, bean.id, VideoPlayerFragmentUpdateLikeStatusClosure(this, position))
        }

        videoPlayerAdapter.setOnChildClickListener(R.id.ivShare) { _, _, bean, _ ->
            share(
                bean.id,
                bean.firstImage,
                bean.title,
                bean.describes,
                "http://share.example/lianmengshare/index.html?companyId=${AppUtil.initDataBean.companyId}&id=${bean.id}"
            )
        }

        // Same share path as ivShare, but the course type name serves as the description and the
        // link carries the course type fields.
        videoPlayerAdapter.setOnChildClickListener(R.id.llListeningShare) { _, _, bean, _ ->
            share(
                bean.id,
                bean.firstImage,
                bean.title,
                bean.courseTypeName,
                "http://course.example/freecourse?companyId=${AppUtil.initDataBean.companyId}&courseTypeName=${bean.courseTypeName}&courseTypeSubclassName=${bean.courseTypeSubclassName}&id=${bean.id}"
            )
        }

        videoPlayerAdapter.setOnChildClickListener(R.id.back) { _, _, _, _ ->
            requireActivity().finish()
        }

        videoPlayerAdapter.setOnChildClickListener(R.id.fullscreen) { _, _, _, _ ->
            val recyclerView: RecyclerView = binding.pager.getChildAt(0) as RecyclerView
            val viewHolder: RecyclerView.ViewHolder? =
                recyclerView.findViewHolderForLayoutPosition(binding.pager.currentItem)
            // If the current page has no laid-out holder, the click does nothing.
            if (viewHolder != null) {
                (viewHolder as RcvHolder).findView<CoverVideoView>(R.id.videoView)
                    .startWindowFullscreen(context, false, true)
            }
        }

        // 班级课程
        videoPlayerAdapter.setOnChildClickListener(R.id.llBuyClass) { _, _, bean, _ ->
            ARouter.getInstance().build("/mine/activity/ClassCourseActivity")
                .withString("TITLE_KEY", bean.className)
                .withString("CLASS_ID_KEY", bean.buyClassId)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }

        // 切换专业
        videoPlayerAdapter.setOnChildClickListener(R.id.clChangeSpecialty) { _, _, bean, _ ->
            ActivityUtils.startActivity(SelectMajorActivity::class.java)
        }
    }

    /**
     * Resets singleVideoFlowModel first, then after 500 ms releases all players and after a
     * further 200 ms starts this view; called at t=0, release runs at about 500 ms and start at
     * about 700 ms. Both steps recheck isAdded, and start also needs isOnResume, so a call made
     * before a pause does not start playback while paused.
     */
    internal fun startPlay(videoView: CoverVideoView) {
        videoPlayerVM.singleVideoFlowModel.value = BaseModel(0, "0")
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                GSYVideoManager.releaseAllVideos()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && videoPlayerVM.isOnResume) {
                    videoView.startPlayLogic()
                    videoView.requestFocus()
                    // Set at once rather than waiting for stateUiListener; initCountTimer then
                    // restarts the count at zero for this video.
                    isPlaying = true
                    initCountTimer()

                    // isShowWarning lives in the view model, so the mobile-data toast appears only
                    // once while that view model lasts.
                    if (NetworkUtils.isMobileData() && videoPlayerVM.isShowWarning.not()){
                        videoPlayerVM.isShowWarning = true
                        ToastUtils.show("正在使用非WIFI网络，请注意流量消耗")
                    }

                }
            }, 200)
        }, 500)
    }

    /**
     * Zeroes the count, cancels any earlier timer and schedules a new one whose first tick comes
     * after 500 ms and then every 1000 ms on the Timer's own thread. Ticks add one only while
     * isPlaying; playing for 3.2 s gives ticks at 0.5, 1.5 and 2.5 s, so a count of 3.
     */
    private fun initCountTimer() {
        videoPlayerVM.reallyWatchTime = 0
        cancelCountTimer()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (isPlaying) {
                        videoPlayerVM.reallyWatchTime++
                        if (videoPlayerVM.reallyWatchTime >= Long.MAX_VALUE) {
                            videoPlayerVM.reallyWatchTime = 0
                        }
                    }
                }
            }, 500, 1000)
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why initCountTimer always builds a new
     * one.
     */
    private fun cancelCountTimer() {
        timer?.cancel()
    }

    fun addFlow(holder: RcvHolder) {
        // A zero count means no timed playback, so nothing is reported.
        if (videoPlayerVM.reallyWatchTime <= 0) {
            // 没有实际观看时长时不上传
            return
        }
        // The holder's layout position must index into videoBeans; otherwise nothing is reported.
        if (videoPlayerVM.videoBeans.size > holder.layoutPosition) {
            val videoView: CoverVideoView = holder.findView(R.id.videoView)
            val bean = videoPlayerVM.videoBeans[holder.layoutPosition]
            // playTimes is the counted seconds; watchTime is the full duration when playback
            // completed, else the position in milliseconds divided by 1000, so 65400 ms gives 65.
            val data =
                AddFlowBean(
                    schoolHwId = bean.hwassetId,
                    companyId = AppUtil.initDataBean.companyId,
                    hwSize = bean.hwSize,
                    playTimes = videoPlayerVM.reallyWatchTime,
                    token = token,
                    watchTime = if (videoView.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) bean.hwDuration else videoView.currentPositionWhenPlaying / 1000,        // 播放完成时取视频总时长，否则取当前播放进度（秒）
                    watchTimes = bean.hwDuration,
                    courseTypeName = bean.courseTypeName,
                    courseTypeSubclassName = bean.courseTypeSubclassName
                )

            LogUtils.i("流量统计：\nPosition[${holder.layoutPosition}]\nData[${data}]")
            videoPlayerVM.addFlow(data)
            // Other subscribers receive the video id under ADD_WATCH_NUMBER_EVENT after each
            // report.
            EventBus.getDefault().post(BaseEventBean(ADD_WATCH_NUMBER_EVENT, bean.id))
        }
    }

    fun setListener(listener: VideoViewEventListener) {
        this.listener = listener
    }

    private fun getData(eventType: Int) {
        // Does nothing if setListener was never called.
        listener?.loadData(eventType)
    }

    /**
     * Ends both refresh and load-more with the given state. On success an empty list marks no more
     * data, and a non-empty list is appended to the view model list and the adapter; on failure
     * nothing is added.
     */
    fun setData(state: Boolean, data: List<BaseVideoBean>) {
        binding.refresh.finishRefresh(state)
        binding.refresh.finishLoadMore(state)
        if (state) {
            if (data.size == 0) {
                binding.refresh.finishRefreshWithNoMoreData()
            } else {
                videoPlayerVM.videoBeans.addAll(data)
                videoPlayerAdapter.addDatas(data)
            }
        }
    }

    fun setCategoryData(listKnowledgeCategoryBeans: List<ListKnowledgeCategoryBean>) {
        // Appends without replacing; only deleteAllData clears the list.
        videoPlayerVM.listKnowledgeCategoryBean.addAll(listKnowledgeCategoryBeans)
    }

    /**
     * Lazy, so it is first built when initData registers it, and callOnPageChangeCallback reuses
     * the same instance.
     */
    private val onPageChangeCallBack by lazy {
        VideoPlayerFragmentPlaySelectedPageClosure(this)
    }

    fun callOnPageChangeCallback(pos: Int) {
        // Out-of-range positions are ignored, as are all calls while a video plays; with five
        // items, pos 5 or -1 returns at once.
        if (videoPlayerAdapter.dataSize <= pos || pos < 0 || isPlaying) return
        onPageChangeCallBack.onPageSelected(pos)
    }

    fun changePlayerType(type: Int) {
        videoPlayerAdapter.changeType(type)
    }

    fun showOrHiddenAdditionView(isShow: Boolean) {
        videoPlayerAdapter.showOrHiddenAdditionView(isShow)
    }

    fun showOrHiddenChangeSpecialtyView(isShow: Boolean) {
        videoPlayerAdapter.showOrHiddenChangeSpecialtyView(isShow)
    }

    fun showOrHiddenListeningShareView(isShow: Boolean) {
        videoPlayerAdapter.showOrHiddenListeningShareView(isShow)
    }

    fun deleteAllData() {
        // Resetting the no-more-data flag lets load-more fire again after a refresh.
        binding.refresh.resetNoMoreData()
        binding.refresh.finishRefresh()
        videoPlayerVM.videoBeans.clear()
        videoPlayerVM.listKnowledgeCategoryBean.clear()
        videoPlayerAdapter.deleteDatas(videoPlayerAdapter.datas)
        videoPlayerVM.reallyWatchTime = 0
    }

    fun changePos(pos: Int) {
        // Bounds are checked against videoBeans, not the adapter's dataSize.
        if (pos < 0 || pos >= videoPlayerVM.videoBeans.size) return
        binding.pager.setCurrentItem(pos, false)
        // The page jumps without animation, then after 500 ms its view is looked up; if it is not
        // laid out yet, nothing plays. startPlay adds its own 700 ms on top.
        Handler(Looper.getMainLooper()).postDelayed({
            val view = manager.findViewByPosition(pos) ?: return@postDelayed
            view.findViewById<CoverVideoView>(R.id.videoView)?.let {
                startPlay(it)
            }
        }, 500)
    }

    private fun share(
        videoId: String,
        coverUrl: String,
        shareTitle: String,
        shareDescription: String,
        shareUrl: String
    ) {
        // An empty cover URL falls back to a fixed image. The loading dialog appears only after
        // Glide returns the image, and the share work runs on a single background thread.
        GlideUtils.getInfo(
            requireContext(), if (StringUtils.isEmpty(coverUrl)) "https://images.example/2022/9/6/暂无封面.png"
            else coverUrl
        ) { width, height, resource ->
            showLoadingDialog()
            ThreadUtils.executeBySingle(
                VideoPlayerFragmentShareToWeChatClosure(
                    resource,
                    this,
                    shareUrl,
                    shareTitle,
                    shareDescription,
                    videoId
                )
            )
        }
    }

    internal fun showCategoryPopup(view: View, curPlayingId: String?) {
        // Every group is closed and every child deselected first, so marks from an earlier popup
        // never carry over.
        videoPlayerVM.listKnowledgeCategoryBean.forEachIndexed { index, _ ->
            videoPlayerVM.listKnowledgeCategoryBean[index].isOpen = false
            videoPlayerVM.listKnowledgeCategoryBean[index].list.forEachIndexed { i, _ ->
                videoPlayerVM.listKnowledgeCategoryBean[index].list[i].isSelect = false
            }
        }

        videoPlayerVM.listKnowledgeCategoryBean.forEachIndexed { index, data ->
            run children@{
                data.list.forEachIndexed { childIndex, it ->
                    if (it.id == curPlayingId) {
                        videoPlayerVM.listKnowledgeCategoryBean[index].isOpen = true
                        videoPlayerVM.listKnowledgeCategoryBean[index].list[childIndex].isSelect = true
                        // This leaves only the current group's inner loop; the outer loop
                        // continues, so the same id found in another group is marked too.
                        return@children
                    }
                }
            }
        }
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .atView(view)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Bottom).navigationBarColor(
                ColorUtils.getColor(
                    R.color.knowledge_category_tag_bg_color
                )
            )
            .asCustom(
                KnowledgeCategoryPopup(
                    requireContext(),
                    videoPlayerVM.listKnowledgeCategoryBean,
                    onClickListener = {
                        changePos(it)
                    }
                )
            ).show()
    }

    override fun onPause() {
        super.onPause()
        // Cleared first so a pending startPlay step sees the pause and does not start the video.
        videoPlayerVM.isOnResume = false
        GSYVideoManager.onPause()
        val recyclerView: RecyclerView = binding.pager.getChildAt(0) as RecyclerView
        val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.findViewHolderForLayoutPosition(binding.pager.currentItem)
        if (viewHolder != null) {
            viewHolder as RcvHolder
            viewHolder.findView<CoverVideoView>(R.id.videoView).dismissAllDialog()
            // The current page's watch data is reported before the timer is cancelled; the count
            // is zeroed only when initCountTimer next runs.
            addFlow(viewHolder)
        }
        cancelCountTimer()
    }

    override fun onResume() {
        super.onResume()
        videoPlayerVM.isOnResume = true
        // Resuming restarts the count at zero; it still grows only while isPlaying is true.
        initCountTimer()
    }

    override fun onDestroy() {
        // Players are released before the fragment's own teardown.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        /**
         * 添加观看次数事件
         */
        const val ADD_WATCH_NUMBER_EVENT = "ADD_WATCH_NUMBER_EVENT"
    }
}
