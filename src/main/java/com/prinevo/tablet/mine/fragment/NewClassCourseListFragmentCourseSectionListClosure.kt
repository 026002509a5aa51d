package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CourseSectionListModel

// Default callback that ignores the loaded sections
internal object NewClassCourseListFragmentCourseSectionListClosure : (CourseSectionListModel) -> Unit {

    /**
     * Stateless object; the argument is dropped and nothing is returned or stored.
     */
    override fun invoke(it: CourseSectionListModel) {
    }
}
