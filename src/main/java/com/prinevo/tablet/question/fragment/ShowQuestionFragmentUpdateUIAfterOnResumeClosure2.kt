package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentUpdateUIAfterOnResumeClosure2 : () -> Unit{
    override fun invoke() {
    }
}
