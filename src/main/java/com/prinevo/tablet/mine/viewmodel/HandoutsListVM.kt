/*
 * Fetches the classes that have handouts through the shared client, runs process on the result,
 * then hands it to the success callback on the UI thread. The second block given to fire runs the
 * failure callback, also on the UI thread.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ListClassByHandoutsModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

/**
 * Loads the classes with handouts and reports the result on the UI thread.
 */
class HandoutsListVM : BaseVM() {

    var processHandoutsType: Int = -1

    var datas = mutableListOf<ListClassByHandoutsModel.Data>()

    fun listClassByHandouts(
        token: String, successCallBack: ((ListClassByHandoutsModel) -> Unit),
        failedCallBack: (() -> Unit)
    ) {
        fire({
            val result: ListClassByHandoutsModel = client.listClassByHandouts(token)
            process(result)
            // The callback is queued only after process has returned for this same result.
            ThreadUtils.runOnUiThread { successCallBack(result) }
        },
            {
                ThreadUtils.runOnUiThread { failedCallBack() }
            })
    }
}
