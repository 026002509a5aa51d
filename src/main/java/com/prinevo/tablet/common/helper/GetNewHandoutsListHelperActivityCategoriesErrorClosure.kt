/*
 * Delegates directly to the error callback given at construction.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperActivityCategoriesErrorClosure(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
