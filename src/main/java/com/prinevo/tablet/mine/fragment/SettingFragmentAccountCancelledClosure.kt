/*
 * Handles a successful account cancellation: it shows a success toast, then logs the user out
 * through the fragment.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean

class SettingFragmentAccountCancelledClosure(val fragment: SettingFragment) : Function1<UpdateUserInfoReqBean, Unit> {
    override fun invoke(result: UpdateUserInfoReqBean) {
        ToastUtils.show("操作成功")
        fragment.loginOut()
    }

}
