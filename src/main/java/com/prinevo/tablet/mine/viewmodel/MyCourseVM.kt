/*
 * Loads the user's purchased courses into a reusable list that is handed to a callback, and
 * separately fetches watch time into a one-time LiveData event. Both requests run through fire
 * with a success block and a failure block, and caller callbacks are switched onto the UI thread.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.CourseListModel
import com.prinevo.tablet.common.model.WatchTimeModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class MyCourseVM : BaseVM() {

    var lastCompanyId = ""
    /**
     * Cleared and refilled on each successful purchased-course load. The callback receives this
     * same list object, so a later load changes what earlier callers hold.
     */
    var beans: MutableList<CourseListModel.Data> = mutableListOf()
    var watchTimeModel = SingleEventMutableLiveData<WatchTimeModel>()

    /**
     * 获取已购课程
     */
    fun userBuyCourseSelect(
        token: String,
        companyId: String,
        successCallBack: (datas: List<CourseListModel.Data>) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            client.userBuyCourseSelect(token, companyId, 1).apply {
                process(this)
                beans.clear()
                beans.addAll(data)
                ThreadUtils.runOnUiThread { successCallBack(beans) }
            }
        }, {
            ThreadUtils.runOnUiThread { failedCallBack() }
        })
    }

    fun getWatchTime(token: String) {
        fire({
            watchTimeModel.postValue(client.getWatchTime(token).apply {
                process(this)
            })
        }, {

        })
    }

}
