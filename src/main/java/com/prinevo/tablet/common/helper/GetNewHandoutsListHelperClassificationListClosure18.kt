package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperClassificationListClosure18(
    private val showLoading: Boolean,
    private val helper: GetNewHandoutsListHelper
) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            helper.lazyFragment.showLoadingDialog()
        }
    }
}
