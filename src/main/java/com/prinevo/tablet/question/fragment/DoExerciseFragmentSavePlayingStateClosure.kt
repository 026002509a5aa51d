/*
 * Copies the playing flag into the exercise view model each time it is reported.
 */
package com.prinevo.tablet.question.fragment

internal class DoExerciseFragmentSavePlayingStateClosure(private val fragment: DoExerciseFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.doExerciseVM.isPlaying = p1
    }
}
