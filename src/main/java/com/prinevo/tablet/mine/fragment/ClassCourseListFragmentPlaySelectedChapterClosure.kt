/*
 * Runs once a course's chapter list has arrived. It matches the courseChapterId stored in
 * classCourseVM against the chapters, asks the fragment for that chapter's sections, and matches
 * the stored sectionId against those. The course position is read from the shared AtomicReference
 * each time it is needed and must be non-null by then, or the !! throws.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Finds the chapter currently selected in the view model, then loads its sections
 * and starts playing the matching section.
 */
internal class ClassCourseListFragmentPlaySelectedChapterClosure(private val fragment: ClassCourseListFragment, private val coursePosition: AtomicReference<Int?>) : Function1<CourseChapterListModel, Unit> {
    override fun invoke(chapterList: CourseChapterListModel) {
        var playChapterPosition = -1
        // The scan continues after a match, so with duplicate ids the last index wins; -1 remains
        // when nothing matches, and then no section request is made.
        chapterList.data.forEachIndexed { index, chapter ->
            if (chapter.id == fragment.classCourseVM.courseChapterId) {
                playChapterPosition = index
            }
        }
        if (playChapterPosition != -1) {
            fragment.courseSectionList(
                fragment.classCourseVM.courseChapterId,
                coursePosition.get()!!,
                playChapterPosition,
                { sectionList: CourseSectionListModel ->
                    var playSectionPosition = -1
                    // The same last-match rule applies, and an unmatched sectionId means no scroll
                    // and no playback.
                    sectionList.data.forEachIndexed { index, section ->
                        if (section.id == fragment.classCourseVM.sectionId) {
                            playSectionPosition = index
                        }
                    }
                    if (playSectionPosition != -1) {
                        // Puts the course row at the top of the list with no offset before
                        // playback starts.
                        fragment.layoutManager.scrollToPositionWithOffset(coursePosition.get()!!, 0)
                        fragment.startPlay(coursePosition.get()!!, playChapterPosition, playSectionPosition)
                    }
                }
            )
        }
    }
}
