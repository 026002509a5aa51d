/*
 * Shows a course's handout categories and downloads or reuses handout files so they can be opened
 * or shared. Categories come from GetNewHandoutsListHelper into NewCourseHandoutsVM.dataList,
 * which ObservableArrayListHelper ties to the adapter, and a category's handouts are fetched the
 * first time it is expanded. A download is requested by posting an EventBus event, and the
 * progress, error and complete events handled here are filtered by isMatch. The chosen action is
 * stored in processHandoutsType when startDownLoadHandouts runs and read again when the file is
 * ready. Either way the file is copied under its display name before being handed to a chooser or
 * to a share call.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.adapter.NewHandoutsLevel3Adapter
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.bean.DownNewHandoutBean
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.databinding.FragmentNewCourseHandoutsBinding
import com.prinevo.tablet.mine.viewmodel.CourseVM
import com.prinevo.tablet.mine.viewmodel.NewCourseHandoutsVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.UriUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewCourseHandoutsListFragment :
    XLazyLoadFragment<FragmentNewCourseHandoutsBinding>() {
    /**
     * Both view models are requested with the host activity as owner; courseVM supplies the
     * courseId and title used for listing and download requests.
     */
    private val courseVM by lazy { getViewModel(requireActivity(), CourseVM::class.java) }

    private val newCourseHandoutsVM by lazy {
        getViewModel(requireActivity(), NewCourseHandoutsVM::class.java)
    }

    private val getNewHandoutsListHelper by lazy { GetNewHandoutsListHelper(this) }

    /**
     * Built once and reused, so showLoading(title) retitles the same dialog instead of stacking
     * new ones.
     */
    private val loadingDialog by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asLoading()
    }

    private val gson = GsonFactory.getSingletonGson()

    /**
     * The adapter reads the same dataList that getData fills and resetData clears, so list and
     * view model never diverge.
     */
    private val handoutsAdapter by lazy {
        NewHandoutsLevel3Adapter(
            lifecycle,
            newCourseHandoutsVM.dataList,
            NewCourseHandoutsListFragmentDownloadHandoutClosure(this),
            true
        ).apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.apply {
                    // A null open state counts as closed, so the first click always opens.
                    isOpen.set((isOpen.get() ?: false).not())
                    if (isOpen.get() == true) {
                        // Handouts are fetched only while the category's list is empty, so
                        // reopening reuses loaded data; a category that returned nothing is
                        // fetched again on every open.
                        if (handoutsList.isEmpty()) {
                            getNewHandoutsListHelper.handoutsList(
                                id,
                                {
                                    handoutsList.addAll(it)
                                    // After an empty response the category is closed again and a
                                    // toast is shown, so it never stays expanded with no rows.
                                    if (handoutsList.isEmpty()) {
                                        ToastUtils.show("暂无数据")
                                        isOpen.set(false)
                                    }
                                }, {
                                    // On failure the category is collapsed so the next click
                                    // retries the fetch.
                                    isOpen.set(false)
                                })
                        }
                    }
                }
            }
        }
    }

    override fun lazySetListener() {
        // The state layout's retry and the pull-to-refresh both clear the list before fetching, so
        // results replace the old rows instead of being appended.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }

        binding.refresh.setOnRefreshListener {
            resetData()
            getData()
        }
    }

    override fun lazyInitData() {
        // Posted so the resize runs after the view has been laid out and its layoutParams exist.
        binding.llParent.apply {
            post {
                layoutParams = layoutParams.apply {
                    val mWidth = LinearLayout.LayoutParams.MATCH_PARENT
                    val mHeight = LinearLayout.LayoutParams.MATCH_PARENT
                    width = mWidth
                    height = mHeight
                }
            }
        }
        setAdapter()
    }

    override fun lazyInitObserver() {

    }

    override fun lazyInitFinished() {
        // The loading state is shown only when the list is empty, so data kept in the view model
        // is shown as is.
        if (newCourseHandoutsVM.dataList.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    private fun setAdapter() {
        binding.rvHandouts.apply {
            adapter = handoutsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Connects list changes to the adapter for the given lifecycle, which is why setAdapter
        // only assigns the adapter and layout manager.
        ObservableArrayListHelper(
            newCourseHandoutsVM.dataList,
            handoutsAdapter,
            lifecycle
        )
    }

    private fun resetData() {
        newCourseHandoutsVM.dataList.clear()
    }

    private fun getData() {
        // The success callback appends to the list already cleared by resetData and picks the
        // content or empty state; only success ends the pull-to-refresh, while the error callback
        // shows the error state alone.
        getNewHandoutsListHelper.classificationList(
            courseVM.courseId,
            {
                newCourseHandoutsVM.dataList.addAll(it)
                if (newCourseHandoutsVM.dataList.isNotEmpty()) {
                    binding.slParent.showContent()
                } else {
                    binding.slParent.showEmpty()
                }
                binding.refresh.finishRefresh()
            }, {
                binding.slParent.showError()
            }, false)
    }

    //启动下载讲义
    internal fun startDownLoadHandouts(
        type: Int,//1打开，2分享
        classificationBean: NewHandoutsBean.CategoryBean,
        handoutsBean: NewHandoutsBean.HandoutsBean,
    ) {
        newCourseHandoutsVM.processHandoutsType = type
        // The local file name is the MD5 of the download URL plus the URL's extension, so a URL
        // ending in "a.pdf" always maps to "<md5>.pdf" and a finished download is reused without
        // downloading again.
        val path =
            PathUtil.getAbsolutePath(2, isPrivate = true) + EncryptUtils.encryptMD5ToString(handoutsBean.downLoadUrl) + "." + FileUtils.getFileExtension(
                handoutsBean.downLoadUrl
            )
        if (File(path).exists()) {
            sharFileOrOpenFile(File(path), FileUtils.getFileName(handoutsBean.downLoadUrl))
        } else {
            // The progress dialog starts at 0.00% before the request is posted, so progress events
            // only need to retitle it.
            showLoading("0.00%")
            // The request travels as a JSON string inside BaseEventBean; the download itself is
            // started by whatever subscribes to this event name.
            EventBus.getDefault().post(
                BaseEventBean(
                    "CREATE_DOWNLOAD_NEW_HANDOUT_TASK_EVENT",
                    gson.toJson(
                        DownNewHandoutBean(
                            PathUtil.getAbsolutePath(2, isPrivate = true),
                            "",
                            courseVM.courseId,
                            courseVM.title,
                            courseVM.courseId,
                            courseVM.title,
                            classificationBean.id,
                            classificationBean.name.get().orEmpty(),
                            handoutsBean.name.get().orEmpty(),
                            handoutsBean.downLoadUrl,
                            false
                        )
                    )
                )
            )
        }
    }

    //进度观察
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(event: DownLoadHandoutsProgressBean) {
        // The percentage is currentOffset divided by totalLength in float, times 100, with two
        // decimals: 512 of 2048 bytes shows "25.00%".
        if (isMatch(event.task)) {
            showLoading(
                NumberUtils.format(
                    (event.currentOffset.toFloat() / event.totalLength) * 100,
                    2
                ) + "%"
            )
        }
    }

    //下载失败观察
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadErrorEvent(event: DownLoadHandoutsErrorBean) {
        // A failed download closes the dialog and shows a retry toast; the stored action type is
        // left as it was.
        if (isMatch(event.task)) {
            hideLoading()
            ToastUtils.show("下载失败，请重试")
        }
    }

    //下载完成观察
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(event: DownLoadHandoutsCompleteBean) {
        if (isMatch(event.task)) {
            hideLoading()
            // The path is rebuilt from task.url by the same formula as in startDownLoadHandouts,
            // so both must stay identical or a completed download is reported as failed.
            val path =
                PathUtil.getAbsolutePath(2, isPrivate = true) + EncryptUtils.encryptMD5ToString(event.task.url) + "." + FileUtils.getFileExtension(
                    event.task.url
                )
            if (File(path).exists()) {
                sharFileOrOpenFile(File(path), FileUtils.getFileName(event.task.url))
            } else {
                ToastUtils.show("下载失败，请重试")
            }
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    private fun showLoading(title: String) {
        // Shown only when hidden, so repeated progress events just update the title.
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

    //任务属于当前列表中的讲义且当前页面位于栈顶时才处理
    private fun isMatch(task: DownloadTask): Boolean {
        // A task matches only when its URL belongs to a handout already loaded into an expanded
        // category and this fragment's activity is on top, so events for other screens are
        // ignored.
        return newCourseHandoutsVM.dataList.any {
            it.handoutsList.any {
                it.downLoadUrl == task.url
            }
        } && ActivityUtils.getTopActivity() == requireActivity()
    }

    //分享或打开
    private fun sharFileOrOpenFile(
        file: File, //需要分享的原始文件
        shareFileName: String, //分享文件的文件名
    ) {
        //先将文件以分享文件名复制到统一位置
        FileUtils.createOrExistsDir(PathUtil.getAbsolutePath(2, isPrivate = false))
        // The share copy goes to a separate directory under the handout's display name; an older
        // copy is deleted first so the copy writes a fresh file.
        val newFilePath =
            PathUtil.getAbsolutePath(2, isPrivate = false) + java.io.File.separator + shareFileName
        val newFile = File(newFilePath)
        if (newFile.exists()) {
            newFile.delete()
        }
        FileUtils.copy(file.absolutePath, newFilePath)
        // When no URI can be built from the copied file, the action stops with a failure toast.
        val uri = UriUtils.file2Uri(File(newFilePath))
        if (uri != null) {
            // Type 1 opens the file; any other stored value shares it.
            if (newCourseHandoutsVM.processHandoutsType == 1) {
                //打开
                val openIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // Lets the app chosen from the chooser read the file behind the URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // The chooser is started only when some activity can handle the view intent;
                // otherwise a confirm popup offers to install a viewer.
                if (openIntent.resolveActivity(AppUtil.getApplication().packageManager) != null) {
                    ActivityUtils.startActivity(
                        Intent.createChooser(
                            openIntent,
                            "选择打开方式"
                        )
                    )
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
                                // Opens the app market page for this package id.
                                CommonUtil.goToMarket("cn.wps.moffice_eng")
                            },
                            {

                            }, false,
                            com.prinevo.tablet.common.R.layout.popup_center_confirm
                        )
                        .show()
                }
            } else {
                //分享
                CommonUtil.share("*/*", uri, "分享到")
            }
        } else {
            ToastUtils.show("操作失败，请重试")
        }
    }
}
