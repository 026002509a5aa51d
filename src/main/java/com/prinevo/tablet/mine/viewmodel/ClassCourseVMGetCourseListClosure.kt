package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.GetCourseListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// Fetches the course list; the result goes through process(rep), then successCallBack
// receives the raw model on the UI thread.
internal class ClassCourseVMGetCourseListClosure(
    private val reqData: Map<String, Any>,
    private val vm: ClassCourseVM,
    private val successCallBack: (GetCourseListModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rep = BaseVM.client.courseList(reqData)
        vm.process(rep)
        // The callback is posted only after process(rep) returns; a throw from either call skips
        // it.
        ThreadUtils.runOnUiThread {
            successCallBack.invoke(rep)
        }
    }
}
