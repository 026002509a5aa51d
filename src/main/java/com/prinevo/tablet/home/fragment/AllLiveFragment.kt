/*
 * Shows live sessions for a chosen major and date, with a month calendar that marks the days that
 * have sessions. Selecting a day or changing the major reloads the session list, and changing the
 * month reloads the calendar marks. Both requests use the course type ids held in the
 * activity-scoped AllLiveVM, so the major and the fetched data outlive this fragment. From a row,
 * users can check access to a live session, open its handout list and download handouts, or expand
 * its playback list. One lazily built loading popup is shared by the network waits and the
 * download progress.
 */
package com.prinevo.tablet.home.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.model.LiveStreamingListModel
import com.prinevo.tablet.common.popup.NewHandoutsListPopup
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.AllLiveAdapter
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.databinding.FragmentAllLiveBinding
import com.prinevo.tablet.home.viewmodel.AllLiveVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.TimeUtils
import com.zjy.xbase.utils.UriUtils
import java.io.File
import java.util.Date
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllLiveFragment : XLazyLoadFragment<FragmentAllLiveBinding>() {
    /**
     * Built lazily because requireContext only works once the fragment is attached. Tapping
     * outside or pressing back dismisses it.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asLoading()
    }
    /**
     * Scoped to the activity, so the list, calendar data and selected major outlive this
     * fragment's views.
     */
    val allLiveVM by lazy { getViewModel(requireActivity(), AllLiveVM::class.java) }
    /**
     * Holds the current handout download, so stopDownload can cancel it before a new one starts or
     * when the fragment is destroyed.
     */
    private var downloadTask: DownloadTask? = null

    override fun lazyInitData() {
        (childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? SelectMajorFragment)?.showAll(false)
        binding.tvMonthDes.text = TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM"))
        // ivLiveBg is nullable, so the background image loads only when the current layout
        // contains that view.
        binding.ivLiveBg?.let { Glide.with(requireContext()).load(com.prinevo.tablet.common.R.drawable.bg_live_img).into(it) }
        // Both month arrows get a touch area 10dp larger on each side than their drawn size.
        ClickUtils.expandClickArea(binding.tvMonthPre, ConvertUtils.dp2px(10f))
        ClickUtils.expandClickArea(binding.tvMonthNext, ConvertUtils.dp2px(10f))
        setAdapter()
    }

    override fun lazySetListener() {
        binding.tvMonthPre.setOnClickListener {
            // The month can change only after a major is chosen, because the calendar request
            // needs both course type ids.
            if (preQuery()) {
                binding.calendarView.scrollToPre()
            }
        }
        binding.tvMonthNext.setOnClickListener {
            if (preQuery()) {
                binding.calendarView.scrollToNext()
            }
        }
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvMonthDes.text = "$year-${ if (month<10) "0$month" else month }"
            // The calendar refetch waits 500 ms. The fragment may detach in that time, so isAdded
            // is checked before touching binding.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    getCalendar()
                }
            }, 500)
        }

        binding.slParent.onRefresh { getLiveStreamingList() }

        // Each selected day reloads the session list, but only when a major is set.
        // onCalendarOutOfRange does nothing.
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (preQuery()) {
                    // 获取直播列表
                    getLiveStreamingList()
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })
    }

    override fun lazyInitFinished() {
        // Redraws the marks from calendar data already cached in the activity-scoped view model,
        // without a new request.
        processCalendar(allLiveVM.polyvCalendarModel.data)
    }

    override fun lazyInitObserver() {
    }

    private lateinit var allLiveAdapter: AllLiveAdapter
    private fun setAdapter() {
        // The adapter is given the view model's list, so the list data and the adapter's rows come
        // from the same source.
        allLiveAdapter = AllLiveAdapter(requireContext(), allLiveVM.liveStreamingListModel.data).also { adapter ->
            adapter.enableItemShowingAnim(true)
            adapter.setOnItemClickListener { _, data, _ ->
                showLoadingDialog()
                // The live-session access check runs first. Its callback hides the popup and
                // passes the row and the channel id stored in the view model to
                // jumpToLiveActivity.
                allLiveVM.identification(
                    token,
                    data.id,
                    data.liveStreamingStartTimeId
                ) { _ ->
                    hideLoadingDialog()
                    jumpToLiveActivity(data, allLiveVM.jumpToLiveActivityChannelId)
                }
            }
        }.also { adapter ->
            adapter.setOnChildClickListener(R.id.tvHandoutsList) { _, _, data, _ ->
                showLoadingDialog()
                allLiveVM.identification(token, data.id, data.liveStreamingStartTimeId) { _ ->
                    hideLoadingDialog()
                    // Replaces the contents of categoryDataList in place rather than swapping the
                    // list, because the handout popup holds this same ObservableArrayList.
                    getNewHandoutsListHelper.classificationList(data.courseId, {
                        categoryDataList.clear()
                        categoryDataList.addAll(it)
                        handoutsListBasePopup.show()
                    })
                }
            }
        }.also { adapter ->
            adapter.setOnChildClickListener(R.id.tvPlayBackList) { _, _, data, _ ->
                showLoadingDialog()
                allLiveVM.playBackIdentification(token, data.id, data.liveStreamingStartTimeId) { _ ->
                    hideLoadingDialog()
                    // Clears the checked flag on every playback entry in every row. Then it
                    // toggles only the tapped row's expansion and redraws the whole list.
                    adapter.datas.forEach {
                        // 遍历向下收起
                        it.playBackList?.forEach { playBackBean: LiveStreamingListModel.PlayBackBean ->
                            playBackBean.checked = false
                        }
                    }
                    data.showPlayBackList = !data.showPlayBackList
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.rvLive.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = allLiveAdapter
            // Adds the 10dp spacing only once, so calling setAdapter again on the same
            // RecyclerView does not stack decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingItemDecoration(1, ConvertUtils.dp2px(10f), false))
            }

            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        }
        // With no cached sessions, the empty state shows before any request finishes.
        if (allLiveVM.liveStreamingListModel.data.isEmpty()) {
            binding.slParent.showEmpty()
        }
    }

    /**
     * Returns true only when both course type ids are non-empty. Otherwise it shows a toast asking
     * the user to pick a major.
     */
    private fun preQuery(): Boolean {
        val canQuery = allLiveVM.changeMajorBean.courseTypeId.isNotEmpty() && allLiveVM.changeMajorBean.courseTypeSubclassId.isNotEmpty()
        if (!canQuery) {
            ToastUtils.show("请先选择专业")
        }
        return canQuery
    }

    /**
     * Turns "y-M-d" strings into calendar marks. Old marks are cleared first, so marks from the
     * previous month do not remain. Only entries that split into exactly three parts are used, and
     * each part goes through toInt.
     */
    private fun processCalendar(datas: List<String>) {
        binding.calendarView.clearSchemeDate()
        val schemeMap: MutableMap<String, Calendar> = mutableMapOf()
        datas.forEach {
            val strArr = it.split("-")
            if (strArr.size == 3) {
                getSchemeCalendar(
                    year = strArr[0].toInt(),
                    month = strArr[1].toInt(),
                    day = strArr[2].toInt()
                ).let { calendar -> schemeMap[calendar.toString()] = calendar }
            }
        }
        // setSchemeDate is skipped when no entry parsed, and the calendar keeps the cleared state.
        if (schemeMap.isNotEmpty()) {
            binding.calendarView.setSchemeDate(schemeMap)
        }
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    /**
     * Requests access data before reloading the session list.
     */
    private fun reloadData() {
        // 预请求
        allLiveVM.getAccess(token)
        // 获取直播列表
        getLiveStreamingList()
    }

    private fun getCalendar() {
        val selectedCalendar = binding.calendarView.selectedCalendar
        val year = selectedCalendar.year.toString()
        // Pads the month to two digits, so month 7 is sent as "07".
        val month = selectedCalendar.month.toString().let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        allLiveVM.polyvCalendar(
            token,
            allLiveVM.changeMajorBean.courseTypeId,
            allLiveVM.changeMajorBean.courseTypeSubclassId,
            "$year-$month"
        ) {
            // The response may arrive after the fragment detaches, so the marks are drawn only
            // while it is added.
            if (isAdded) {
                processCalendar(it.data)
            }
        }
    }

    private fun getLiveStreamingList() {
        // Puts the list container into its loading state before the request. The text date
        // "yyyy-MM-dd" is built with zero-padded month and day, so day 5 becomes "05".
        binding.slParent.showLoading()
        val selectedCalendar = binding.calendarView.selectedCalendar
        val year = selectedCalendar.year.toString()
        val month = selectedCalendar.month.toString().let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        val day = selectedCalendar.day.toString().let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        // The loading popup is skipped on the first request, which already has the container's
        // loading state. isFirst is cleared in the third callback.
        if (!allLiveVM.isFirst) {
            showLoadingDialog()
        }
        allLiveVM.liveStreamingList(
            token,
            allLiveVM.changeMajorBean.courseTypeId,
            allLiveVM.changeMajorBean.courseTypeSubclassId,
            "$year-$month-$day",
            {
                if (isAdded) {
                    // Rows are replaced only when status is "0". On any other status the old rows
                    // stay, and the empty or content state follows whatever the adapter holds.
                    if (it.status == "0") {
                        allLiveAdapter.deleteDatas(allLiveAdapter.datas)
                        allLiveAdapter.addDatas(it.data)
                    }
                    if (allLiveAdapter.dataSize == 0) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                }
            },
            {
                if (isAdded) {
                    // Failure callback: shows the container's error state.
                    binding.slParent.showError()
                }
            },
            {
                if (isAdded) {
                    allLiveVM.isFirst = false
                    hideLoadingDialog()
                }
            })
    }

    /**
     * Registered at construction, as the activity result API requires before the fragment is
     * created. A true "RESULT_DATA_KEY" extra repeats the jump with the row and channel saved in
     * the view model.
     */
    internal val signResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getBooleanExtra("RESULT_DATA_KEY", false) == true) {
            jumpToLiveActivity(allLiveVM.jumpToLiveActivityData, allLiveVM.jumpToLiveActivityChannelId)
        }
    }

    /**
     * A watch time is saved only when the result code is 100 and the returned "WATCH_TIME_KEY" is
     * above 0. Token and time are written into the view model's shared request map before the
     * call.
     */
    internal  val playBackResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null) {
            if (result.resultCode == 100) {
                val watchTime = result.data?.getLongExtra("WATCH_TIME_KEY", 0)
                if (watchTime != null) {
                    if (watchTime > 0) {
                        allLiveVM.savePlayBackVideoWatchRecordReqMap["token"] = token
                        allLiveVM.savePlayBackVideoWatchRecordReqMap["watchTime"] = watchTime
                        allLiveVM.savePlayBackVideoWatchRecord(allLiveVM.savePlayBackVideoWatchRecordReqMap)
                    }
                }
            }
        }
    }

    /**
     * Whatever the result, it stores the span between now and allLiveVM.watchTime, computed with
     * unit 1000, as "watchTime" and saves the viewing record.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        allLiveVM.saveSeeRecordReqData["watchTime"] =
            TimeUtils.getTimeSpan(TimeUtils.getNowMills(), allLiveVM.watchTime, 1000)
        allLiveVM.saveSeeRecord(allLiveVM.saveSeeRecordReqData)
    }

    /**
     * Reads the app id, secret and user id from the access data fetched earlier. When watchStatus
     * is neither "playback" nor "live", it shows a not-started toast.
     */
    fun jumpToLiveActivity(data: LiveStreamingListModel.Data, channelId: String) {
        var appId = allLiveVM.getAccessModel.data.appID
        var appSecret = allLiveVM.getAccessModel.data.appSecret
        var userId = allLiveVM.getAccessModel.data.userId

        // 判断是直播还是回放
        if (data.watchStatus != "playback" && data.watchStatus != "live") {
            // 直播尚未开始
            ToastUtils.show("直播尚未开始")
        } else if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appSecret) || StringUtils.isEmpty(userId)) {
            // 直播参数缺失，重新获取
            allLiveVM.getAccess(token)
            ToastUtils.show("直播参数尚未获取成功，正在重试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: ChangeMajorBean) {
        // Reacts only when this fragment's activity is on top, so the same event in other screens
        // does not trigger reloads here.
        if (requireActivity() == ActivityUtils.getTopActivity()) {
            val oldMajorId = allLiveVM.changeMajorBean.courseTypeId
            val oldSomMajorId = allLiveVM.changeMajorBean.courseTypeSubclassId
            allLiveVM.changeMajorBean = bean
            // Refetches only when both new ids are non-empty and at least one differs from the
            // previous major. Re-sending the same major costs nothing.
            if (bean.courseTypeId.isNotEmpty() && bean.courseTypeSubclassId.isNotEmpty() && (bean.courseTypeId != oldMajorId || bean.courseTypeSubclassId != oldSomMajorId)) {
                getCalendar()
                getLiveStreamingList()
            }
            // Stored even when no refetch happened.
            allLiveVM.lastCourseTypeSubclassId = bean.courseTypeSubclassId
        }
    }

    override fun onResume() {
        super.onResume()
        // On a company change, the major ids are reloaded from stored preferences and both the
        // calendar and the list are refetched. Resuming within the same company does nothing.
        if (allLiveVM.lastCompanyId != AppUtil.getInitDataBean().companyId) {
            allLiveVM.lastCompanyId = AppUtil.getInitDataBean().companyId
            allLiveVM.changeMajorBean.courseTypeId = sp.getString("BIG_SPECIALTY_KEY")
            allLiveVM.changeMajorBean.courseTypeSubclassId = sp.getString("SMALL_SPECIALTY_KEY")
            getCalendar()
            getLiveStreamingList()
        }
    }

    fun previewHandout(handoutBean: NewHandoutsBean.HandoutsBean) {
        // The cached handout is named by the MD5 of its download URL plus the URL's extension, so
        // each URL maps to one cache file.
        val dirPath = PathUtil.getAbsolutePath(2, true)
        val fileName = EncryptUtils.encryptMD5ToString(handoutBean.downLoadUrl) +
                "." +
                FileUtils.getFileExtension(handoutBean.downLoadUrl)
        val file = File(dirPath, fileName)
        if (file.exists()) {
            val shareFileName = FileUtils.getFileName(handoutBean.downLoadUrl)
            sharFileOrOpenFile(file, shareFileName)
        } else {
            // Cancels any earlier download, so only one task updates the shared loading popup.
            stopDownload()

            showLoading("0.00%")

            // 开始下载
            val builder = DownloadTask.Builder(handoutBean.downLoadUrl, File(dirPath))
                .setFilename(fileName)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
            downloadTask = builder.build()
            downloadTask?.enqueue(object : DownloadListener3() {
                override fun warn(task: DownloadTask) {
                }

                override fun started(task: DownloadTask) {
                }

                override fun completed(task: DownloadTask) {
                    hideLoading()

                    // Rebuilds the cache path from task.url and opens the file only if it exists
                    // there. Otherwise it shows a failure toast.
                    val filePath =
                        PathUtil.getAbsolutePath(2, true) + EncryptUtils.encryptMD5ToString(task.url) + "." + FileUtils.getFileExtension(
                            task.url
                        )
                    if (File(filePath).exists()) {
                        val file = File(filePath)
                        val shareFileName = FileUtils.getFileName(task.url)
                        sharFileOrOpenFile(file, shareFileName)
                    } else {
                        ToastUtils.show("下载失败，请重试")
                    }
                }

                override fun canceled(task: DownloadTask) {
                }

                override fun error(task: DownloadTask, e: Exception) {
                    hideLoading()
                    ToastUtils.show("下载失败，请重试")
                }

                override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // Shows percent with two decimals. For example, 512 of 2048 bytes gives
                    // 25.00%.
                    showLoading("${NumberUtils.format(currentOffset.toFloat() / totalLength * 100, 2)}%")
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

                }

            })
        }
    }

    /**
     * Copies the cached file into a second directory under its name from the URL. Any old copy is
     * deleted first, and the viewer receives a readable file name.
     */
    private fun sharFileOrOpenFile(file: File, shareFileName: String) {
        // 复制一份以原文件名打开
        FileUtils.createOrExistsDir(PathUtil.getAbsolutePath(2, false))
        val copyFilePath = PathUtil.getAbsolutePath(2, false) +
                File.separator +
                shareFileName
        val copyFile = File(copyFilePath)
        if (copyFile.exists()) {
            copyFile.delete()
        }
        FileUtils.copy(file.absolutePath, copyFilePath)

        // If no URI can be built for the copy, it shows a toast and stops.
        val fileUri = UriUtils.file2Uri(File(copyFilePath))
        if (fileUri == null) {
            ToastUtils.show("操作失败，请重试")
            return
        }

        val viewIntent = Intent(Intent.ACTION_VIEW, fileUri)
            .apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // Grants the chosen viewer read access to the URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        // If some app can view the file, a chooser opens. Otherwise a confirm popup appears whose
        // install button calls CommonUtil.goToMarket.
        if (viewIntent.resolveActivity(AppUtil.getApplication().packageManager) != null) {
            ActivityUtils.startActivity(Intent.createChooser(viewIntent, "选择打开方式"))
        } else {
            val popup: BasePopupView = CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()).isDestroyOnDismiss(true))
                .asConfirm("", "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览", "取消", "去安装WPS", {
                    CommonUtil.goToMarket("cn.wps.moffice_eng")
                }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm)
            popup.show()
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    /**
     * Shows the popup only if it is hidden, then updates its title. Each progress tick reuses one
     * popup instead of opening a new one.
     */
    private fun showLoading(title: String) {
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(title)
    }

    /**
     * Dismisses only when showing, so calling it again has no effect.
     */
    private fun hideLoading() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    private fun stopDownload() {
        downloadTask?.cancel()
        hideLoading()
    }

    /**
     * Cancels an unfinished download before the fragment is torn down.
     */
    override fun onDestroy() {
        stopDownload()
        super.onDestroy()
    }

    /**********************************点击讲义列表********************************************/
    private val handoutsListPopup: NewHandoutsListPopup by lazy {
        // Built once with the shared helper and category list. Tapping an item previews it only
        // when the item is current and has a non-empty download URL.
        NewHandoutsListPopup(
            requireContext(),
            lifecycle,
            getNewHandoutsListHelper,
            categoryDataList,
            { isCurrent, _, _, item ->
                if (isCurrent && item.downLoadUrl.isNotEmpty()) {
                    previewHandout(item)
                }
            },
            true
        )
    }
    private val handoutsListBasePopup: BasePopupView by lazy {
        // Width cap is set once, at first use: half the screen width in landscape, 90% otherwise.
        // For example, a 2000 px landscape width gives 1000 px.
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .maxWidth((ScreenUtils.getScreenWidth() * (if (ScreenUtils.isLandscape()) 0.5 else 0.9)).toInt())
            .asCustom(handoutsListPopup)
    }
    private val getNewHandoutsListHelper: GetNewHandoutsListHelper by lazy {
        // Created with this fragment. The handout click and the popup use the same instance.
        GetNewHandoutsListHelper(this)
    }
    /**
     * One ObservableArrayList, refilled by the handout click and read by the popup.
     */
    private val categoryDataList: ObservableArrayList<NewHandoutsBean.CategoryBean> by lazy {
        ObservableArrayList<NewHandoutsBean.CategoryBean>()
    }
    /**********************************点击讲义列表********************************************/
}
