/*
 * Copies the saved real name into the fragment's cached user model and redraws the UI, but only
 * while the fragment is still added.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean

class SettingFragmentRealNameUpdatedClosure(val fragment: SettingFragment) : Function1<UpdateUserInfoReqBean, Unit> {
    override fun invoke(bean: UpdateUserInfoReqBean) {
        if (fragment.isAdded) {
            fragment.settingVM.userSingleModel.value?.data?.realname = bean.realname.toString()
            fragment.updateUI()
        }
    }
}
