/*
 * Ignores a failed section reload; invoking it changes nothing.
 */
package com.prinevo.tablet.question.fragment

object ShowQuestionFragmentSectionReloadFailedClosure  : () -> Unit {
    override fun invoke() {
    }
}
