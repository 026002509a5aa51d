/*
 * Shared no-op function object; calling it has no effect whatsoever.
 */
package com.prinevo.tablet.common.helper

object GetNewHandoutsListHelperGetUserBuyClassListClosure : () -> Unit {
    override fun invoke() {
    }
}
