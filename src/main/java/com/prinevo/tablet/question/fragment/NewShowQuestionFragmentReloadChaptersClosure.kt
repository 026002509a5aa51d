/*
 * StateLayout retry callback: it ignores the layout and the tag and asks the fragment to load its
 * chapters again.
 */
package com.prinevo.tablet.question.fragment

import com.drake.statelayout.StateLayout

internal class NewShowQuestionFragmentReloadChaptersClosure(private val fragment: NewShowQuestionFragment) :
    Function2<StateLayout, Any?, Unit> {
    override fun invoke(stateLayout: StateLayout, tag: Any?) {
        fragment.getChapter()
    }
}
