/*
 * A single shared callback that accepts a CourseSectionListModel and ignores it, doing nothing.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CourseSectionListModel

internal object ClassCourseListFragmentCourseSectionListClosure : Function1<CourseSectionListModel, Unit> {
    override fun invoke(it: CourseSectionListModel) {}
}
