/*
 * Copies the saved birthday into the fragment's cached user model and redraws the UI, but only
 * while the fragment is still added.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean

class SettingFragmentBirthdayUpdatedClosure(val fragment: SettingFragment) : Function1<UpdateUserInfoReqBean, Unit> {
    override fun invoke(bean: UpdateUserInfoReqBean) {
        if (fragment.isAdded) {
            fragment.settingVM.userSingleModel.value?.data?.birthday = bean.birthday.toString()
            fragment.updateUI()
        }
    }
}
