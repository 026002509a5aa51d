/*
 * Runs the home screen: it pulls banners, news, live sessions, hot courses and listening videos
 * through NewHomeVM and shows them in a banner and four RecyclerViews. lazyInitData builds each
 * adapter from whatever the view model already holds. onResume calls getData when the stored small
 * specialty has changed, and getData's success callback swaps each adapter's items for a capped
 * copy of the new lists, then reruns updateUI. The view model is the shared state: the last
 * specialty, the listening list and the live-jump data all live there. The listening list is also
 * passed to and from other screens as JSON over EventBus.
 */
package com.prinevo.tablet.home.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.activity.VideoPlayerActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.CourseClassListReqBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.model.CourseClassListModel
import com.prinevo.tablet.common.model.HomeBannerModel
import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.common.model.RecentlyLiveStreamingModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.activity.AllExaminationCalendarActivity
import com.prinevo.tablet.home.activity.AllHotCourseActivity
import com.prinevo.tablet.home.activity.AllInformationActivity
import com.prinevo.tablet.home.activity.AllListeningActivity
import com.prinevo.tablet.home.activity.ComplaintActivity
import com.prinevo.tablet.home.adapter.HotCourseAdapter
import com.prinevo.tablet.home.adapter.InformationAdapter
import com.prinevo.tablet.home.adapter.ListeningAdapter
import com.prinevo.tablet.home.adapter.LiveAdapter
import com.prinevo.tablet.home.databinding.FragmentNewHomeBinding
import com.prinevo.tablet.home.utils.HomeUtil
import com.prinevo.tablet.home.viewmodel.NewHomeVM
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomeFragment : XLazyLoadFragment<FragmentNewHomeBinding>() {

    /**
     * Fetched lazily with the host activity as owner, so it can first be read only once the
     * fragment is attached.
     */
    private val homeVM: NewHomeVM by lazy { getViewModel(requireActivity(), NewHomeVM::class.java) }
    /**
     * Created on first use with the configured WeChat app id; the false argument turns off
     * signature checking, and lazyInitData registers the same id right after creation.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(requireContext(), AppUtil.initDataBean.wxAppId, false)
    }
    /**
     * The four adapters are lateinit: setAdapter must create them before getData's success
     * callback or onEvent touch them, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var informationAdapter: InformationAdapter
    private lateinit var liveAdapter: LiveAdapter
    private lateinit var hotCourseAdapter: HotCourseAdapter
    private lateinit var listeningAdapter: ListeningAdapter

    /**
     * Wires views and adapters from data already held by the view model; in this class the network
     * load is started only from onResume and the refresh listeners.
     */
    override fun lazyInitData() {
        api.registerApp(AppUtil.initDataBean.wxAppId)
        // 布局完成后铺满父容器
        binding.llParent.let {
            // post defers the change until the view has been laid out; -1 is MATCH_PARENT for both
            // width and height.
            it.post {
                val lp = it.layoutParams
                lp.width = -1
                lp.height = -1
                it.layoutParams = lp
            }
        }
        // 扩大点击区域
        ClickUtils.expandClickArea(binding.tvComplaint, ConvertUtils.dp2px(25f))
        ClickUtils.expandClickArea(binding.tvAllInformation, ConvertUtils.dp2px(25f))
        ClickUtils.expandClickArea(binding.tvAllLive, ConvertUtils.dp2px(25f))
        ClickUtils.expandClickArea(binding.tvAllHotCourse, ConvertUtils.dp2px(25f))
        ClickUtils.expandClickArea(binding.tvAllListening, ConvertUtils.dp2px(25f))

        // The image is loaded from a local mipmap, and tapping it starts the getYtModel request
        // set up in lazySetListener.
        GlideUtils.loadImage(
            requireContext(),
            com.prinevo.tablet.common.R.mipmap.bg_healthy,
            binding.ivHealthy
        )

        // 考试倒计时
        ClickUtils.expandClickArea(binding.llExamsCountdownParent, ConvertUtils.dp2px(25f))
        ClickUtils.expandClickArea(
            binding.llToAllExaminationCalendarParent,
            ConvertUtils.dp2px(25f)
        )

        // setAdapter runs first so that later callbacks find the lateinit adapters; updateUI only
        // reads the view model, so it works even before any load has finished.
        setAdapter()
        updateUI()
    }

    override fun lazyInitObserver() {
        // The unread badge is shown only for a positive count; zero or a negative count hides it.
        homeVM.unReadMsgModel.observe(this) {
            binding.tvUnReadMsg.visibility = if (it.count > 0) View.VISIBLE else View.GONE
        }
        // Exactly one of the two countdown rows can be visible: with no data the countdown row
        // hides, and the calendar link shows only when count > 0; with data the countdown shows
        // and the link hides.
        homeVM.countdownModel.observe(this@NewHomeFragment) {
            if (it.data == null) {
                binding.llExamsCountdownParent.visibility = View.GONE
                if (it.count > 0) {
                    binding.llToAllExaminationCalendarParent.visibility = View.VISIBLE
                } else {
                    binding.llToAllExaminationCalendarParent.visibility = View.GONE
                }
            } else {
                binding.llToAllExaminationCalendarParent.visibility = View.GONE
                binding.llExamsCountdownParent.visibility = View.VISIBLE
                // data is read again with !! because it is a property of the emitted object, so
                // the null check above is what guards it.
                binding.tvExamsCountdown.text = it.data!!.countdown
                // The label depends on isFlexible being exactly 1; any other value, including 0,
                // gives the second label.
                binding.tvExamsCountdownDes.text =
                    if (it.data!!.isFlexible == 1) "距考试" else "预计距考试"
            }
        }
    }

    override fun lazySetListener() {
        binding.clChangeSpecialty.setOnClickListener {
            ActivityUtils.startActivity(SelectMajorActivity::class.java)
        }
        // Retry from the state layout, for example after showError in getData's failure branch.
        binding.slParent.onRefresh {
            getData()
        }
        // The pull indicator is closed at once rather than when the response arrives, and the
        // state layout reports the outcome; only the unread count is refreshed here, not the
        // countdown.
        binding.refresh.setOnRefreshListener {
            binding.refresh.finishRefresh()
            getData()
            homeVM.unReadCount(token)
        }
        binding.tvAllInformation.setOnClickListener {
            ActivityUtils.startActivity(AllInformationActivity::class.java)
        }
        binding.tvAllLive.setOnClickListener {
            ActivityUtils.startActivity(
                ShowFragmentActivity.createIntent(
                    requireContext(),
                    "TYPE_ALL_LIVE_FRAGMENT"
                )
            )
        }
        binding.tvAllHotCourse.setOnClickListener {
            ActivityUtils.startActivity(
                AllHotCourseActivity.createIntent(
                    requireContext(),
                    homeVM.curHomeStyle
                )
            )
        }
        // The loading dialog is opened here, before the request; YtModelCallback gets this
        // fragment and the request's outcome.
        binding.ivHealthy.setOnClickListener {
            showLoadingDialog()
            homeVM.getYtModel(token, YtModelCallback(this))
        }
        binding.tvAllListening.setOnClickListener {
            ActivityUtils.startActivity(AllListeningActivity::class.java)
        }
        binding.tvComplaint.setOnClickListener {
            val intent = Intent(requireContext(), ComplaintActivity::class.java)
            // With SINGLE_TOP an existing ComplaintActivity at the top of the stack is reused
            // rather than a second one being stacked on it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ActivityUtils.startActivity(intent)
        }
        // This listener and the next open the same screen; the countdown observer keeps only one
        // of the two rows visible.
        binding.llExamsCountdownParent.setOnClickListener {
            ActivityUtils.startActivity(
                AllExaminationCalendarActivity::class.java
            )
        }
        binding.llToAllExaminationCalendarParent.setOnClickListener {
            ActivityUtils.startActivity(
                AllExaminationCalendarActivity::class.java
            )
        }
    }

    override fun lazyInitFinished() {
    }

    /**
     * Builds and attaches every adapter, layout manager and decoration from the view model's
     * current data.
     */
    private fun setAdapter() {
        setBannerAdapter(homeVM.homeBannerModel)

        // The list is capped by processInformationData, so at most two or four items appear
        // depending on device and orientation.
        informationAdapter = InformationAdapter(
            requireContext(),
            R.layout.item_information,
            processInformationData(homeVM.newsListModel.data)
        )
        informationAdapter.enableItemShowingAnim(false)
        // The loading dialog opens before newsSingle is called, and NewsSingleCallback receives
        // the tapped item.
        informationAdapter.setOnItemClickListener { holder, data, position ->
            showLoadingDialog()
            homeVM.newsSingle(data.id, NewsSingleCallback(this@NewHomeFragment, data))
        }
        binding.rvInformation.let {
            // Two columns in landscape and one in portrait; the decoration below uses the same
            // count, so spacing matches the columns.
            it.layoutManager = GridLayoutManager(
                requireContext(),
                if (ScreenUtils.isLandscape()) 2 else 1,
                GridLayoutManager.VERTICAL,
                false
            )
            // The guard stops a second call on the same RecyclerView from stacking another
            // decoration, which would double the gaps.
            if (it.itemDecorationCount == 0) {
                val spacingCount = if (ScreenUtils.isLandscape()) 2 else 1
                val spacing =
                    ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 10f)
                val decoration = GridSpacingItemDecoration(spacingCount, spacing, false)
                it.addItemDecoration(decoration)
            }
            it.adapter = informationAdapter
            // Turning off the item animator keeps the delete-then-add swap in getData from
            // animating every refresh.
            it.itemAnimator = null
        }

        // The live list is passed through without a cap, unlike the other three sections.
        liveAdapter =
            LiveAdapter(requireContext(), homeVM.recentlyLiveStreamingModel.data)
        liveAdapter.enableItemShowingAnim(false)
        liveAdapter.setOnItemClickListener { holder, data, position ->
            showLoadingDialog()
            // The loading dialog opens before the identification request for the tapped session
            // and its start-time id.
            homeVM.identification(
                token,
                data.id,
                data.liveStreamingStartTimeId,
                IdentificationCallback(this@NewHomeFragment, data)
            )
        }
        binding.rvLive.let { rv ->
            rv.layoutManager = LiveLayoutManager(requireContext())
            // Snaps the horizontal live list to the nearest card when scrolling stops, using the
            // running scroll offset and not the layout manager's position.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Running horizontal offset in pixels, built by adding each dx; it grows when
                // scrolling right and shrinks when scrolling left.
                var mmRvScrollX = 0
                var lastTime = 0L

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mmRvScrollX += dx
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        0 -> {
                            // State 0 is SCROLL_STATE_IDLE. The 500 ms gate skips an idle event
                            // that comes within 500 ms of the last snap, such as the end of a
                            // short snap scroll, so it does not start another scroll.
                            if (System.currentTimeMillis() - lastTime > 500) {
                                // Each card step is taken as 290dp and rounds up past 100dp. At
                                // density 1, an offset of 700 gives 700 / 290 = 2, remainder 120 >
                                // 100, so position 3; an offset of 650 gives remainder 70, so
                                // position 2.
                                val unit = ConvertUtils.dp2px(290f)
                                var position = mmRvScrollX / unit
                                position += if (mmRvScrollX % unit > ConvertUtils.dp2px(
                                        100f
                                    )
                                ) {
                                    1
                                } else {
                                    0
                                }
                                binding.rvLive.smoothScrollToPosition(position)
                                lastTime = System.currentTimeMillis()
                            }
                        }
                    }
                }
            })
            rv.adapter = liveAdapter
            rv.itemAnimator = null
        }

        // The hot course adapter also gets the home style, and the cap in processHotCourseData
        // depends on the same style.
        hotCourseAdapter = HotCourseAdapter(
            requireContext(),
            processHotCourseData(homeVM.courseClassListModel.data),
            homeVM.curHomeStyle
        )
        hotCourseAdapter.enableItemShowingAnim(false)
        // The click is bound to the llParent child view and routes by path, passing the class name
        // and id as extras.
        hotCourseAdapter.setOnChildClickListener(R.id.llParent) { viewId, view, data, position ->
            ARouter.getInstance().build("/mine/activity/ClassCourseActivity")
                .withString("TITLE_KEY", data.className)
                .withString("CLASS_ID_KEY", data.id)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }
        binding.rvHotCourse.let { rv ->
            val spanCount = HomeUtil.getHotCourseItemCount(homeVM.curHomeStyle)
            rv.layoutManager =
                GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
            if (rv.itemDecorationCount == 0) {
                // Style 1 gets 20dp spacing only on tablets, styles 2 and 3 always get spacing,
                // and any other style gets no decoration.
                when (homeVM.curHomeStyle) {
                    1 -> {
                        if (DeviceUtils.isTablet()) {
                            val spacing =
                                ConvertUtils.dp2px(20f)
                            val decoration = GridSpacingItemDecoration(spanCount, spacing, false)
                            rv.addItemDecoration(decoration)
                        }
                    }
                    2, 3 -> {
                        val spacing =
                            ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 10f)
                        val decoration = GridSpacingItemDecoration(spanCount, spacing, false)
                        rv.addItemDecoration(decoration)
                    }
                }
            }
            rv.adapter = hotCourseAdapter
            rv.itemAnimator = null
        }

        // The listening list is capped to eight items on tablets and four on phones.
        listeningAdapter = ListeningAdapter(
            requireContext(),
            processListeningData(homeVM.noFreeListDatas)
        )
        listeningAdapter.enableItemShowingAnim(false)
        // position indexes the capped list, which is the same list processListeningData builds
        // from the view model when onEvent answers a data request.
        listeningAdapter.setOnItemClickListener { holder, bean, position ->
            ActivityUtils.startActivity(
                VideoPlayerActivity.createIntent(
                    requireContext(),
                    "TYPE_LISTENING",
                    position,
                    1,
                    null,
                    null
                )
            )
        }
        // Sharing uses the item's first image, or a fixed fallback image when firstImage is empty;
        // GlideInfoCallback gets the loaded info together with the item.
        listeningAdapter.setOnChildClickListener(R.id.tvShare) { viewId, view, bean, position ->
            GlideUtils.getInfo(requireContext(),
                if (StringUtils.isEmpty(bean.firstImage)) {
                    "https://img.example/default/暂无封面.png"
                } else {
                    bean.firstImage
                }
                , GlideInfoCallback(this@NewHomeFragment, bean))
        }
        binding.rvListening.let {
            // The span count comes from HomeUtil for the current style, and the decoration uses
            // the same count.
            val spanCount = HomeUtil.getListeningItemCount(homeVM.curHomeStyle)
            it.layoutManager =
                GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
            if (it.itemDecorationCount == 0) {
                val spacing =
                    ConvertUtils.dp2px(if (DeviceUtils.isTablet()) 20f else 10f)
                val decoration = GridSpacingItemDecoration(spanCount, spacing, false)
                it.addItemDecoration(decoration)
            }
            it.adapter = listeningAdapter
            it.itemAnimator = null
        }
    }

    /**
     * Requests every home section in one view model call, using the stored specialty names and the
     * company id.
     */
    private fun getData() {
        val bigSpecialty = sp.getString("BIG_SPECIALTY_NAME_KEY")
        val smallSpecialty = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        val companyId = AppUtil.initDataBean.companyId
        // The shared listening list is emptied before the request is issued.
        homeVM.noFreeListDatas.clear()
        homeVM.getData(
            companyId,
            token,
            CourseClassListReqBean(
                companyId,
                bigSpecialty,
                smallSpecialty,
                0,
                8,
                token
            ),
            NoFreeListReqBean(companyId, bigSpecialty, smallSpecialty, 1),
            { homeBannerModel, newsListModel, recentlyLiveStreamingModel, courseClassListModel, noFreeListDatas ->
                if (isAdded) {
                    // isAdded guards against a response that arrives after the fragment has
                    // detached; requireContext, which setBannerAdapter uses, would throw then.
                    binding.slParent.showContent()

                    setBannerAdapter(homeBannerModel)

                    // Each adapter is refreshed by deleting all its current items and adding the
                    // new, capped list, so the same adapter instances stay attached.
                    informationAdapter.deleteDatas(informationAdapter.getDatas())
                    informationAdapter.addDatas(processInformationData(newsListModel.data))

                    liveAdapter.deleteDatas(liveAdapter.getDatas())
                    liveAdapter.addDatas(recentlyLiveStreamingModel.data)

                    hotCourseAdapter.deleteDatas(hotCourseAdapter.datas)
                    hotCourseAdapter.addDatas(processHotCourseData(courseClassListModel.data))

                    listeningAdapter.deleteDatas(listeningAdapter.datas)
                    listeningAdapter.addDatas(processListeningData(noFreeListDatas))

                    // updateUI reads the view model rather than the callback arguments, so the
                    // empty-state labels follow what the view model holds.
                    updateUI()
                }
            },
            {
                if (isAdded) {
                    // On failure the state layout shows its error view, and slParent's onRefresh
                    // can call getData again.
                    binding.slParent.showError()
                }
            })
    }

    /**
     * With no banner data the whole banner is hidden; otherwise it is sized from the screen width
     * and given a new adapter and click handler.
     */
    private fun setBannerAdapter(homeBannerModel: HomeBannerModel) {
        if (homeBannerModel.data.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE
            binding.banner.let { banner ->
                banner.layoutParams = banner.layoutParams.apply {
                    // Height is screen width × 0.3 on a portrait tablet, × 0.4 on a portrait phone
                    // and × 0.2 in landscape; a 1200px-wide portrait tablet gets 360px.
                    height = (ScreenUtils.getScreenWidth() * if (ScreenUtils.isPortrait()) {
                        if (DeviceUtils.isTablet()) {
                            0.3
                        } else {
                            0.4
                        }
                    } else {
                        0.2
                    }).toInt()
                }

                banner.setAdapter(BannerItemAdapter(banner, homeBannerModel.data))
                // A click opens a web view only when the position is in range and that item's
                // outLinks is not empty; otherwise it does nothing.
                banner.setOnBannerListener { data, position ->
                    if (homeBannerModel.data.size > position && !StringUtils.isEmpty(
                            homeBannerModel.data[position].outLinks
                        )
                    ) {
                        ActivityUtils.startActivity(
                            WebViewActivity.createIntent(
                                requireContext(),
                                homeBannerModel.data[position].outLinks
                            )
                        )
                    }
                }
                banner.setIndicator(CircleIndicator(requireContext()))
                banner.setIndicatorSelectedColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.colorPrimary))

                // The gallery effect needs a tablet and at least two banners. On a 2000px-wide
                // landscape screen at density 2, 2000 / 5 = 400px becomes 200dp of side item
                // width, with 20 as the second argument.
                if (DeviceUtils.isTablet() && homeBannerModel.data.size >= 2) {
                    val itemWidth = ConvertUtils.px2dp(
                        ScreenUtils.getScreenWidth() / if (ScreenUtils.isPortrait()) {
                            9
                        } else {
                            5
                        }
                    )
                    banner.setBannerGalleryEffect(itemWidth, 20)
                } else {
                    // When the condition fails, such as with a single banner, 0, 0 is passed
                    // instead of leaving the effect a previous call set on this banner.
                    banner.setBannerGalleryEffect(0, 0)
                }
            }
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Each section's empty label is shown when the view model list for it is empty. Only
     * information and live also hide their whole block; the hot course and listening grids stay
     * visible.
     */
    private fun updateUI() {
        binding.tvNoInformation.visibility =
            if (homeVM.newsListModel.data.isEmpty()) View.VISIBLE else View.GONE
        binding.llInformation.visibility =
            if (homeVM.newsListModel.data.isEmpty()) View.GONE else View.VISIBLE

        binding.tvNoLive.visibility =
            if (homeVM.recentlyLiveStreamingModel.data.isEmpty()) View.VISIBLE else View.GONE
        binding.llLive.visibility =
            if (homeVM.recentlyLiveStreamingModel.data.isEmpty()) View.GONE else View.VISIBLE

        binding.tvNoHotCourse.visibility =
            if (homeVM.courseClassListModel.data.isEmpty()) View.VISIBLE else View.GONE

        binding.tvNoListening.visibility =
            if (homeVM.noFreeListDatas.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Delivered on the main thread, so the handler updates the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            "REQUEST_LISTENING_DATA_EVENT" -> {
                EventBus.getDefault()
                    .post(
                        BaseEventBean(
                            "SEND_VIDEO_DATA_SUCCESS_EVENT",
                            GsonFactory.getSingletonGson()
                                .toJson(processListeningData(homeVM.noFreeListDatas))
                        )
                    )
            }
            "REQUEST_UPDATE_LISTENING_DATA_EVENT" -> {
                // Replaces the shared list with the JSON list carried in bean.data, then
                // re-renders the capped result.
                homeVM.noFreeListDatas.clear()
                homeVM.noFreeListDatas.addAll(
                    GsonFactory.getSingletonGson()
                        .fromJson<List<BaseVideoBean>>(
                            bean.data.toString(),
                            object : TypeToken<List<BaseVideoBean>>() {}.type
                        )
                )
                listeningAdapter.deleteDatas(listeningAdapter.datas)
                listeningAdapter.addDatas(processListeningData(homeVM.noFreeListDatas))
            }
        }
    }

    /**
     * On tablets the cap is two items in portrait and four in landscape, and on phones it is two;
     * five items on a landscape tablet become the first four. Shorter lists are returned
     * unchanged.
     */
    private fun processInformationData(data: List<NewsListModel.Data>): List<NewsListModel.Data> {
        var data = data
        if (DeviceUtils.isTablet()) {
            if (data.size > if (ScreenUtils.isPortrait()) 2 else 4) {
                data = data.subList(
                    0,
                    if (ScreenUtils.isPortrait()) {
                        2
                    } else {
                        4
                    }
                )
            }
        } else {
            if (data.size > 2) {
                data = data.subList(0, 2)
            }
        }
        return data
    }

    /**
     * Style 1 caps at six on tablets and three on phones; any other style caps at eight and four.
     * Ten items in style 2 on a phone become the first four.
     */
    private fun processHotCourseData(data: List<CourseClassListModel.Data>): List<CourseClassListModel.Data> {
        var data = data
        if (homeVM.curHomeStyle == 1) {
            if (DeviceUtils.isTablet()) {
                if (data.size > 6) {
                    data = data.subList(0, 6)
                }
            } else {
                if (data.size > 3) {
                    data = data.subList(0, 3)
                }
            }
        } else {
            if (DeviceUtils.isTablet()) {
                if (data.size > 8) {
                    data = data.subList(0, 8)
                }
            } else {
                if (data.size > 4) {
                    data = data.subList(0, 4)
                }
            }
        }
        return data
    }

    /**
     * Eight items on tablets and four on phones; the adapter, the player event reply and the share
     * positions all use this same cap.
     */
    private fun processListeningData(data: List<BaseVideoBean>): List<BaseVideoBean> {
        var data = data
        if (DeviceUtils.isTablet()) {
            if (data.size > 8) {
                data = data.subList(0, 8)
            }
        } else {
            if (data.size > 4) {
                data = data.subList(0, 4)
            }
        }
        return data
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires. On return it stores the span between now and homeVM.watchTime,
     * in units of 1000 ms, under watchTime and then sends the record.
     */
    private val resultLauncher =
        this@NewHomeFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            homeVM.saveSeeRecordReqData.put(
                "watchTime",
                TimeUtils.getTimeSpan(
                    TimeUtils.getNowMills(),
                    homeVM.watchTime,
                    1000
                )
            )
            homeVM.saveSeeRecord(homeVM.saveSeeRecordReqData)
        }

    /**
     * Used from outside the class. When the returned intent carries RESULT_DATA_KEY set to true,
     * it calls jumpToLiveActivity with the session and channel the view model saved earlier.
     */
    internal val signResultLauncher =
        this@NewHomeFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("RESULT_DATA_KEY", false) == true) {
                jumpToLiveActivity(
                    homeVM.jumpToLiveActivityData,
                    homeVM.jumpToLiveActivityChannelId
                )
            }
        }

    /**
     * If the app id, secret or user id from the access model is empty, it asks for access again
     * and shows a retry toast.
     */
    fun jumpToLiveActivity(data: RecentlyLiveStreamingModel.Data, channelId: String) {
        val appId = homeVM.getAccessModel.data.appID
        val appSecret = homeVM.getAccessModel.data.appSecret
        val curStudentId = homeVM.getAccessModel.data.userId
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appSecret) || StringUtils.isEmpty(
                curStudentId
            )
        ) {
            homeVM.getAccess(token)
            ToastUtils.show("直播参数尚未获取成功，正在重试")
        }
    }

    /**
     * Shows the stored specialty name each time the fragment resumes, and refreshes the unread
     * count and exam countdown on every resume.
     */
    override fun onResume() {
        super.onResume()
        val smallSpecialty = sp.getString("SMALL_SPECIALTY_KEY")
        val smallSpecialtyName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        binding.tvCurrentSpecialty.text = smallSpecialtyName
        // A reload happens when the stored small specialty differs from the last one seen or none
        // has been seen yet. For example, after the first resume stores a specialty, a later
        // resume with the same value skips getData.
        if (smallSpecialty != homeVM.lastSmallSpecialty || StringUtils.isEmpty(homeVM.lastSmallSpecialty)) {
            homeVM.lastSmallSpecialty = smallSpecialty
            homeVM.lastSmallSpecialtyName = smallSpecialtyName
            getData()
        }
        homeVM.unReadCount(this.token)
        homeVM.getCountdown(token)
    }
}
