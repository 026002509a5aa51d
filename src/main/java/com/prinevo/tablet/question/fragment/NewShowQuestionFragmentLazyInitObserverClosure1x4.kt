package com.prinevo.tablet.question.fragment

internal class NewShowQuestionFragmentLazyInitObserverClosure1x4(private val fragment: NewShowQuestionFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
