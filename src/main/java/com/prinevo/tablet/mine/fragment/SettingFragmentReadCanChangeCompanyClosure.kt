/*
 * Reads the company-switch permission from the shared init data; the result may be null.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.utils.AppUtil

object SettingFragmentReadCanChangeCompanyClosure : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        return AppUtil.initDataBean.canChangeCompany
    }
}
