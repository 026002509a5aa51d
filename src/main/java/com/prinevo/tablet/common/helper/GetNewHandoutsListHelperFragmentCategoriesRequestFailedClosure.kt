/*
 * Calls the error callback, then displays the failure's message through ToastUtils; an absent
 * message appears as null.
 */
package com.prinevo.tablet.common.helper

import com.hjq.toast.ToastUtils

/**
 * 请求失败
 */
class GetNewHandoutsListHelperFragmentCategoriesRequestFailedClosure(
    private val errorCallBack: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        errorCallBack.invoke()
        ToastUtils.show(it.message.toString())
    }
}
