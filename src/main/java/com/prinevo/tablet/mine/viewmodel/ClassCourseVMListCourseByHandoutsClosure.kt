/*
 * Wraps the course handouts request as a no-argument suspend function that returns the model to
 * its caller.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.model.ListCourseByHandoutsModel
import com.prinevo.tablet.common.viewmodel.BaseVM

// Fetches the handouts list of a course.
internal class ClassCourseVMListCourseByHandoutsClosure(
    private val courseId: String,
    private val token: String,
) : suspend () -> ListCourseByHandoutsModel {
    override suspend fun invoke(): ListCourseByHandoutsModel {
        // Unlike the sibling closures, this skips vm.process and the UI-thread hop, so the model
        // goes straight back to the awaiting coroutine.
        return BaseVM.client.listCourseByHandouts(courseId, token)
    }
}
