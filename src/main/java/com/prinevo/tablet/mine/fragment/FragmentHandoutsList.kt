/*
 * Shows handouts grouped by class and course. In TYPE_ALL mode the groups are fetched from the
 * server; in TYPE_LOCAL mode they are rebuilt from locally stored download records. The list lives
 * in HandoutsListVM.datas and is handed to the adapter, and both refresh controls reload it
 * through getData. The preview and export buttons go through startDownLoadHandouts. That method
 * opens a cached file straight away, or else posts an EventBus event that asks for a download.
 * Progress, error and completion events come back to the subscriber methods, are filtered by
 * isMatch, and a finished file is passed to sharFileOrOpenFile, which acts on the
 * processHandoutsType stored before the download.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownHandoutBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.model.ListClassByHandoutsModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.adapter.HandoutsListAdapter
import com.prinevo.tablet.mine.databinding.FragmentHandoutsListBinding
import com.prinevo.tablet.mine.viewmodel.HandoutsListVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.StringUtils
import com.zjy.xbase.utils.UriUtils

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentHandoutsList : XLazyLoadFragment<FragmentHandoutsListBinding>() {
    private lateinit var handoutsListAdapter: HandoutsListAdapter
    /**
     * Replaced from the arguments in lazyInitData; it picks the getData branch and is also passed
     * to the adapter.
     */
    private var curType = TYPE_ALL

    /**
     * Built on first use, so the fragment must be attached by then. If the user dismisses it, the
     * next progress event calls showLoading(title), which shows it again because that method
     * checks isShow.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asLoading()
    }
    private val handoutsListVM by lazy { getViewModel(this, HandoutsListVM::class.java) }
    private val gson: Gson = GsonFactory.getSingletonGson()


    companion object {
        /**
         * 全部讲义
         */
        const val TYPE_ALL = 1

        /**
         * 本地下载的讲义
         */
        const val TYPE_LOCAL = 2
        private const val TYPE_KEY = "TYPE_KEY"
        // The type is kept in the arguments Bundle rather than a field, so Android restores it
        // when it recreates the fragment.
        fun createFragment(type: Int): FragmentHandoutsList {
            return FragmentHandoutsList().apply {
                val bundle = Bundle()
                bundle.putInt(TYPE_KEY, type)
                arguments = bundle
            }
        }
    }

    /**
     * The type must be read before setAdapter, because the adapter receives curType when it is
     * built.
     */
    override fun lazyInitData() {
        arguments?.let {
            curType = it.getInt(TYPE_KEY, TYPE_ALL)
        }
        setAdapter()
    }

    override fun lazySetListener() {
        binding.slParent.onRefresh { getData() }
        binding.refresh.setOnRefreshListener { getData() }
    }

    override fun lazyInitObserver() {
    }

    /**
     * The loading state is shown only while the view-model list is empty, so data already held by
     * the view model is not covered by a spinner.
     */
    override fun lazyInitFinished() {
        if (handoutsListVM.datas.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        // The adapter is given the view model's current list. Preview passes 1 and export passes
        // 2, and that value later becomes processHandoutsType.
        handoutsListAdapter = HandoutsListAdapter(
            requireContext(),
            handoutsListVM.datas,
            curType,
            tvPreviewClickListener = { parentData, courseName, data ->
                startDownLoadHandouts(1, courseName, parentData, data)
            },
            tvExportClickListener = { parentData, courseName, data ->
                startDownLoadHandouts(2, courseName, parentData, data)
            }
        ).apply {
            enableItemShowingAnim(false)
            setOnItemClickListener { holder, data, position ->
                handoutsListVM.datas[position].isOpen = !data.isOpen
                this.notifyItemChanged(position)
            }
        }
        binding.rvHandoutsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHandoutsList.adapter = handoutsListAdapter
        // With no item animator, notifyItemChanged redraws the toggled row without the default
        // change animation.
        binding.rvHandoutsList.itemAnimator = null
    }

    private fun getData() {
        // The adapter's current items are removed before either branch adds the new list.
        handoutsListAdapter.deleteDatas(handoutsListAdapter.datas)
        when (curType) {
            TYPE_ALL -> {
                handoutsListVM.listClassByHandouts(token, {
                    // The server callbacks can arrive after the fragment is detached, so binding
                    // and adapter are touched only while isAdded.
                    if (isAdded) {
                        handoutsListVM.datas = it.data
                        binding.refresh.finishRefresh()
                        handoutsListAdapter.addDatas(it.data)
                        if (handoutsListAdapter.dataSize == 0) {
                            binding.slParent.showEmpty()
                        } else {
                            binding.slParent.showContent()
                        }
                    }
                }, {
                    if (isAdded) {
                        binding.refresh.finishRefresh(false)
                        if (handoutsListAdapter.dataSize == 0) {
                            binding.slParent.showEmpty()
                        } else {
                            binding.slParent.showContent()
                        }
                    }
                })
            }
            TYPE_LOCAL -> {
                val dataList = ArrayList<ListClassByHandoutsModel.Data>()
                // A LinkedHashMap keyed by classId merges records into one group per class and
                // keeps the classes in first-seen order.
                val map = LinkedHashMap<String?, ListClassByHandoutsModel.Data>()
                // Records are filtered by the saved login phone and company id. The !! throws if
                // no phone is stored.
                DaoUtil.getHandoutsRecordDao().getAll(
                    sp.getString("LAST_LOGIN_PHONE_KEY")!!,
                    AppUtil.initDataBean.companyId
                ).forEach { record ->
                    if (!StringUtils.isEmpty(record.className)) {
                        /**
                         * A record without a classId is grouped under its className. For example,
                         * two records with an empty classId and className "Math" both land in one
                         * group whose classId is "Math".
                         */
                        if (StringUtils.isEmpty(record.classId)) {
                            record.classId = record.className
                        }
                        /**
                         * The class group is created from the first record seen for it, so later
                         * records of that class do not change its name or cover.
                         */
                        if (!map.containsKey(record.classId)) {
                            map[record.classId] = ListClassByHandoutsModel.Data()
                            map[record.classId]!!.classId = record.classId
                            map[record.classId]!!.courseName = record.className
                            map[record.classId]!!.courseImgUrl = record.coverUrl
                        }
                        //处理课程
                        var courseIndex = -1
                        /**
                         * This searches for a course with the same name. If several match, the
                         * last matching index wins; -1 means none was found.
                         */
                        map[record.classId]!!.handoutsCourselist.forEachIndexed { index, courselist ->
                            if (record.courseName == courselist.courseName) {
                                courseIndex = index
                            }
                        }
                        if (courseIndex == -1) {
                            map[record.classId]!!.handoutsCourselist.add(
                                ListClassByHandoutsModel.Data.HandoutsCourselist(
                                    record.courseName
                                )
                            )
                            // A newly appended course is always the last entry, so its index is
                            // size - 1.
                            courseIndex = map[record.classId]!!.handoutsCourselist.size - 1
                        }

                        //处理讲义
                        map[record.classId]!!.handoutsCourselist[courseIndex].listhandouts.add(
                            ListClassByHandoutsModel.Data.HandoutsList(
                                record.handoutsUrl,
                                record.handoutsName,
                                1
                            )
                        )
                    }
                }
                map.keys.forEach {
                    dataList.add(map[it]!!)
                }
                // The local branch runs synchronously, so unlike the server branch it has no
                // isAdded check.
                handoutsListVM.datas = dataList
                handoutsListAdapter.addDatas(dataList)
                binding.refresh.finishRefresh()
                if (handoutsListAdapter.dataSize == 0) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }
        }
    }

    private fun startDownLoadHandouts(
        type: Int,
        courseName: String,
        parentData: ListClassByHandoutsModel.Data,
        childData: ListClassByHandoutsModel.Data.HandoutsList
    ) {
        // Returns before anything is stored or downloaded when the course status blocks access.
        if (!checkPermission(childData.courseStatus)) {
            return
        }
        // Kept in the view model because the completion event that later uses it carries no type.
        handoutsListVM.processHandoutsType = type
        // The cache file name is the MD5 of the URL plus the URL's extension, so the same URL
        // always maps to the same file. downLoadCompleteEvent rebuilds this path from task.url,
        // and the two must stay identical.
        val filePath =
            PathUtil.getAbsolutePath(2, true) + EncryptUtils.encryptMD5ToString(childData.handoutsUrl) + "." + FileUtils.getFileExtension(
                childData.handoutsUrl
            )
        // A file already in the cache is opened or shared at once, with no download.
        if (File(filePath).exists()) {
            sharFileOrOpenFile(File(filePath), FileUtils.getFileName(childData.handoutsUrl))
        } else {
            showLoading("0.00%")
            // The download is not started here. A DownHandoutBean is serialized to JSON and posted
            // under the event name, for whichever subscriber handles that name.
            EventBus.getDefault().post(
                BaseEventBean(
                    "CREATE_DOWNLOAD_HANDOUT_TASK_EVENT",
                    gson.toJson(
                        DownHandoutBean(
                            PathUtil.getAbsolutePath(2, true),
                            childData.handoutsUrl,
                            childData.handoutsName,
                            parentData.classId,
                            parentData.courseName,
                            courseName,
                            parentData.courseImgUrl,
                            false
                        )
                    )
                )
            )
        }
    }

    /**
     * Only status 0 is refused, with a toast; every other value passes.
     */
    private fun checkPermission(status: Int): Boolean {
        var statnBoo = true
        when (status) {
            0 -> {
                ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
                statnBoo = false
            }
            else -> {}
        }
        return statnBoo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(bean: DownLoadHandoutsProgressBean) {
        // The percentage uses float division. For example, currentOffset 512 of totalLength 2048
        // gives 25.0, formatted as "25.00%".
        if (isMatch(bean.task)) {
            showLoading(
                NumberUtils.format(
                    bean.currentOffset.toFloat() / bean.totalLength * 100,
                    2
                ) + "%"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadErrorEvent(bean: DownLoadHandoutsErrorBean) {
        if (isMatch(bean.task)) {
            hideLoading()
            ToastUtils.show("下载失败，请重试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(bean: DownLoadHandoutsCompleteBean) {
        // Completion is reported only when isMatch passes; after that, the file's existence is
        // checked before it is used.
        if (isMatch(bean.task)) {
            hideLoading()
            val filePath =
                PathUtil.getAbsolutePath(2, true) + EncryptUtils.encryptMD5ToString(bean.task.url) + "." + FileUtils.getFileExtension(
                    bean.task.url
                )
            // If the file is not at the expected hashed path, the same failure toast as the error
            // event is shown.
            if (File(filePath).exists()) {
                sharFileOrOpenFile(File(filePath), FileUtils.getFileName(bean.task.url))
            } else {
                ToastUtils.show("下载失败，请重试")
            }
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun showLoading(title: String) {
        // The dialog is shown only if it is not already showing, so repeated progress events just
        // change its title.
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(title)
    }

    private fun hideLoading() {
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Events can arrive before lazyInitData has built the adapter, so an uninitialised adapter
     * means no match. The match test is per activity: any instance in the top activity whose list
     * contains the task URL reacts to the event.
     */
    private fun isMatch(task: DownloadTask): Boolean {
        if (!::handoutsListAdapter.isInitialized) {
            return false
        }
        var isExistHandoutTask = false
        handoutsListAdapter.datas.forEach { parentData ->
            parentData.handoutsCourselist.forEach { childData1 ->
                if (childData1.listhandouts.any {
                        it.handoutsUrl == task.url
                    }) {
                    isExistHandoutTask = true
                }
            }
        }
        return isExistHandoutTask && ActivityUtils.getTopActivity() == requireActivity()
    }

    /**
     * The cached file keeps its hashed name. A copy under the original file name is placed in the
     * directory from getAbsolutePath(2, false), and that copy is what gets opened or shared.
     */
    private fun sharFileOrOpenFile(file: File, shareFileName: String) {
        FileUtils.createOrExistsDir(
            PathUtil.getAbsolutePath(
                2, false
            )
        )
        val copyPath =
            PathUtil.getAbsolutePath(2, false) + File.separator + shareFileName
        val copyFile = File(copyPath)
        // An older copy with the same name is deleted first, so the copy always holds the current
        // cached content.
        if (copyFile.exists()) {
            copyFile.delete()
        }
        FileUtils.copy(file.absolutePath, copyPath)

        val shareFileUri = UriUtils.file2Uri(File(copyPath))
        // If no Uri can be made for the copy, the operation stops with a toast.
        if (shareFileUri == null) {
            ToastUtils.show("操作失败，请重试")
            return
        }
        // Type 1 (preview) opens the file in a viewer; any other value, including export's 2,
        // shares it.
        when (handoutsListVM.processHandoutsType) {
            1 -> {
                val target = Intent(Intent.ACTION_VIEW, shareFileUri)
                target.addCategory(Intent.CATEGORY_DEFAULT)
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // resolveActivity checks whether any app can view the Uri. If none can, a confirm
                // popup offers to open the market page for the package below.
                if (target.resolveActivity(AppUtil.getApplication().packageManager) != null) {
                    ActivityUtils.startActivity(Intent.createChooser(target, "选择打开方式"))
                } else {
                    CommonUtil.processXPopupBuilder(
                        XPopup.Builder(requireContext()).isDestroyOnDismiss(true)
                    )
                        .asConfirm(
                            "",
                            "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览",
                            "取消",
                            "去安装WPS",
                            {
                                CommonUtil.goToMarket("cn.wps.moffice_eng")
                            },
                            {},
                            false,
                            com.prinevo.tablet.common.R.layout.popup_center_confirm
                        ).show()
                }
            }
            else -> {
                // Shares with the wildcard MIME type, so the system share sheet lists targets for
                // any file type.
                CommonUtil.share("*/*", shareFileUri, "分享到")
            }
        }

    }

}
