/*
 * Calls the error callback, then toasts the message of the failure's throwable.
 */
package com.prinevo.tablet.common.helper

import com.hjq.toast.ToastUtils

internal class GetNewHandoutsListHelperActivityHandoutsRequestFailedClosure (private val errorCallBack: () -> Unit) : Function1<Throwable, Unit> {
  override operator fun invoke(it: Throwable) {
    errorCallBack()
    ToastUtils.show(it.message.toString())
  }
}
