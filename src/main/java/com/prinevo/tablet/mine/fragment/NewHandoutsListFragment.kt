/*
 * Shows a tree of handouts (class, course, category, handout) in one of two modes chosen by a
 * fragment argument: handouts bought online, or handouts already saved on this device. A refresh
 * calls getData, which fills the view model's dataList either through GetNewHandoutsListHelper or
 * by rebuilding the tree from two Room tables. The adapter shares that same dataList. Opening a
 * handout first looks for a cached file named after the MD5 of its URL. If none exists, a
 * download-task event is posted on EventBus, and the progress, error and complete events then
 * drive one loading dialog. A finished file is copied to a second directory and then opened in a
 * viewer or shared, depending on processHandoutsType stored in the view model.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.adapter.NewHandoutsAdapter
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.bean.DownNewHandoutBean
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.prinevo.tablet.common.room.NewHandoutsRecord
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.databinding.FragmentNewHandoutsListBinding
import com.prinevo.tablet.mine.viewmodel.NewHandoutsListVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.UriUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHandoutsListFragment :
    XLazyLoadFragment<FragmentNewHandoutsListBinding>() {

    /**
     * The mode travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    companion object {
        fun createFragment(type: String): NewHandoutsListFragment {
            val fragment = NewHandoutsListFragment()
            val b = Bundle()
            b.putString(TYPE_KEY, type)
            fragment.arguments = b
            return fragment
        }

        private const val TYPE_KEY = "TYPE_KEY"

        const val TYPE_ALL = "TYPE_ALL"
        const val TYPE_LOCAL = "TYPE_LOCAL"
    }

    /**
     * Built once and reused. showLoading(String) only changes its title, so every progress update
     * lands in the same dialog.
     */
    private val loadingDialog by lazy {
        CommonUtil.processXPopupBuilder(
            XPopup.Builder(
                requireContext()
            )
        ).dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asLoading()
    }

    /**
     * Holds dataList and processHandoutsType. processHandoutsType is written when a download
     * starts and read after it completes.
     */
    private val handoutsListVM by lazy { getViewModel(this, NewHandoutsListVM::class.java) }

    private val gson: Gson = GsonFactory.getSingletonGson()

    /**
     * The adapter gets the same dataList instance that getData fills, plus three closure objects
     * that carry this fragment.
     */
    private val handoutsAdapter by lazy {
        NewHandoutsAdapter(
            lifecycle,
            handoutsListVM.dataList,
            NewHandoutsListFragmentLoadCourseCategoriesClosure(this@NewHandoutsListFragment),
            NewHandoutsListFragmentLoadCategoryHandoutsClosure(this@NewHandoutsListFragment),
            NewHandoutsListFragmentDownloadBoughtHandoutClosure(this@NewHandoutsListFragment),
        ).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)?.apply {
                    // A null state counts as closed, so the first tap always opens the row.
                    isOpen.set(!(isOpen.get() ?: false))
                    // Courses are fetched only on the first opening, while the list is empty.
                    // Later toggles reuse the loaded list.
                    if (isOpen.get() == true && courseList.isEmpty()) {
                        getNewHandoutsListHelper.userBuyCourseList(id, { newDataList ->
                            courseList.addAll(newDataList)
                            // If the response is empty, the row is closed again so no empty
                            // expansion is left showing.
                            if (courseList.isEmpty()) {
                                ToastUtils.show("暂无数据")
                                isOpen.set(false)
                            }
                        }, {
                            // On failure the row collapses, and the next tap retries because
                            // courseList is still empty.
                            isOpen.set(false)
                        })
                    }
                }
            }
        }
    }

    /**
     * Created lazily with this fragment. It runs both the class-list request and the per-class
     * course request.
     */
    internal val getNewHandoutsListHelper by lazy { GetNewHandoutsListHelper(this) }

    private var curType: String = TYPE_ALL

    override fun lazyInitData() {
        // A missing Bundle or missing key falls back to TYPE_ALL.
        curType = arguments?.getString(TYPE_KEY, TYPE_ALL) ?: TYPE_ALL
        setAdapter()
    }

    override fun lazySetListener() {
        // Both the state layout's refresh callback and pull-to-refresh reload the whole list
        // through getData.
        binding.slParent.onRefresh {
            getData()
        }
        binding.refresh.setOnRefreshListener {
            getData()
        }
    }

    override fun lazyInitObserver() {

    }

    override fun lazyInitFinished() {
        // The loading state is shown only when nothing is loaded yet, so returning to a filled
        // list keeps its content.
        if (handoutsListVM.dataList.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        binding.rvHandoutsList.apply {
            adapter = handoutsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Links dataList, the adapter and the lifecycle through the helper. The returned object is
        // not kept.
        ObservableArrayListHelper(handoutsListVM.dataList, handoutsAdapter, lifecycle)
    }

    private fun getData() {
        // Clearing first makes a refresh replace the list rather than append to it. In TYPE_ALL
        // mode the list stays empty until the callback runs.
        handoutsListVM.dataList.clear()
        when (curType) {
            TYPE_ALL -> {
                getNewHandoutsListHelper.getUserBuyClassList({ dataList ->
                    handoutsListVM.dataList.addAll(dataList)
                    // The state is picked after adding, so an empty response shows the empty view
                    // instead of a blank list.
                    if (handoutsListVM.dataList.isEmpty()) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                    }
                    binding.refresh.finishRefresh()
                }, {
                    binding.slParent.showError()
                })
            }
            TYPE_LOCAL -> {
                // Local data is read synchronously, so the refresh is finished and the state is
                // set right away.
                handoutsListVM.dataList.addAll(getLocalData())
                binding.refresh.finishRefresh()
                if (handoutsListVM.dataList.isEmpty()) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }
        }
    }

    private fun getLocalData(): List<NewHandoutsBean> {
        // Both tables are filtered by the stored last-login phone and the current company id, so
        // records saved under another account are left out.
        val phone = sp.getString("LAST_LOGIN_PHONE_KEY")
        val companyId = AppUtil.initDataBean.companyId

        // handoutsRecordDao holds records in an older flat format. They are converted below and
        // appended to the newer records before grouping.
        val handoutsList = DaoUtil.handoutsRecordDao.getAll(phone, companyId)
        val newHandoutsList = DaoUtil.newHandoutsRecordDao.getAll(phone, companyId)

        //先把handoutsList的数据转成NewHandoutsRecord添加到newHandoutsList中

        handoutsList.forEach { oldRecord ->
            if (oldRecord.className.isNotEmpty()) {
                // Old records have no ids, so the names serve as ids unless a newer record with
                // the same name supplies a real one. Example: an old className "Math" plus a new
                // record ("Math", classId "c7") gives classId "c7", so both end up in one class.
                var classId = oldRecord.className
                var courseId = oldRecord.courseName
                // Converted records are appended to the same list being searched, so a later old
                // record can match an earlier converted one and take its name-based id.
                newHandoutsList.indexOfFirst { it.className == oldRecord.className }.takeIf { it >= 0 }?.let {
                    classId = newHandoutsList[it].classId
                }
                newHandoutsList.indexOfFirst { it.courseName == oldRecord.courseName }.takeIf { it >= 0 }?.let {
                    courseId = newHandoutsList[it].courseId
                }
                // Every converted record goes into the fixed category "default_category", so old
                // data forms one extra category under its course.
                newHandoutsList.add(
                    NewHandoutsRecord(
                        oldRecord.id,
                        oldRecord.phone,
                        oldRecord.companyId,
                        oldRecord.coverUrl,
                        classId,
                        oldRecord.className,
                        courseId,
                        oldRecord.courseName,
                        "default_category",
                        "其他[旧版APP数据]",
                        oldRecord.handoutsName,
                        oldRecord.handoutsUrl
                    )
                )
            }
        }
        val classList = mutableListOf<NewHandoutsBean>()

        // groupBy keeps keys in first-seen order, and each class takes its name and cover from its
        // first record.
        newHandoutsList.groupBy { it.classId }.forEach { entry ->
            classList.add(
                NewHandoutsBean(
                    entry.key,
                    ObservableField(entry.value[0].className),
                    entry.value[0].coverUrl,
                    courseList = ObservableArrayList<NewHandoutsBean.CourseBean>().apply {
                        // Courses are grouped inside each class only. The same courseId under two
                        // classes therefore yields two separate course nodes.
                        entry.value.groupBy { it.courseId }.forEach { entry ->
                            add(
                                NewHandoutsBean.CourseBean(
                                    entry.key,
                                    ObservableField(entry.value[0].courseName),
                                    categoryList = ObservableArrayList<NewHandoutsBean.CategoryBean>().apply {
                                        entry.value.groupBy { it.categoryId }.forEach { entry ->
                                            add(
                                                NewHandoutsBean.CategoryBean(
                                                    entry.key,
                                                    1,
                                                    ObservableField(entry.value[0].categoryName),
                                                    handoutsList = ObservableArrayList<NewHandoutsBean.HandoutsBean>().apply {
                                                        // Each record becomes one handout, in table order.
                                                        // Duplicate records are kept as separate rows.
                                                        entry.value.forEach { record ->
                                                            add(
                                                                NewHandoutsBean.HandoutsBean(
                                                                    ObservableField(record.handoutsName),
                                                                    record.handoutsUrl,
                                                                    ObservableField(true)
                                                                )
                                                            )
                                                        }
                                                    }
                                                )
                                            )
                                        }
                                    }
                                )
                            )
                        }
                    }
                )
            )
        }
        return classList
    }

    internal fun startDownLoadHandouts(
        type: Int,
        classBean: NewHandoutsBean,
        courseBean: NewHandoutsBean.CourseBean,
        categoryBean: NewHandoutsBean.CategoryBean,
        handoutBean: NewHandoutsBean.HandoutsBean
    ) {
        // The type is stored in the view model because the completion event arrives later and
        // needs it to choose between viewing and sharing.
        handoutsListVM.processHandoutsType = type
        // The cache name is the MD5 of the URL plus the URL's extension. The same URL always maps
        // to the same file, so a second request skips the download.
        val path = PathUtil.getAbsolutePath(2, true) +
                EncryptUtils.encryptMD5ToString(handoutBean.downLoadUrl) + "." +
                FileUtils.getFileExtension(handoutBean.downLoadUrl)
        if (File(path).exists()) {
            // The shared copy is named after the file name in the URL, not the MD5 name.
            sharFileOrOpenFile(File(path), FileUtils.getFileName(handoutBean.downLoadUrl))
        } else {
            // The dialog starts at 0.00%, and downLoadProgressEvent then rewrites its title.
            showLoading("0.00%")
            // The task is not created here. The request goes out as JSON inside a BaseEventBean,
            // and the handlers below react to the download's events.
            EventBus.getDefault().post(
                BaseEventBean(
                    "CREATE_DOWNLOAD_NEW_HANDOUT_TASK_EVENT",
                    gson.toJson(
                        DownNewHandoutBean(
                            PathUtil.getAbsolutePath(2, true),
                            classBean.coverImgUrl,
                            classBean.id,
                            classBean.name.get() ?: "",
                            courseBean.id,
                            courseBean.name.get() ?: "",
                            categoryBean.id,
                            categoryBean.name.get() ?: "",
                            handoutBean.name.get() ?: "",
                            handoutBean.downLoadUrl,
                            false
                        )
                    )
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(bean: DownLoadHandoutsProgressBean) {
        if (isMatch(bean.task)) {
            // The percentage is formatted to two decimals. Example: 512 of 2048 bytes gives
            // 512/2048*100 = 25, shown as "25.00%".
            showLoading(NumberUtils.format(bean.currentOffset.toFloat() / bean.totalLength * 100, 2) + "%")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadErrorEvent(bean: DownLoadHandoutsErrorBean) {
        // Hides the dialog and asks the user to retry. Nothing is cached, so the next tap starts a
        // new download.
        if (isMatch(bean.task)) {
            hideLoading()
            ToastUtils.show("下载失败，请重试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(bean: DownLoadHandoutsCompleteBean) {
        if (isMatch(bean.task)) {
            hideLoading()
            // This path must be built exactly as in startDownLoadHandouts. Otherwise a finished
            // download would not be found and would be reported as failed.
            val path = PathUtil.getAbsolutePath(2, true) +
                    EncryptUtils.encryptMD5ToString(bean.task.url) + "." +
                    FileUtils.getFileExtension(bean.task.url)
            if (File(path).exists()) {
                sharFileOrOpenFile(File(path), FileUtils.getFileName(bean.task.url))
            } else {
                ToastUtils.show("下载失败，请重试")
            }
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun showLoading(arg: String) {
        // Calls show() only if the dialog is hidden, so repeated progress events do not stack
        // dialogs.
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(arg)
    }

    private fun hideLoading() {
        // Dismisses only a dialog that is showing, so error and completion events can both call
        // this without harm.
        loadingDialog.takeIf { it.isShow }?.dismiss()
    }

    private fun isMatch(task: DownloadTask): Boolean {
        // Matches by URL against every handout loaded in this fragment, so events for downloads
        // this list does not contain are ignored.
        val find = handoutsListVM.dataList.any {
            it.courseList.any { course ->
                course.categoryList.any { category ->
                    category.handoutsList.any { handout ->
                        handout.downLoadUrl == task.url
                    }
                }
            }
        }
        // Requiring isResumed means that when two list instances hold the same URL, only the
        // visible one shows progress and opens the file.
        return find && isResumed
    }

    //复制文件后 预览 或 分享
    private fun sharFileOrOpenFile(sourceFile: File, shareFileName: String) {
        // The copy goes to a different directory (second argument false) from the MD5-named cache,
        // which stays in place for later reuse.
        FileUtils.createOrExistsDir(PathUtil.getAbsolutePath(2, false))

        val shareFilePath =
            PathUtil.getAbsolutePath(2, false) + File.separator + shareFileName
        val shareFile = File(shareFilePath)

        // Any copy left by an earlier open or share is removed before the new copy is made.
        if (shareFile.exists()) {
            shareFile.delete()
        }

        FileUtils.copy(sourceFile.absolutePath, shareFilePath)

        // A null Uri for the copied file ends the operation with a toast.
        UriUtils.file2Uri(File(shareFilePath)).let { shareUri ->
            if (shareUri == null) {
                ToastUtils.show("操作失败，请重试")
            } else {
                // Only type 1 opens a viewer. Every other type goes to the share branch.
                if (handoutsListVM.processHandoutsType == 1) {//预览
                    val intent = Intent(Intent.ACTION_VIEW, shareUri)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The read grant lets the receiving app open the Uri from file2Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Checks that some app can handle the file before showing the chooser. If none
                    // can, a confirm popup offers to open an app-market page.
                    if (intent.resolveActivity(AppUtil.application.packageManager) != null) {
                        ActivityUtils.startActivity(
                            Intent.createChooser(intent, "选择打开方式")
                        )
                    } else {
                        CommonUtil.processXPopupBuilder(
                            XPopup.Builder(
                                requireContext()
                            ).isDestroyOnDismiss(true)
                        )
                            .asConfirm(
                                "",
                                "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览",
                                "取消",
                                "去安装WPS",
                                { CommonUtil.goToMarket("cn.wps.moffice_eng") }, {}, false,
                                com.prinevo.tablet.common.R.layout.popup_center_confirm
                            ).show()
                    }
                } else {//分享
                    // Shares with the wildcard MIME type, so any receiving app may be offered.
                    CommonUtil.share("*/*", shareUri, "分享到")
                }
            }
        }

    }

}
