/*
 * Runs the supplied error callback when invoked and adds nothing else.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperActivityBoughtClassesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
