/*
 * Gathers a feedback message, an optional item picked from a server-loaded list and picked images,
 * and submits them as one request. initData sets up the title bar, binds the ViewModel and builds
 * both lists. initFinished triggers the first load. The commit button then reads the selected
 * item, the text from complaintVM.content and the image adapter's paths. It either uploads one
 * image before saving or saves directly. onResume refreshes an unread count that initObserver
 * turns into a badge, so the list state lives in complaintVM rather than in this screen.
 */
package com.prinevo.tablet.home.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ChooseImgAdapter
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.bean.SaveOrUpdateOpinionReqBean
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideEngine
import com.prinevo.tablet.common.utils.ImageFileCropEngine
import com.prinevo.tablet.home.adapter.ComplaintAdapter
import com.prinevo.tablet.home.databinding.ActivityComplaintBinding
import com.prinevo.tablet.home.viewmodel.ComplaintVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

class ComplaintActivity : XActivity<ActivityComplaintBinding>() {
    private val complaintVM: ComplaintVM by lazy { getViewModel(this, ComplaintVM::class.java) }
    private lateinit var complaintAdapter: ComplaintAdapter
    /**
     * Assigned only inside the post callback in setAdapter, so it exists only after rvChooseImg
     * has been laid out; any code reading it must run after that callback.
     */
    internal lateinit var imgAdapter: ChooseImgAdapter

    override fun initData() {
        getTitleBar()?.let {
            it.title = "答疑服务"
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        binding.vm = complaintVM
        setAdapter()
        // At this point the list adapter usually has no data, so the item section starts hidden
        // until getData fills it.
        updateUI()
    }

    override fun initObserver() {
        complaintVM.unReadMsgModel.observe(this) {
            // The badge shows only for a positive count; zero or a negative count hides it.
            binding.tvUnReadMsg.visibility = if (it.count > 0) View.VISIBLE else View.GONE
        }
    }

    override fun setListener() {
        binding.slParent.onRefresh {
            getData()
        }
        binding.mbCommit.setOnClickListener {
            val reqBean = SaveOrUpdateOpinionReqBean(token = getToken())
            // The loop keeps the last selected index. The item click handler keeps at most one
            // item selected, so this is that item. If the index stays -1, tableId and types keep
            // the defaults set when the request bean was built.
            var index = -1
            complaintAdapter.datas.forEachIndexed { i, bean ->
                if (bean.isSelect) {
                    index = i
                }
            }
            if (index >= 0) {
                val itemBean = complaintAdapter.datas[index]
                reqBean.tableId = itemBean.tableId
                reqBean.types = itemBean.types
            }

            val msg = complaintVM.content.get()
            if (StringUtils.isEmpty(msg)) {
                ToastUtils.show("请输入您的问题或建议")
                return@setOnClickListener
            }
            // Only reached when content is non-empty, so the opinion is never blank here.
            reqBean.opinion = msg.toString()

            // Only the first image with a non-empty local path is sent. For example, with three
            // images picked, just the first one is uploaded and the rest are ignored.
            var imgUrl = ""
            for (bean in imgAdapter.datas) {
                if (!StringUtils.isEmpty(bean.localPath)) {
                    imgUrl = bean.localPath
                    break
                }
            }

            if (StringUtils.isEmpty(imgUrl)) {
                commit(reqBean)
            } else {
                uploadImgAndCommit(imgUrl, reqBean)
            }
        }

        binding.mbFeedBack.setOnClickListener {
            ActivityUtils.startActivity(MyFeedBackActivity::class.java)
        }
    }

    override fun initFinished() {
        // Loads only when the ViewModel holds no items, so data it already has is not fetched
        // again.
        if (complaintVM.datas.isEmpty()) {
            getData()
        }
    }

    private fun setAdapter() {
        complaintAdapter = ComplaintAdapter(this, complaintVM.datas).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { _, _, position ->
                var indexSelect = -1
                complaintVM.datas.forEachIndexed { index, bean ->
                    if (bean.isSelect) {
                        indexSelect = index
                    }
                }
                if (indexSelect != -1) {
                    complaintVM.datas[indexSelect].isSelect = false
                    complaintAdapter.notifyItemChanged(indexSelect)
                }
                complaintVM.datas[position].isSelect = true
                complaintAdapter.notifyItemChanged(position)
            }

        }

        binding.rvCourse.apply {
            adapter = complaintAdapter
            layoutManager = FlexboxLayoutManager(this@ComplaintActivity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        }
        binding.rvChooseImg.post {
            // Column count is the measured width divided by a 60dp cell. For example, a 400px-wide
            // list at density 2 (120px cells) gives 3 columns. Zero, from an unmeasured view or
            // one narrower than a cell, falls back to 3.
            var colWidth = binding.rvChooseImg.measuredWidth / ConvertUtils.dp2px(60f)
            if (colWidth <= 0) {
                colWidth = 3
            }
            imgAdapter = ChooseImgAdapter(
                this@ComplaintActivity, ConvertUtils.dp2px(60f), 1,
                complaintVM.imgData,
                GsonFactory.getSingletonGson(), true
            ).apply {
                enableItemShowingAnim(true)
                setOnChildClickListener(
                    R.id.llAddImgParent
                ) { _, _, _, _ ->
                    CommonUtil.requestExternalStoragePermission(this@ComplaintActivity) {
                        // The picker's limit comes from the adapter, so the selection cannot
                        // exceed the remaining free image slots.
                        chooseImg(false, imgAdapter.getCanChooseCount())
                    }
                }
            }
            binding.rvChooseImg.apply {
                layoutManager = GridLayoutManager(
                    this@ComplaintActivity, colWidth, GridLayoutManager.VERTICAL, false
                )
                adapter = imgAdapter
                // Prevents stacking a second spacing decoration if this block runs again on the
                // same RecyclerView.
                if (itemDecorationCount == 0) {
                    val space = ConvertUtils.dp2px(10f)
                    addItemDecoration(GridSpacingItemDecoration(colWidth, space, true))
                }
            }
        }
    }

    private fun getData() {
        // Clears both the ViewModel list and the adapter before showing the loader, so a
        // pull-to-refresh never appends to stale items.
        complaintVM.datas.clear()
        complaintAdapter.deleteDatas(complaintAdapter.datas)
        binding.slParent.showLoading(null, false, false)
        complaintVM.preHandleOpinion(getToken(), {
            // Callbacks can arrive after the screen has closed. They skip view updates once the
            // activity is destroyed.
            if (!isDestroyed) {
                binding.slParent.showContent()
                if (it.isNotEmpty()) {
                    complaintAdapter.addDatas(it)
                }
                // Runs even for an empty result, so an empty response hides the item section.
                updateUI()
            }
        }, {
            if (!isDestroyed) {
                binding.slParent.showError()
            }
        })
    }

    private fun updateUI() {
        binding.llCourseParent.visibility = if (complaintAdapter.dataSize == 0) View.GONE else View.VISIBLE
    }

    internal fun chooseImg(displayCamera: Boolean, maxSelectNum: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(displayCamera)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        for (bean in result) {
                            // A cropped image's path takes precedence over the original file path.
                            // Entries with an empty path are dropped.
                            val localPath = if (bean.isCut) bean.cutPath else bean.realPath
                            if (!StringUtils.isEmpty(localPath)) {
                                val imgBean = ChooseImgBean(localPath)
                                imgAdapter.addImgData(imgBean)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun uploadImgAndCommit(fileUrl: String, reqBean: SaveOrUpdateOpinionReqBean) {
        showLoadingDialog("正在上传图片")
        val parts =
            mutableListOf(CommonUtil.createMultiPart(fileUrl))
        complaintVM.uploadFile(parts) {
            // The returned data string becomes the request's imgUrl. The save runs only when
            // status is "0" and data is non-empty.
            if (it.status == "0" && !StringUtils.isEmpty(it.data)) {
                reqBean.imgUrl = it.data
                commit(reqBean)
            }
        }
    }

    internal fun commit(reqBean: SaveOrUpdateOpinionReqBean) {
        showLoadingDialog("正在提交")
        complaintVM.saveOrUpdateOpinion(reqBean) {
            // A success toast and closing the screen happen only for status "0" on a live
            // activity.
            if (!isDestroyed && it.status == "0") {
                ToastUtils.show("操作成功")
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge also updates after returning from MyFeedBackActivity.
        complaintVM.unReadCount(getToken())
    }
}
