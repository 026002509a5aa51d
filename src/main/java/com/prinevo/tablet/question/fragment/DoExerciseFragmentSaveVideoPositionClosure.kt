/*
 * Copies the first Long into the view model's videoViewCurPos; the second Long is not used.
 */
package com.prinevo.tablet.question.fragment

internal class DoExerciseFragmentSaveVideoPositionClosure(private val fragment: DoExerciseFragment) :
    (Long, Long) -> Unit {
    override fun invoke(p1: Long, p2: Long) {
        fragment.doExerciseVM.videoViewCurPos = p1
    }
}
