/*
 * Ignores a failed liked-category refresh; calling it has no effect.
 */
package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentLikedCategoryRefreshFailedClosure : () -> Unit{
    override fun invoke() {
    }
}
