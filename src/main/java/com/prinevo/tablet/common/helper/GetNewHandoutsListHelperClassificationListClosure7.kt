package com.prinevo.tablet.common.helper

/**
 * 加载中
 */
class GetNewHandoutsListHelperClassificationListClosure7(
    private val showLoading: Boolean,
    private val helper: GetNewHandoutsListHelper
) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            helper.activity.showLoadingDialog()
        }
    }
}
