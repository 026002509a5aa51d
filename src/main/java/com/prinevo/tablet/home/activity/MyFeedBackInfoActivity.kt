/*
 * Shows the reply thread for one feedback id in a pull-to-refresh list, and lets the user write a
 * reply, attach an image from the gallery and submit it. The id and course name come from the
 * launching intent. The adapter is built around the view model's datas list. Both getData and the
 * image picker callback change that list. Loading always goes through getData, which runs from the
 * state layout's refresh or a pull-to-refresh. A commit that has a locally picked image uploads
 * the image first, then saves the reply, then reloads the list.
 */
package com.prinevo.tablet.home.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ChooseImgAdapter
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.bean.SaveOrUpdateUserOpinionReplyReqBean
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideEngine
import com.prinevo.tablet.common.utils.ImageFileCropEngine
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.MyFeedBackInfoAdapter
import com.prinevo.tablet.home.databinding.ActivityMyFeedbackInfoBinding
import com.prinevo.tablet.home.viewmodel.MyFeedBackInfoVM
import com.zjy.xbase.utils.StringUtils

class MyFeedBackInfoActivity: XActivity<ActivityMyFeedbackInfoBinding>() {

    private var id = ""
    private var courseName = ""

    companion object {
        private const val ID_KEY = "ID_KEY"
        private const val COURSE_NAME_KEY = "COURSE_NAME_KEY"

        /**
         * initData reads both extras back with orEmpty, so a missing extra becomes an empty
         * string.
         */
        fun createIntent(context: Context, id: String, courseName: String): Intent {
            val intent = Intent(context, MyFeedBackInfoActivity::class.java)
            intent.putExtra(ID_KEY, id)
            intent.putExtra(COURSE_NAME_KEY, courseName)
            return intent
        }
    }

    internal val myFeedBackInfoVM by lazy { getViewModel(this@MyFeedBackInfoActivity, MyFeedBackInfoVM::class.java) }

    internal lateinit var myFeedBackInfoAdapter: MyFeedBackInfoAdapter

    override fun initData() {
        titleBar?.apply {
            title = "答疑反馈"
            setOnTitleBarListener(object: OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        intent.getStringExtra(ID_KEY).orEmpty().also { id = it }
        intent.getStringExtra(COURSE_NAME_KEY).orEmpty().also { courseName = it }
        // An empty id finishes the activity, but the method goes on to setAdapter, so the adapter
        // is still built before the screen closes.
        if (StringUtils.isEmpty(id)) {
            ToastUtils.show("回复ID不能为空")
            finish()
        }

        setAdapter()
    }

    override fun initObserver() {
        binding.slParent.onRefresh { getData() }
    }

    override fun setListener() {
        binding.refresh.setOnRefreshListener { getData() }
    }

    override fun initFinished() {
        // The first load runs only when the view model holds no items yet.
        if (myFeedBackInfoVM.datas.isEmpty()) binding.slParent.refresh()
    }

    private fun setAdapter() {
        // The image callback asks for storage permission and then opens the picker for the row at
        // dataPosition, with the camera hidden.
        myFeedBackInfoAdapter = MyFeedBackInfoAdapter(this@MyFeedBackInfoActivity, myFeedBackInfoVM.datas, courseName,
            { dataPosition, imgAdapter ->
                CommonUtil.requestExternalStoragePermission(this@MyFeedBackInfoActivity) {
                    chooseImg(false, dataPosition, imgAdapter)
                }
            }
        ).apply {
            enableItemShowingAnim(true)
            setOnChildClickListener(R.id.btnCommit) { _, _, item, _ ->
                if (StringUtils.isEmpty(item.editContent)) {
                    ToastUtils.show("描述文本不能为空")
                    return@setOnChildClickListener
                }
                // A row whose userId is empty is sent as new, with no reply id and no image url.
                // For other rows the stored imgUrl is kept unless it is empty or isDelImg is set.
                val reqBean = SaveOrUpdateUserOpinionReplyReqBean(
                    if (StringUtils.isEmpty(item.userId)) null else item.id,
                    id,
                    item.editContent,
                    token,
                    if (StringUtils.isEmpty(item.userId) || StringUtils.isEmpty(item.imgUrl) || item.isDelImg) null else item.imgUrl
                )
                // With no local image the request is sent as built. Otherwise imgUrl is replaced
                // by the upload result first.
                if (StringUtils.isEmpty(item.localImgPath)) {
                    commit(reqBean)
                } else {
                    // 先上传图片
                    uploadImgAndCommit(item.localImgPath, reqBean)
                }
            }
        }
        binding.rvFeedBackInfo.apply {
            layoutManager = LinearLayoutManager(this@MyFeedBackInfoActivity, RecyclerView.VERTICAL, false)
            adapter = myFeedBackInfoAdapter
        }
    }
    
    private fun getData() {
        myFeedBackInfoVM.replyList(
            id,
            {
                if (isDestroyed) return@replyList
                binding.refresh.finishRefresh()
                // All current rows are removed before the fresh list is added, so a reload
                // replaces the rows instead of appending to them.
                myFeedBackInfoAdapter.deleteDatas(myFeedBackInfoAdapter.getDatas())
                myFeedBackInfoAdapter.addDatas(it)
                if (myFeedBackInfoAdapter.dataSize == 0) binding.slParent.showEmpty()
                else binding.slParent.showContent()
            },
            {
                // The isDestroyed guard keeps a late failure callback from touching views after
                // the activity is gone.
                if (isDestroyed) return@replyList
                // Passing false ends the pull-to-refresh as unsuccessful.
                binding.refresh.finishRefresh(false)
                binding.slParent.showError()
            }
        )
    }

    internal fun chooseImg(displayCamera: Boolean, dataPosition: Int, imgAdapter: ChooseImgAdapter) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(imgAdapter.getCanChooseCount())
            .isDisplayCamera(displayCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNullOrEmpty()) return
                    for (item in result) {
                        val filePath =
                            if (item.isCut) item.cutPath else item.realPath
                        if (StringUtils.isEmpty(filePath)) continue
                        imgAdapter.addImgData(ChooseImgBean(filePath))
                    }
                    // The row gets only the first image held by imgAdapter, even when several were
                    // picked or one was already there.
                    if (imgAdapter.dataSize <= 0) return
                    // A stale or out-of-range row position drops the result.
                    if (dataPosition < 0 || dataPosition >= myFeedBackInfoVM.datas.size) return
                    var item = (imgAdapter.getDatas()[0]) as ChooseImgBean
                    // The path is set on both the adapter's item and the view model's item at the
                    // same position.
                    myFeedBackInfoAdapter.getDatas()[dataPosition].localImgPath = item.localPath
                    myFeedBackInfoVM.datas[dataPosition].localImgPath = item.localPath
                }

                override fun onCancel() { }
            })
    }

    private fun uploadImgAndCommit(localPath: String, reqBean: SaveOrUpdateUserOpinionReplyReqBean) {
        showLoadingDialog("正在上传图片")
        myFeedBackInfoVM.uploadFile(mutableListOf(CommonUtil.createMultiPart(localPath))) {
            // The reply is committed only when the status is "0" and the returned url is not
            // empty. Any other response commits nothing.
            if (it.status == "0" && !StringUtils.isEmpty(it.data)) {
                reqBean.imgUrl = it.data
                commit(reqBean)
            }
        }
    }

    internal fun commit(reqBean: SaveOrUpdateUserOpinionReplyReqBean) {
        showLoadingDialog("正在提交")
        myFeedBackInfoVM.saveOrUpdateUserOpinionReply(reqBean) {
            // After saving, the list is reloaded so it shows the server's current replies.
            if (isDestroyed) return@saveOrUpdateUserOpinionReply
            getData()
        }
    }
}
