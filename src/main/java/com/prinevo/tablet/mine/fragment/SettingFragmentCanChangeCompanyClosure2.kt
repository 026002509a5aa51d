package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.utils.AppUtil

object SettingFragmentCanChangeCompanyClosure2 : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return AppUtil.initDataBean.canChangeCompany
    }
}
