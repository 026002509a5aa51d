/*
 * Holds the state of an exercise error-correction form (free text, five fixed reason options and
 * chosen images) and wraps two server calls, an image upload and a feedback save, each reporting
 * success to its callback on the UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import androidx.databinding.ObservableField

import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.bean.SaveOrUpdateFeedbackReqBean
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.question.bean.ExerciseErrorCorrectionOptionBean
import com.zjy.xbase.utils.ThreadUtils

import okhttp3.MultipartBody

class ExerciseErrorCorrectionVM : BaseVM() {
    var content = ObservableField<String>()
    var datas = mutableListOf(
        ExerciseErrorCorrectionOptionBean("题干或选项错误"),
        ExerciseErrorCorrectionOptionBean("答案错误"),
        ExerciseErrorCorrectionOptionBean("内容不全"),
        ExerciseErrorCorrectionOptionBean("有错别字"),
        ExerciseErrorCorrectionOptionBean("题干或解析看不懂")
    )
    /**
     * Starts with one empty ChooseImgBean entry, so the list is not empty when created.
     */
    var imgData = mutableListOf<ChooseImgBean>(ChooseImgBean())
    /**
     * Hands the upload result to the callback whatever its status; no failure block is passed to
     * fire.
     */
    fun uploadFile(parts:List<MultipartBody.Part>,successCallBack: (UploadFileModel) -> Unit){
        fire({
            client.uploadFile(parts).apply {
                process(this)
            }.apply {
                ThreadUtils.runOnUiThread {
                    successCallBack(this)
                }
            }
        })
    }
    fun saveOrUpdateFeedback(reqBean:SaveOrUpdateFeedbackReqBean,successCallBack:()->Unit){
        fire({
            client.saveOrUpdateFeedback(reqBean).apply {
                process(this)
            }.apply {
                // The callback runs only for status "0"; any other status ends here without a
                // callback.
                if (this.status =="0"){
                    ThreadUtils.runOnUiThread {
                        successCallBack()
                    }
                }
            }
        })
    }
}
