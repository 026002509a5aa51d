/*
 * Holds the state of an exercise screen (question list and a backup list, question-type map, video
 * position and watch time, submit flag) and sends four requests through BaseVM's fire. saveUpdate
 * and addFlow ignore the reply, userLike passes its reply to a callback on the UI thread, and
 * deleteBank calls back only on status "0".
 */
package com.prinevo.tablet.question.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prinevo.tablet.common.bean.AddFlowBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.QuestionTypeInfoBean
import com.prinevo.tablet.common.bean.SaveUpdateBean
import com.prinevo.tablet.common.bean.SaveUserLikeBean
import com.prinevo.tablet.common.model.SaveUserLikeModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class DoExerciseFragmentVM : BaseVM() {
    var isIntelligentPaper = 0//是否是智能组卷
    var useFirstToFiveId = false
    var videoViewCurPos: Long = 0 //视频播放位置
    /** 视频实际播放时长  */
    var reallyWatchTime: Long = 0
    var isPlaying = false //视频是否正在播放
    var videoInfoRecordBean: QuestionBankModel.VideoInfo? = null
    /** 是否是竖屏 */
    var isPortrait = false //是否是竖屏
    var curType: String = "" //当前类型
    var questionTypeInfoMap: Map<String, QuestionTypeInfoBean> = LinkedHashMap() //题型集合
    var dataBeans:  MutableList<QuestionBankModel.DoExerciseBeanModel> = ArrayList()
    var dataBeansBackup: MutableList<QuestionBankModel.DoExerciseBeanModel> = ArrayList()
    /**
     * Both names are read from SPUtils once, when the view model is built, and are not reread
     * later.
     */
    var courseTypeName: String? = SPUtils.getInstance().getString("BIG_SPECIALTY_NAME_KEY")
    var courseTypeSubclassName: String? = SPUtils.getInstance().getString("SMALL_SPECIALTY_NAME_KEY")
    /**
     * Starts at -1, below any valid list index.
     */
    var lastPos: Int = -1
    /**
     * 是否提交了
     */
    var isSubmit = false

    var exerciseChanged = MutableLiveData<Boolean>()

    var deleteChanged = MutableLiveData<Boolean>()
    fun saveUpdate(saveUpdateBean: SaveUpdateBean) {
        fire({
            client.saveupdate(saveUpdateBean)
        }, { baseModel, baseError -> })
    }

    fun userLike(
        saveUpdateBean: SaveUserLikeBean, successCallBack: (SaveUserLikeModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            // This local shadows the view model's client, so the lines below use the response.
            val client = client.userlike(saveUpdateBean)
            process(client)
            // Reached only if process returns normally; otherwise the success callback is never
            // posted.
            ThreadUtils.runOnUiThread {
                successCallBack(
                    client
                )
            }
        }, DoExerciseFragmentVMUserLikeFailedClosure(failedCallBack))
    }

    fun deleteBank(uid: String, types: Int, successCallBack: () -> Unit) {
        fire({
            val deleteBankModel = client.deleteBank(uid, types)
            process(deleteBankModel)
            // Only status "0" triggers the callback; any other status, or a failure, ends with no
            // callback.
            if (deleteBankModel.status == "0") {
                ThreadUtils.runOnUiThread(Runnable { successCallBack() })
            }
        })
    }

    fun addFlow(addFlowBean: AddFlowBean) {
        fire({
            client.addFlow(
                addFlowBean
            )
        }, { baseModel, baseError -> })
    }
}
