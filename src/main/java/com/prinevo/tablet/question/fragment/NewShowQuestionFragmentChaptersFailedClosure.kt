/*
 * On a chapter-request error, ends the refresh as failed; the error state replaces the list only
 * if the adapter holds no rows.
 */
package com.prinevo.tablet.question.fragment

internal class NewShowQuestionFragmentChaptersFailedClosure(private val fragment: NewShowQuestionFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.binding.refresh.finishRefresh(false)
        if (fragment.chapterAdapter.itemCount == 0) {
            fragment.binding.slParent.showError()
        }
    }
}
