package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ExistBuyCourseModel
import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

/**
 * Checks whether the user has bought courses.
 *
 * The request runs in the background; `successCallBack` receives the
 * ExistBuyCourseModel and `failedCallBack` is run on failure, both on the UI thread.
 */
class LocalVideoVM : BaseVM() {

    var existBuyCourseModel: ExistBuyCourseModel? = null
    var watchPosition = -1
    var datas = mutableListOf<CacheCourseRecord>()


    fun existBuyCourse(
        token: String,
        successCallBack: ((ExistBuyCourseModel) -> Unit),
        failedCallBack: (() -> Unit)
    ) {
        fire({
            val result: ExistBuyCourseModel = client.existBuyCourse(token)
            ThreadUtils.runOnUiThread { successCallBack(result) }
        },
            {
                ThreadUtils.runOnUiThread { failedCallBack() }
            })
    }
}
