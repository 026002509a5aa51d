/*
 * Each invocation delegates to the error callback passed in at construction.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperLazyFragmentCategoriesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
