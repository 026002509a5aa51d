/*
 * Invoking this class runs the supplied error callback and nothing else.
 */
package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperLazyFragmentBoughtCoursesErrorClosure (private val errorCallBack: () -> Unit) : Function0<Unit> {
  override operator fun invoke() {
    errorCallBack()
  }
}
