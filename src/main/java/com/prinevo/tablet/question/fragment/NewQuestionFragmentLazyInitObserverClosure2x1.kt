package com.prinevo.tablet.question.fragment

class NewQuestionFragmentLazyInitObserverClosure2x1(
    private val fragment: NewQuestionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoadingDialog()
    }
}
