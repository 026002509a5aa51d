/*
 * Handles a failed request by running the error callback, then toasting the throwable's message
 * string.
 */
package com.prinevo.tablet.common.helper

import com.hjq.toast.ToastUtils

class GetNewHandoutsListHelperFragmentBoughtClassesRequestFailedClosure(
    private val errorCallBack: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        errorCallBack.invoke()
        ToastUtils.show(it.message.toString())
    }
}
