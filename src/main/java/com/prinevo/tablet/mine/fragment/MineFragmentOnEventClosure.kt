/*
 * Stateless singleton function object; invoking it does nothing and returns Unit.
 */
package com.prinevo.tablet.mine.fragment

object MineFragmentOnEventClosure : () -> Unit {
    override fun invoke() {
    }
}
