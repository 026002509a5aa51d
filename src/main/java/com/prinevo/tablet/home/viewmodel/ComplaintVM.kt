/*
 * Holds the state of the complaint and suggestion form and runs its network calls. Each request
 * goes through fire and calls process on the response. The result then reaches the UI through
 * runOnUiThread or a LiveData post. preHandleOpinion also appends the choices to datas, so calling
 * it twice leaves duplicates. content starts as an empty string and imgData starts with one empty
 * entry.
 */
package com.prinevo.tablet.home.viewmodel

import androidx.databinding.ObservableField
import com.prinevo.tablet.common.bean.ChooseImgBean
import com.prinevo.tablet.common.bean.SaveOrUpdateOpinionReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ComplaintBean
import com.zjy.xbase.utils.ThreadUtils
import okhttp3.MultipartBody

/**
 * 答疑服务（投诉建议）页面VM
 */
class ComplaintVM : BaseVM() {

    /**问题或建议内容*/
    val content = ObservableField("")

    /**可选的投诉对象：班级、课程*/
    var datas = mutableListOf<ComplaintBean>()

    /**已选图片，末尾的空条目为添加按钮*/
    var imgData = mutableListOf(ChooseImgBean())

    var unReadMsgModel = SingleEventMutableLiveData<BaseModel>()

    /**
     * 获取已购班级、课程作为投诉对象
     */
    fun preHandleOpinion(
        token: String,
        successCallBack: (List<ComplaintBean>) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val model = client.preHandleOpinion(token)
            process(model)
            val beans = mutableListOf<ComplaintBean>()
            // Classes are tagged type 1 and courses type 2, with all classes first. For example,
            // one class and two courses give the order class, course, course.
            model.data.classList.forEach { beans.add(ComplaintBean(it.className, 1, it.id)) }
            model.data.courseList.forEach { beans.add(ComplaintBean(it.courseName, 2, it.id)) }
            ThreadUtils.runOnUiThread {
                // datas is changed on the UI thread, the same thread the success callback runs on.
                datas.addAll(beans)
                successCallBack(beans)
            }
        }, {
            // Only preHandleOpinion passes a failure block; the other calls give fire just the
            // success block.
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }

    fun uploadFile(parts: List<MultipartBody.Part>, successCallBack: (UploadFileModel) -> Unit) {
        fire({
            client.uploadFile(parts).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    successCallBack(this)
                }
            }
        })
    }

    fun saveOrUpdateOpinion(reqBean: SaveOrUpdateOpinionReqBean, successCallBack: (BaseModel) -> Unit) {
        fire({
            client.saveOrUpdateOpinion(reqBean).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    successCallBack(this)
                }
            }
        })
    }

    fun unReadCount(token: String) {
        fire {
            // postValue is used because this block is not posted to the UI thread the way the
            // other results are.
            unReadMsgModel.postValue(client.unReadCount(token).apply {
                process(this)
            })
        }
    }
}
