/*
 * Ignores a failed liked-section reload; calling it has no effect.
 */
package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentLikedSectionReloadFailedClosure  : () -> Unit {
    override fun invoke() {
    }
}
