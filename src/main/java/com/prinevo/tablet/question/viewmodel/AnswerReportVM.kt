/*
 * Requests the single-rank answer report for a token and hands the result both to caller
 * callbacks, run on the UI thread, and to a single-event LiveData.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.SingleRankModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class AnswerReportVM : BaseVM() {
    var popupIsShow=false
    //答题报告
    var singleRankModel = SingleEventMutableLiveData<SingleRankModel>()
    fun singleRank(
        token: String,
        successCallBack: (SingleRankModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire(
            {
                val model = client.singlerank(token)
                process(model)
                ThreadUtils.runOnUiThread {
                    successCallBack(model)
                }
                // Posted after the success callback is queued; on failure only failedCallBack runs
                // and nothing is posted.
                singleRankModel.postValue(model)
            }, { _, _ ->
                ThreadUtils.runOnUiThread {
                    failedCallBack()
                }
            }
        )
    }
}
