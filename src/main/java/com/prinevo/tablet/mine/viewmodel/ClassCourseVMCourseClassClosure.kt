package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import kotlinx.coroutines.CoroutineScope

// Fetches the course class data, stores it on the view model and signals success on the UI thread.
internal class ClassCourseVMCourseClassClosure(
    private val classId: String,
    private val token: String,
    private val address: String,
    private val ishuawei: Int,
    private val vm: ClassCourseVM,
    private val successCallBack: (CourseClassModel) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rep = BaseVM.client.courseClass(classId, token, address, ishuawei, 1)
        vm.process(rep)
        // Nothing is posted if the request or process throws, so the flag is left unchanged.
        ThreadUtils.runOnUiThread {
            // The model is stored before the callback and the success flag, so code reacting to
            // either can already read courseClassModel.
            vm.courseClassModel = rep
            successCallBack.invoke(rep)
            vm.courseClassModelSuccess.value = true
        }
    }
}
