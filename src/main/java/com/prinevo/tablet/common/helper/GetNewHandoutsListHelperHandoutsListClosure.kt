/*
 * Stateless singleton implementing () -> Unit; invoke performs no work.
 */
package com.prinevo.tablet.common.helper

object GetNewHandoutsListHelperHandoutsListClosure : () -> Unit {
    override fun invoke() {
    }
}
