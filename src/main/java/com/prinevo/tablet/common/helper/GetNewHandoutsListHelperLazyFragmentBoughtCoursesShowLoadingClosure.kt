/*
 * Shows the loading dialog of the helper's lazyFragment when invoked, provided showLoading was
 * true.
 */
package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperLazyFragmentBoughtCoursesShowLoadingClosure (private val showLoading: Boolean, private val helper: GetNewHandoutsListHelper) : Function0<Unit> {
  override operator fun invoke() {
    if (showLoading) helper.lazyFragment.showLoadingDialog() 
  }
}
