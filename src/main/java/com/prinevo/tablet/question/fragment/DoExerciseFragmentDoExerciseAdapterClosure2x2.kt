package com.prinevo.tablet.question.fragment

internal class DoExerciseFragmentDoExerciseAdapterClosure2x2(private val fragment: DoExerciseFragment) :
    (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
        fragment.doExerciseVM.videoViewCurPos = p1
    }
}
