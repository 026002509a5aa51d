/*
 * Invoking it opens the loading dialog of the helper's lazyFragment, but only when showLoading is
 * true.
 */
package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperLazyFragmentCategoriesShowLoadingClosure(
    private val showLoading: Boolean,
    private val helper: GetNewHandoutsListHelper
) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            helper.lazyFragment.showLoadingDialog()
        }
    }
}
