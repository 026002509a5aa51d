package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentUpdateUIAfterOnResumeClosure4 : () -> Unit{
    override fun invoke() {
    }
}
