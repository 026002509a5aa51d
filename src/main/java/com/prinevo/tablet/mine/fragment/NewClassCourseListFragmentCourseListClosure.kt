package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.GetCourseListModel

// Default callback that ignores the loaded courses
internal object NewClassCourseListFragmentCourseListClosure : (GetCourseListModel) -> Unit {

    /**
     * The body is empty, so invoking it has no side effects at all.
     */
    override fun invoke(it: GetCourseListModel) {
    }
}
