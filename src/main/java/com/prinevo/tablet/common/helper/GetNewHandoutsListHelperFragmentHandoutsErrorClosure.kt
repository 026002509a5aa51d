/*
 * Simply invokes the error callback supplied at construction.
 */
package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperFragmentHandoutsErrorClosure (private val errorCallBack: () -> Unit) : Function0<Unit> {
  override operator fun invoke() {
    errorCallBack()
  }
}
