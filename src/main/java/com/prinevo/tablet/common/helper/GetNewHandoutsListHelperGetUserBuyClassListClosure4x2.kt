package com.prinevo.tablet.common.helper

class GetNewHandoutsListHelperGetUserBuyClassListClosure4x2(
    private val errorCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        errorCallBack.invoke()
    }
}
