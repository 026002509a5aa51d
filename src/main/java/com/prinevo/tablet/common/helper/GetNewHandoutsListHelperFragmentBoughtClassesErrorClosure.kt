/*
 * Forwards each invocation to the error callback it was built with.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperFragmentBoughtClassesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
