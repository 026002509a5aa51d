/*
 * Reacts to a gender picker choice. When the picked value differs from the current one, it shows a
 * loading dialog and sends a user-info update that carries only the company id, the token and the
 * new sex. SexUpdatedHandler receives the result.
 */
package com.prinevo.tablet.mine.fragment

import com.lxj.xpopupext.listener.CommonPickerListener
import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import com.prinevo.tablet.common.utils.AppUtil

class SettingFragmentGenderPickedClosure(val curGender: String, val fragment: SettingFragment) : CommonPickerListener {
    override fun onItemSelected(index: Int, data: String) {
        if (curGender != data) {
            fragment.showLoadingDialog()
            //更新性别
            fragment.settingVM.updateUserInfo(
                UpdateUserInfoReqBean(
                    companyId = AppUtil.initDataBean.companyId,
                    token = fragment.token,
                    sex = data
                ), SexUpdatedHandler(fragment)
            )
        }
    }

    override fun onCancel() {
    }

}
