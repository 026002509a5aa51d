/*
 * Fetches one user model for a token and company ID and posts it as a one-time LiveData event. The
 * request runs inside fire with a success block and a failure block, and each of those hands its
 * caller callback to the UI thread.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.UserSingleModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class MineVM : BaseVM() {

    var userSingleModel = SingleEventMutableLiveData<UserSingleModel>()
    var funTitle = ""

    fun getData(
        token: String,
        companyId: String,
        successCallBack: () -> Unit = {},
        failedCallBack: () -> Unit = {},
    ) {
        fire({
            // The response goes through process inside apply before postValue is called, so
            // observers only receive the model after that step has run.
            userSingleModel.postValue(client.userSingle(token, companyId).apply {
                process(this)
            })
            ThreadUtils.runOnUiThread { successCallBack() }
        }, {
            ThreadUtils.runOnUiThread { failedCallBack() }
        })
    }

}
