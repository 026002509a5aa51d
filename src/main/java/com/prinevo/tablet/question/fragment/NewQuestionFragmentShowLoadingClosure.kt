/*
 * Opens the fragment's loading dialog when invoked, with no other effect.
 */
package com.prinevo.tablet.question.fragment

class NewQuestionFragmentShowLoadingClosure(
    private val fragment: NewQuestionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoadingDialog()
    }
}
