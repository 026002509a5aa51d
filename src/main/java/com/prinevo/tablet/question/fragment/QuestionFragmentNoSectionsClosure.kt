/*
 * Accepts the no-argument call and returns without changing any state.
 */
package com.prinevo.tablet.question.fragment

object QuestionFragmentNoSectionsClosure : () -> Unit {
    override fun invoke() {
        // No-op callback.
    }
}
