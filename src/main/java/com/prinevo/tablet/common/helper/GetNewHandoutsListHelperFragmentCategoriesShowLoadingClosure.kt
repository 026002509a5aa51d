/*
 * If showLoading is true, shows the loading dialog of the helper's fragment; a false flag makes
 * each invocation do nothing.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperFragmentCategoriesShowLoadingClosure(
    private val showLoading: Boolean,
    private val helper: GetNewHandoutsListHelper
) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            helper.fragment.showLoadingDialog()
        }
    }
}
