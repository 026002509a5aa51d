package com.prinevo.tablet.common.helper

/**
 * 请求失败
 */
class GetNewHandoutsListHelperGetUserBuyClassListClosure11x2(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
