package com.prinevo.tablet.question.fragment

class NewQuestionFragmentLazyInitObserverClosure2x3(
    private val fragment: NewQuestionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
