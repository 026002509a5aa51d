/*
 * Fetches the user and then the poster through client, one after the other, and hands both models
 * to the caller on the UI thread, or calls the failure callback instead.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.model.GetPosterModel
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class ExerciseEvaluationVM : BaseVM() {

    //获取用户信息和海报
    fun getPosterData(
        token: String,
        companyId: String,
        successCallBack: (getUserModel: GetUserModel, getPosterModel: GetPosterModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val getUserModel = client.getUser(token,companyId)
            process(getUserModel)
            val getPosterModel = client.getPoster(token, companyId, "app")
            process(getPosterModel)
            ThreadUtils.runOnUiThread {
                // Success needs both statuses equal to "0"; if either differs, neither model is
                // passed on and only failedCallBack runs.
                if(getUserModel.status == "0" && getPosterModel.status == "0")
                    successCallBack.invoke(getUserModel, getPosterModel)
                else
                    failedCallBack.invoke()
            }
        }, {
            // The error block also switches to the UI thread, so either callback runs there.
            ThreadUtils.runOnUiThread {
                failedCallBack.invoke()
            }
        })
    }
}
