/*
 * When showLoading is true, invoking it opens the loading dialog on the helper's activity;
 * otherwise it does nothing.
 */
package com.prinevo.tablet.common.helper

/**
 * 加载中
 */
class GetNewHandoutsListHelperActivityCategoriesShowLoadingClosure(
    private val showLoading: Boolean,
    private val helper: GetNewHandoutsListHelper
) : () -> Unit {
    override fun invoke() {
        if (showLoading) {
            helper.activity.showLoadingDialog()
        }
    }
}
