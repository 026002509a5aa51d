package com.prinevo.tablet.question.fragment

object QuestionFragmentUpdateSectionDataClosure2 : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
