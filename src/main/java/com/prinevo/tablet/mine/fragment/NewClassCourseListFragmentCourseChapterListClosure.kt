package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CourseChapterListModel

// Default callback that ignores the loaded chapters
internal object NewClassCourseListFragmentCourseChapterListClosure : (CourseChapterListModel) -> Unit {

    /**
     * Holds no state, so this one instance can be shared across every caller.
     */
    override fun invoke(it: CourseChapterListModel) {
    }
}
