/*
 * A single shared callback that accepts a CourseChapterListModel and ignores it, doing nothing.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CourseChapterListModel

internal object ClassCourseListFragmentCourseChapterListClosure : Function1<CourseChapterListModel, Unit> {
    override fun invoke(it: CourseChapterListModel) {}
}
