package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// Fetches the chapter list of a course and hands it to the callback on the UI thread.
internal class ClassCourseVMCourseChapterListClosure(
    private val courseId: String,
    private val token: String,
    private val ishuawei: Int,
    private val vm: ClassCourseVM,
    private val successCallBack: (CourseChapterListModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * process(rep) runs before the UI hop, so the callback only ever sees a processed model; a
     * throw from the request or process skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val rep = BaseVM.client.courseChapterList(courseId, token, ishuawei)
        vm.process(rep)
        ThreadUtils.runOnUiThread {
            successCallBack.invoke(rep)
        }
    }
}
