/*
 * Lets the user report an error in an exercise: they pick one error-type option, whose text is put
 * at the start of the description, and may attach images. createIntent packs a bank ID and an ID
 * map into the Intent as strings, and initData reads them back before building both lists. On
 * submit, the first chosen image that has a local path is uploaded through the view model. Its
 * returned remote path then goes into the feedback request, and without an image the request is
 * sent straight away. A successful save shows a toast and closes the screen.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import com.google.gson.reflect.TypeToken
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
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ChooseImgAdapter
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.bean.SaveOrUpdateFeedbackReqBean
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideEngine
import com.prinevo.tablet.common.utils.ImageFileCropEngine
import com.prinevo.tablet.question.adapter.ExerciseErrorCorrectionOptionAdapter
import com.prinevo.tablet.question.databinding.ActivityExerciseErrorCorrectionBinding
import com.prinevo.tablet.question.viewmodel.ExerciseErrorCorrectionVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 试题纠错
 */
class ExerciseErrorCorrectionActivity : XActivity<ActivityExerciseErrorCorrectionBinding>() {

    /**
     * Extra keys shared by createIntent and initData, so both sides must keep using the same
     * constants.
     */
    companion object {
        private const val BANK_ID_KEY = "BANK_ID_KEY"
        private const val ID_MAP_KEY = "ID_MAP_KEY"
        fun createIntent(
            context: Context,
            bankId: String,
            idMap: Map<String, String>
        ): Intent {
            return Intent(
                context,
                ExerciseErrorCorrectionActivity::class.java
            ).apply {
                putExtra(BANK_ID_KEY, bankId)
                // The map is stored as a JSON string, and initData turns it back into Map<String,
                // String> through a TypeToken.
                putExtra(ID_MAP_KEY, GsonFactory.getSingletonGson().toJson(idMap))
            }
        }
    }

    /**
     * Lazy, so the view model is only fetched on first use, which happens inside initData once the
     * activity exists.
     */
    private val exerciseErrorCorrectionVM by lazy {
        getViewModel(this, ExerciseErrorCorrectionVM::class.java)
    }
    /**
     * Set only inside the post callback in setAdapter, so it must not be read before the image
     * grid's first layout pass.
     */
    private lateinit var imgAdapter: ChooseImgAdapter
    private lateinit var exerciseErrorCorrectionOptionAdapter: ExerciseErrorCorrectionOptionAdapter
    private var bankId = ""
    /**
     * Replaced in initData by the parsed map. commit only copies its IDs when the map is
     * non-empty.
     */
    private var idMap: Map<String, String> = mutableMapOf()


    override fun initData() {
        titleBar?.setTitle("试题纠错")
            ?.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        // orEmpty turns a missing extra into an empty string, so the check below also catches an
        // absent bank ID.
        bankId = intent.getStringExtra(BANK_ID_KEY).orEmpty()
        idMap = GsonFactory.getSingletonGson().fromJson(
            intent.getStringExtra(ID_MAP_KEY),
            object : TypeToken<Map<String, String>>() {}.type
        )
        // finish only schedules closing, so the rest of initData, including adapter setup, still
        // runs.
        if (StringUtils.isEmpty(bankId)) {
            ToastUtils.show("试题ID不可为空")
            finish()
        }
        // Gives the layout's data binding the view model, which supplies content to the submit
        // handler.
        binding.vm = exerciseErrorCorrectionVM

        setAdapter()
    }

    override fun initFinished() {

    }

    override fun setListener() {
        binding.mbCommit.setOnClickListener {
            // A description is required even when an image is attached.
            val content: String? = exerciseErrorCorrectionVM.content.get()
            if (StringUtils.isEmpty(content)) {
                ToastUtils.show("请补充描述文本")
                return@setOnClickListener
            }
            var localPath = ""
            // Only the first item with a non-empty local path is taken, so with images A and B
            // chosen, only A is uploaded.
            for (item in imgAdapter.getDatas()) {
                if (!StringUtils.isEmpty(item.localPath)) {
                    localPath = item.localPath as String
                    break
                }
            }
            // With no image, commit gets an empty path, which it turns into a null firstImg.
            if (StringUtils.isEmpty(localPath)) {
                commit(content.toString(), "")
            } else {
                uploadImgAndCommit(localPath, content.toString())
            }
        }
    }

    override fun initObserver() {

    }

    private fun setAdapter() {
        exerciseErrorCorrectionOptionAdapter =
            ExerciseErrorCorrectionOptionAdapter(this, exerciseErrorCorrectionVM.datas).apply {
                enableItemShowingAnim(true)
                // Keeps a single selection: the previously selected row is cleared and refreshed,
                // then the clicked row is selected. Clicking the selected row again clears it and
                // sets it back.
                setOnItemClickListener { _, _, position ->
                    var oldSelectedPosition = -1
                    exerciseErrorCorrectionVM.datas.forEachIndexed { index, exerciseErrorCorrectionOptionBean ->
                        if (exerciseErrorCorrectionOptionBean.isSelect) {
                            oldSelectedPosition = index
                        }
                    }
                    if (oldSelectedPosition != -1) {
                        exerciseErrorCorrectionVM.datas[oldSelectedPosition].isSelect = false
                        exerciseErrorCorrectionOptionAdapter.notifyItemChanged(
                            oldSelectedPosition
                        )
                    }
                    exerciseErrorCorrectionVM.datas[position].isSelect = true
                    exerciseErrorCorrectionOptionAdapter.notifyItemChanged(position)

                    // Strip any option prefix already at the start of the text
                    var etText: Editable = binding.etContent.text
                    // Checks every option in list order, so a prefix left by an earlier choice is
                    // removed. For example, with "Typo: abc" and an option des "Typo: ", the text
                    // becomes "abc" before the new option's des is added in front.
                    exerciseErrorCorrectionOptionAdapter.getDatas().forEach {
                        if (etText.startsWith(it.des)) {
                            etText = etText.replace(0, it.des.length, "")
                        }
                    }
                    binding.etContent.setText(exerciseErrorCorrectionVM.datas[position].des + etText)
                    // Puts the cursor at the end so typing continues after the text.
                    binding.etContent.setSelection(binding.etContent.text.length)
                }
            }
        binding.rvOption.apply {
            adapter = exerciseErrorCorrectionOptionAdapter
            // Row direction with wrapping lets the option items flow onto more lines when the row
            // is full.
            layoutManager = FlexboxLayoutManager(this@ExerciseErrorCorrectionActivity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
        }

        binding.rvChooseImg.apply {
            // Deferred with post so measuredWidth is set. For example, a 400px width with 60dp
            // equal to 150px gives 2 columns. A zero width falls back to 3.
            post {
                var spanCount = binding.rvChooseImg.measuredWidth / ConvertUtils.dp2px(60f)
                if (spanCount <= 0) {
                    spanCount = 3
                }
                imgAdapter = ChooseImgAdapter(
                    this@ExerciseErrorCorrectionActivity,
                    ConvertUtils.dp2px(60f),
                    1,
                    exerciseErrorCorrectionVM.imgData,
                    GsonFactory.getSingletonGson(),
                    true
                ).apply {
                    enableItemShowingAnim(true)
                    // The add tile first asks for storage permission, then opens the gallery
                    // limited to the count the adapter still allows.
                    setOnChildClickListener(R.id.llAddImgParent) { _, _, _, _ ->
                        CommonUtil.requestExternalStoragePermission(this@ExerciseErrorCorrectionActivity) {
                            chooseImg(false, imgAdapter.getCanChooseCount())
                        }
                    }
                }
                layoutManager = GridLayoutManager(
                    this@ExerciseErrorCorrectionActivity,
                    spanCount,
                    GridLayoutManager.VERTICAL,
                    false
                )
                adapter = imgAdapter
                // Prevents spacing decorations from stacking if this block runs again on the same
                // RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount,
                            ConvertUtils.dp2px(10f),
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Multi-select image picker with cropping. The camera entry is shown only when cameraSelect is
     * true, which this screen never passes.
     */
    private fun chooseImg(
        cameraSelect: Boolean,
        maxSelectNum: Int
    ) {
        PictureSelector.create(this@ExerciseErrorCorrectionActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(cameraSelect)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size > 0) {
                        result.forEach {
                            // The cropped file is used when the item was cropped, otherwise the
                            // real path. Items with no path are skipped.
                            val filePath = if (it.isCut) it.cutPath else it.realPath
                            if (!StringUtils.isEmpty(filePath)) {
                                imgAdapter.addImgData(ChooseImgBean(filePath))
                            }
                        }
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Uploads one file as a multipart part. commit runs only when the response status is "0" and
     * data holds a non-empty remote path.
     */
    private fun uploadImgAndCommit(localPath: String, content: String) {
        showLoadingDialog("正在上传图片")
        exerciseErrorCorrectionVM.uploadFile(
            mutableListOf(CommonUtil.createMultiPart(localPath)),
            { model: UploadFileModel ->
                if (model.status == "0" && !StringUtils.isEmpty(model.data)) {
                    commit(content, model.data)
                }
            }
        )
    }

    private fun commit(content: String, remoteImgPath: String) {
        showLoadingDialog("正在提交")
        // firstImg is null when there is no uploaded image, so the request carries no empty image
        // path.
        val saveOrUpdateFeedbackReqBean = SaveOrUpdateFeedbackReqBean(
            bankId, content = content, companyId = AppUtil.initDataBean.companyId,
            token = token, firstImg = if (StringUtils.isEmpty(remoteImgPath)) null else remoteImgPath
        )
        if (idMap.isNotEmpty()) {
            // Keys missing from the map give null, so only the levels the caller supplied are set.
            saveOrUpdateFeedbackReqBean.firstId = idMap["firstId"]
            saveOrUpdateFeedbackReqBean.secondId = idMap["secondId"]
            saveOrUpdateFeedbackReqBean.threeId = idMap["threeId"]
            saveOrUpdateFeedbackReqBean.fourId = idMap["fourId"]
            saveOrUpdateFeedbackReqBean.fiveId = idMap["fiveId"]
        }
        // The success callback toasts and closes the screen. No further action is taken here.
        exerciseErrorCorrectionVM.saveOrUpdateFeedback(saveOrUpdateFeedbackReqBean) {
            ToastUtils.show("提交成功")
            finish()
        }
    }
}
