package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentUpdateSectionDataClosure4  : () -> Unit {
    override fun invoke() {
    }
}
