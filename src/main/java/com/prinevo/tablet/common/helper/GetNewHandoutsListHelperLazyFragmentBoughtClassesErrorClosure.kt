/*
 * Passes each invocation straight through to the wrapped error callback.
 */
package com.prinevo.tablet.common.helper

/**
 * 请求失败
 */
class GetNewHandoutsListHelperLazyFragmentBoughtClassesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
