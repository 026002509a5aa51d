/*
 * Loads the replies for an id, uploads multipart file parts and saves a reply. Each method runs
 * its request inside fire, passes the response to process, then hands the results to its callbacks
 * on the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.bean.SaveOrUpdateUserOpinionReplyReqBean
import com.prinevo.tablet.common.model.ReplyListModel
import com.prinevo.tablet.common.model.UploadFileModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import okhttp3.MultipartBody

class MyFeedBackInfoVM:BaseVM() {
    val datas = mutableListOf<ReplyListModel.Data>()
    fun replyList(id:String, successCallBack:(List<ReplyListModel.Data>)->Unit, failedCallBack:()->Unit){
        fire({
            client.replylist(id).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    // The list is cleared before adding, so datas holds only the latest response
                    // rather than replies gathered across calls.
                    datas.clear()
                    datas.addAll(this!!.data)
                    successCallBack(this!!.data)
                }
            }
        },{
            ThreadUtils.runOnUiThread {
                failedCallBack()
            }
        })
    }
    fun uploadFile(parts:List<MultipartBody.Part>, successCallBack:(UploadFileModel)->Unit){
        fire({
            client.uploadFile(parts).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    successCallBack(this!!)
                }
            }
        })
    }
    fun saveOrUpdateUserOpinionReply(reqBean:SaveOrUpdateUserOpinionReplyReqBean, successCallBack:()->Unit){
        fire({
            client.saveOrUpdateUserOpinionReply(reqBean).apply {
                process(this)
                ThreadUtils.runOnUiThread {
                    // successCallBack runs only when status equals "0". Any other status produces
                    // no callback, because this method takes no failure callback.
                    if (this.status == "0"){
                        successCallBack()
                    }
                }
            }
        })
    }
}
