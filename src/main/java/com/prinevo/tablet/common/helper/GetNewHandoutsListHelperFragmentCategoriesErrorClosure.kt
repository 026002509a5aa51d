/*
 * Invoking it runs the error callback and nothing more.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperFragmentCategoriesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
