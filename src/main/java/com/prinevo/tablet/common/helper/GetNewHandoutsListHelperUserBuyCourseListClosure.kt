/*
 * Singleton zero-argument function object whose invocation has no effect and returns Unit.
 */
package com.prinevo.tablet.common.helper

internal object GetNewHandoutsListHelperUserBuyCourseListClosure : Function0<Unit> {
  override operator fun invoke() { }
}
