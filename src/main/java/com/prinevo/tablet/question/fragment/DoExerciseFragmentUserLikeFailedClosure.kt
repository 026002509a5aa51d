/*
 * Ignores a failed like save; invoking it has no effect.
 */
package com.prinevo.tablet.question.fragment

internal object DoExerciseFragmentUserLikeFailedClosure : () -> Unit {
    override fun invoke() {}
}
