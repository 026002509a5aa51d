/*
 * Shows the loading dialog of the helper's activity when invoked, but only if showLoading was
 * true.
 */
package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperActivityBoughtCoursesShowLoadingClosure (private val showLoading: Boolean, private val helper: GetNewHandoutsListHelper) : Function0<Unit> {
  override operator fun invoke() {
    if (showLoading) helper.activity.showLoadingDialog() 
  }
}
