/*
 * An empty callback: invoking it has no effect at all.
 */
package com.prinevo.tablet.mine.fragment

object MineFragmentReloadUserFailedClosure : () -> Unit {
    override fun invoke() {
    }
}
