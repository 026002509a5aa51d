package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentUpdateSectionDataClosure2  : () -> Unit {
    override fun invoke() {
    }
}
