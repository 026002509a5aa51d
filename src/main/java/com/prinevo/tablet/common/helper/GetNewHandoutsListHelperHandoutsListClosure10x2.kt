package com.prinevo.tablet.common.helper

internal class GetNewHandoutsListHelperHandoutsListClosure10x2 (private val errorCallBack: () -> Unit) : Function0<Unit> {
  override operator fun invoke() {
    errorCallBack()
  }
}
