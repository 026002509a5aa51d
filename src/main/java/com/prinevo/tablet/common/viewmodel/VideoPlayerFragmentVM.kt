/*
 * Keeps per-screen state for a video player and issues client requests inside fire blocks.
 * easyLike passes the processed result back on the UI thread, singleVideoFlow publishes its
 * response through singleVideoFlowModel, and updateBrowseNumber and addFlow ignore their
 * responses.
 */
package com.prinevo.tablet.common.viewmodel

import com.prinevo.tablet.common.bean.AddFlowBean
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.BaseModel
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.ThreadUtils

class VideoPlayerFragmentVM : BaseVM() {
    var reallyWatchTime = 0L
    /**是否是竖屏*/
    var lastIsPortrait = ScreenUtils.isPortrait()
    var videoBeans = mutableListOf<BaseVideoBean>()
    /**是否展示了无法观看弹窗*/
    var isShowWarning = false
    var listKnowledgeCategoryBean = mutableListOf<ListKnowledgeCategoryBean>()
    var singleVideoFlowModel = SingleEventMutableLiveData<BaseModel>()
    var isOnResume = false

    fun easyLike(
        token: String,
        id: String,
        callBack: (BaseModel) -> Unit
    ) =
        fire {
            val model = client.easyLike(token, id)
            process(model)
            // The callback runs on the UI thread, and only after process(model) has finished.
            ThreadUtils.runOnUiThread {
                callBack(model)
            }
        }

    fun singleVideoFlow(
        token: String,
        companyId: String,
        isyixue: String,
        courseTypeName: String,
        courseTypeSubclassName: String
    ) =
        fire({
            // postValue is the LiveData call that can be made from any thread, so the response
            // reaches observers wherever the fire block runs.
            singleVideoFlowModel.postValue(client.singleVideoFlow(
                token,
                isyixue,
                companyId,
                courseTypeName,
                courseTypeSubclassName
            ))
        }, {
        })

    fun updateBrowseNumber(
        token: String,
        id: String
    ) =
        fire {
            // The server response is discarded.
            client.updateBrowseNumber(token, id)
        }

    fun addFlow(addFlowBean: AddFlowBean) =
        fire({
            client.addFlow(addFlowBean)
        }, { })
}
