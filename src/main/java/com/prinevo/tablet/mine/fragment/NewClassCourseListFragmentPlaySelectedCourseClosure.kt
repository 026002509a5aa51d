/*
 * Works down three lists using ids held in classCourseVM. courseId gives a course position in the
 * loaded course list, and courseChapterId a chapter in the chapter list the fragment loads for
 * that course. sectionId gives a section in that chapter's sections. Each failed lookup returns
 * early, so playback starts only when all three are found. classifyPosition is read from a shared
 * AtomicReference at each step and must be non-null then.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.GetCourseListModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// Locates the selected course, chapter and section in turn, then scrolls to the course and starts playback
internal class NewClassCourseListFragmentPlaySelectedCourseClosure(private val fragment: NewClassCourseListFragment, private val classifyPosition: AtomicReference<Int?>) : (GetCourseListModel) -> Unit {

    override fun invoke(courseModel: GetCourseListModel) {
        // Ref.IntRef holds a mutable int that the nested callbacks read after the outer scan has
        // finished.
        val coursePosition = Ref.IntRef()
        coursePosition.element = -1
        // The scan does not stop at a match, so with duplicate ids the last index wins.
        courseModel.data.forEachIndexed { index, data ->
            if (data.id == this.fragment.classCourseVM.courseId) {
                coursePosition.element = index
            }
        }
        if (coursePosition.element == -1) return
        this.fragment.courseChapterList(this.fragment.classCourseVM.courseId, classifyPosition.get()!!, coursePosition.element) { chapterModel ->
            val chapterPosition = Ref.IntRef()
            chapterPosition.element = -1
            chapterModel.data.forEachIndexed { index, data ->
                if (data.id == this@NewClassCourseListFragmentPlaySelectedCourseClosure.fragment.classCourseVM.courseChapterId) {
                    chapterPosition.element = index
                }
            }
            // Returning from the lambda label leaves only this callback, so no section request is
            // made.
            if (chapterPosition.element == -1) return@courseChapterList
            this.fragment.courseSectionList(this@NewClassCourseListFragmentPlaySelectedCourseClosure.fragment.classCourseVM.courseChapterId, classifyPosition.get()!!, coursePosition.element, chapterPosition.element) { sectionList ->
                var sectionPosition = -1
                sectionList.data.forEachIndexed { index, data ->
                    if (data.id == this@NewClassCourseListFragmentPlaySelectedCourseClosure.fragment.classCourseVM.sectionId) {
                        sectionPosition = index
                    }
                }
                if (sectionPosition == -1) return@courseSectionList
                // Scrolls the course row to the top, then passes four positions to startPlay. For
                // example, classify 0, course 2, chapter 1 and section 3 give startPlay(0, 2, 1,
                // 3).
                this@NewClassCourseListFragmentPlaySelectedCourseClosure.fragment.layoutManager.scrollToPositionWithOffset(coursePosition.element, 0)
                this@NewClassCourseListFragmentPlaySelectedCourseClosure.fragment.startPlay(classifyPosition.get()!!, coursePosition.element, chapterPosition.element, sectionPosition)
            }
        }
    }
}
