/*
 * Lists a course's handouts, lets each row expand or collapse, and turns a preview or export tap
 * into a local file that is either opened or shared. The list comes from CourseVM, whose success
 * event swaps the adapter's contents. A tap first looks for a cached file named from the MD5 of
 * the handout URL. If there is none, it posts a download request on EventBus. Progress, error and
 * completion events come back to the main-thread subscribers, which act only on tasks that isMatch
 * accepts. processHandoutsType is written before a download starts and read after it ends, to pick
 * opening or sharing.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownHandoutBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.adapter.CourseHandoutsListAdapter
import com.prinevo.tablet.mine.databinding.FragmentCourseHandoutsBinding
import com.prinevo.tablet.mine.viewmodel.CourseVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.UriUtils
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 单课讲义
 */
class SingleCourseHandoutsFragment: XFragment<FragmentCourseHandoutsBinding>() {

    /**
     * Obtained with the activity as owner. The handout list, title and processHandoutsType read
     * here are kept outside this fragment.
     */
    private val courseVM by lazy { getViewModel(requireActivity(), CourseVM::class.java) }

    /**
     * Assigned in setAdapter during initData. isMatch checks isInitialized because download events
     * can arrive before that.
     */
    private lateinit var courseHandoutsListAdapter: CourseHandoutsListAdapter

    /**
     * Built on first use. Touching outside or pressing back only hides it; the download keeps
     * running, and completion still opens or shares the file.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext())).dismissOnTouchOutside(true).dismissOnBackPressed(true).asLoading()
    }

    private val gson: Gson = GsonFactory.getSingletonGson()

    override fun initData() {
        // Posted so the size change runs after the view has been attached and has layout params to
        // edit.
        binding.llParent.post {
            val lp = binding.llParent.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = lp
        }

        setAdapter()
    }

    /**
     * 初始化LiveData
     */
    override fun initObserver() {
        courseVM.getListCourseByHandoutsModelSuccessEvent.observe(this) { success ->
            if (success) {
                // Clears whatever the adapter holds, then adds the model's fresh list, so a
                // repeated success never duplicates rows.
                courseHandoutsListAdapter.deleteDatas(courseHandoutsListAdapter.datas)
                courseHandoutsListAdapter.addDatas(courseVM.listCourseByHandoutsModel.data)
                updateUI()
            }
        }
    }

    override fun setListener() {
        binding.slParent.onEmpty { emptyView, _ ->
            //空布局隐藏描述和重试按钮
            emptyView.findViewById<TextView>(R.id.tvSmallDes)?.visibility =
                View.GONE
            emptyView.findViewById<MaterialButton>(R.id.mbRetry)?.visibility = View.GONE

        }
    }

    /**
     * 初始化完成
     */
    override fun initFinished() {
        // Decides from the model's list, not the adapter, which state the layout starts in.
        if (courseVM.listCourseByHandoutsModel.data.isEmpty()) {
            binding.slParent.showEmpty()
        } else {
            binding.slParent.showContent()
        }
    }

    /**
     * 初始化Adapter
     */
    private fun setAdapter() {
        // Type 1 means preview and type 2 means export. sharFileOrOpenFile later checks only for
        // 1; any other value shares.
        courseHandoutsListAdapter = CourseHandoutsListAdapter(requireContext(), courseVM.listCourseByHandoutsModel.data, onPreviewClick = { courseName, data ->
            startDownLoadHandouts(1, courseName, data)
        }, onExportClick = { courseName, data ->
            startDownLoadHandouts(2, courseName, data)
        }).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { v, item, position ->
                courseVM.listCourseByHandoutsModel.data[position].isOpen = !item.isOpen
                notifyItemChanged(position)
            }
        }
        binding.rvHandouts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHandouts.adapter = courseHandoutsListAdapter
        //开启回弹
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvHandouts, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

        updateUI()
    }

    /**
     * 更新UI
     */
    private fun updateUI() {
        if (courseHandoutsListAdapter.dataSize == 0) {
            binding.slParent.showEmpty()
        } else {
            binding.slParent.showContent()
        }
    }

    /**
     * 开始下载讲义
     */
    private fun startDownLoadHandouts(type: Int, courseName: String, data: CourseClassModel.Data.HandoutsList) {
        // A courseStatus of 0 stops the action with a toast. Any other value is allowed.
        if (!checkPermission(data.courseStatus))
            return

        // Set before the cache check, because both the cached path and the completion handler end
        // in sharFileOrOpenFile, which reads it.
        courseVM.processHandoutsType = type

        // The same URL always maps to the same file. For example, ".../notes.pdf" becomes "<md5 of
        // URL>.pdf". downLoadCompleteEvent rebuilds this path from task.url, so the two
        // expressions must stay identical.
        val path = PathUtil.getAbsolutePath(2, true) + EncryptUtils.encryptMD5ToString(data.handoutsUrl) + "." + FileUtils.getFileExtension(data.handoutsUrl)
        if (File(path).exists()) {
            sharFileOrOpenFile(File(path), FileUtils.getFileName(data.handoutsUrl))
        } else {
            // Shows the dialog at zero before any progress event arrives.
            showLoading("0.00%")
            // The request goes out as a named event with a JSON payload. Its parentPath is the
            // directory used for the cache path above. showToast is false because this fragment
            // shows its own messages.
            EventBus.getDefault().post(
                BaseEventBean(
                    "CREATE_DOWNLOAD_HANDOUT_TASK_EVENT", gson.toJson(
                        DownHandoutBean(
                            parentPath = PathUtil.getAbsolutePath(2, true),
                            handoutUrl = data.handoutsUrl,
                            handoutName = data.handoutsName,
                            coverUrl = "",
                            className = courseVM.title,
                            courseName = courseName,
                            classId = "",
                            showToast = false
                        )
                    )
                )
            )
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermission(status: Int): Boolean {
        if (status == 0) {
            ToastUtils.show("您当前暂时无法预览和下载，请先购买课程")
            return false
        }
        return true
    }

    /**
     * 下载中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadProgressEvent(bean: DownLoadHandoutsProgressBean) {
        if (isMatch(bean.task)) {
            // currentOffset is divided as a float so the result is not truncated. For example, 512
            // of 2048 bytes gives 25.00%.
            showLoading("${NumberUtils.format(bean.currentOffset / bean.totalLength.toFloat() * 100, 2)}%")
        }
    }

    /**
     * 下载失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadErrorEvent(bean: DownLoadHandoutsErrorBean) {
        if (isMatch(bean.task)) {
            hideLoading()
            ToastUtils.show("下载失败，请重试")
        }
    }

    /**
     * 下载完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downLoadCompleteEvent(bean: DownLoadHandoutsCompleteBean) {
        // Reacts only to a matching task. The file is checked again because a completion event
        // alone does not prove the file is at the expected path.
        if (isMatch(bean.task)) {
            hideLoading()

            val path = PathUtil.getAbsolutePath(2, true) + EncryptUtils.encryptMD5ToString(bean.task.url) + "." + FileUtils.getFileExtension(bean.task.url)
            if (File(path).exists()) {
                sharFileOrOpenFile(File(path), FileUtils.getFileName(bean.task.url))
            } else {
                ToastUtils.show("下载失败，请重试")
            }
        }
    }

    /**
     * 展示进度条
     */
    private fun showLoading() {
        loadingDialog.show()
    }

    /**
     * 设置进度条标题
     */
    private fun showLoading(title: String) {
        // Called for each progress update, so the dialog is shown only once and only its title
        // changes.
        if (!loadingDialog.isShow) {
            loadingDialog.show()
        }
        loadingDialog.setTitle(title)
    }

    /**
     * 隐藏进度条
     */
    private fun hideLoading() {
        // Dismissing only when shown keeps repeated error or completion events harmless.
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    /**
     * 判断是否是相同任务
     */
    private fun isMatch(task: DownloadTask): Boolean {
        // Returns false until setAdapter has run, so no event is acted on before the list exists.
        if (!::courseHandoutsListAdapter.isInitialized) {
            return false
        }

        // 在集合中查找是否存在url相同的元素
        val findResult = courseHandoutsListAdapter.datas.any { item -> item.listhandouts.any { it.handoutsUrl == task.url } }

        // True when any handout of any listed course has the task's URL and this fragment's
        // activity is on top. Events that arrive while another screen is in front are ignored.
        return findResult && ActivityUtils.getTopActivity() == requireActivity()
    }

    // 分享文件或者打开文件
    private fun sharFileOrOpenFile(file: File, shareFileName: String) {
        // 先复制到下载资源目录下，以确保是正确的文件名
        FileUtils.createOrExistsDir(PathUtil.getAbsolutePath(2, false))
        // The copy carries the file name from the URL rather than the MD5 name, so the receiving
        // app sees a readable name. The directory is created first.
        val shareFilePath = PathUtil.getAbsolutePath(2, false) + File.separator + shareFileName
        val shareFile = File(shareFilePath)
        // Any earlier copy with the same name is removed, so the copy is made from scratch.
        if (shareFile.exists()) {
            shareFile.delete()
        }
        FileUtils.copy(file.absolutePath, shareFilePath)

        // A null URI ends the action with a failure toast.
        val shareFileUri = UriUtils.file2Uri(File(shareFilePath))
        if (shareFileUri == null) {
            ToastUtils.show("操作失败，请重试")
        } else {
            // Preview sends a read-granted VIEW intent through a chooser. If no app can handle it,
            // a confirm popup offers to open the app market for an office app. Export shares the
            // URI with any MIME type.
            if (courseVM.processHandoutsType == 1) {
                // 预览
                val openBrowser = Intent(Intent.ACTION_VIEW, shareFileUri)
                openBrowser.addCategory(Intent.CATEGORY_DEFAULT)
                openBrowser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (openBrowser.resolveActivity(AppUtil.application.packageManager) != null) {
                    ActivityUtils.startActivity(Intent.createChooser(openBrowser, "选择打开方式"))
                } else {
                    CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()).isDestroyOnDismiss(true)).asConfirm("",
                        "没有可以预览此文件的应用，您可在应用市场中安装\"WPS Office\"等办公软件后再进行预览",
                        "取消", "去安装WPS",
                        {
                            // 马上跳转至应用市场
                            CommonUtil.goToMarket("cn.wps.moffice_eng")
                        },
                        {

                        }, false, R.layout.popup_center_confirm).show()
                }
            } else {
                // 分享
                CommonUtil.share("*/*", shareFileUri, "分享到")
            }
        }
    }
}
