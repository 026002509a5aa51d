/*
 * Shows a loading dialog, then asks the view model to switch to the chosen company, passing the
 * last login phone stored in preferences.
 */
package com.prinevo.tablet.mine.fragment

import com.prinevo.tablet.common.model.CompanyUserModel

class SettingFragmentSwitchCompanyClosure(val fragment: SettingFragment) : Function1<CompanyUserModel.Data, Unit> {
    override fun invoke(bean: CompanyUserModel.Data) {
        fragment.showLoadingDialog()
        fragment.settingVM.checkedCompany(bean.companyId, fragment.sp.getString("LAST_LOGIN_PHONE_KEY"))
    }
}
