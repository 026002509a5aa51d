/*
 * Closes the NewShowQuestionFragment loading dialog; nothing else changes.
 */
package com.prinevo.tablet.question.fragment

internal class NewShowQuestionFragmentHideLoadingClosure(private val fragment: NewShowQuestionFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
