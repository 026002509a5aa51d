/*
 * Stores the saved nickname in the fragment's cached user model and redraws the UI, while the
 * fragment is added.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.UpdateUserInfoReqBean
import org.greenrobot.eventbus.EventBus

class SettingFragmentNicknameUpdatedClosure(val fragment: SettingFragment) : Function1<UpdateUserInfoReqBean, Unit> {
    override fun invoke(bean: UpdateUserInfoReqBean) {
        if (fragment.isAdded) {
            fragment.settingVM.userSingleModel.value?.data?.nickname = bean.nickname.toString()
            fragment.updateUI()
            // Tells other EventBus subscribers that the user info changed, so they can refresh.
            EventBus.getDefault().post(BaseEventBean("UPDATE_USER_INFO_EVENT"))
        }
    }
}
