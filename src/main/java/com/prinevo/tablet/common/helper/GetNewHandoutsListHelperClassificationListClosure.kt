/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.prinevo.tablet.common.helper

object GetNewHandoutsListHelperClassificationListClosure : () -> Unit {
    override fun invoke() {
    }
}
