/*
 * Closes the fragment's loading dialog when invoked, with no other effect.
 */
package com.prinevo.tablet.question.fragment

class NewQuestionFragmentHideLoadingClosure(
    private val fragment: NewQuestionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
