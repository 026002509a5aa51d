package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// Fetches the section list of a chapter and hands it to the callback on the UI thread.
internal class ClassCourseVMCourseSectionListClosure(
    private val courseChapterId: String,
    private val token: String,
    private val ishuawei: Int,
    private val vm: ClassCourseVM,
    private val successCallBack: (CourseSectionListModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rep = BaseVM.client.courseSectionList(courseChapterId, token, ishuawei)
        vm.process(rep)
        // The callback is posted only after process(rep) returns; if the request or process
        // throws, it is never posted.
        ThreadUtils.runOnUiThread {
            successCallBack.invoke(rep)
        }
    }
}
