/*
 * Failure callback that ignores the refresh failure; invoking it changes nothing.
 */
package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentCategoryRefreshFailedClosure : () -> Unit{
    override fun invoke() {
    }
}
