/*
 * Wraps a loaded handouts list for the popup, keeps the course status alongside the data, and
 * publishes the result as a success state on the view model.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ListCourseByHandoutsModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.mine.bean.HandoutsListForPopupBean

// Maps the API model into the popup bean and posts it to handoutsListRequestState.
internal class ClassCourseVMHandoutsListLoadedClosure(
    private val courseStatus: Int,
    private val vm: ClassCourseVM,
) : (ListCourseByHandoutsModel) -> Unit {
    override fun invoke(it: ListCourseByHandoutsModel) {
        val model = HandoutsListForPopupBean(it.data, courseStatus)
        // Count, status and message are copied by hand because the bean's constructor takes only
        // the data list and the course status.
        model.count = it.count
        model.status = it.status
        model.message = it.message
        vm.handoutsListRequestState.value = RequestState.Success(model)
    }
}
