/*
 * Fetches course records one page at a time, appending each non-empty page's data to beans and
 * reporting success or failure to the caller on the UI thread.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.CourseListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class CourseRecordVM : BaseVM() {
    var page = 1
    var beans: MutableList<CourseListModel.Data> = mutableListOf()

    fun courseRecord(
        token: String,
        companyId: String,
        isspecial: Int,
        successCallBack: (model: CourseListModel) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val model: CourseListModel =
                client.courseRecord(page, token, companyId, isspecial, 1)
            process(model)
            if (model.data.isNotEmpty()) beans.addAll(model.data)

            ThreadUtils.runOnUiThread { successCallBack(model) }
            // Advances only when the request succeeds, so after a failure the next call fetches
            // the same page again.
            page++
        }, {
            ThreadUtils.runOnUiThread { failedCallBack() }
        })
    }
}
