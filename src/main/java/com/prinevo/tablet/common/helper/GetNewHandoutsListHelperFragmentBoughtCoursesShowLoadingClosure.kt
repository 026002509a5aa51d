/*
 * Opens the loading dialog of the helper's fragment on invocation, provided showLoading was set to
 * true.
 */
package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperFragmentBoughtCoursesShowLoadingClosure (private val showLoading: Boolean, private val helper: GetNewHandoutsListHelper) : Function0<Unit> {
  override operator fun invoke() {
    if (showLoading) helper.fragment.showLoadingDialog() 
  }
}
