/*
 * If the fragment is attached, hides its loading dialog and shows a popup of the loaded types. The
 * chosen string is stored as payRange of the temporary job-fair bean, whose holder is then
 * notified.
 */
package com.prinevo.tablet.recruit.fragment

import com.prinevo.tablet.common.model.ListTypeJobFairModel

internal class CreateOrUpdateRecruitFragmentPayRangeTypesLoadedClosure(private val fragment: CreateOrUpdateRecruitFragment) : Function1<ListTypeJobFairModel, Unit> {
    override operator fun invoke(model: ListTypeJobFairModel) {
        if (fragment.isAdded) {
            fragment.hideLoadingDialog()
            fragment.showPopup(model) { str ->
                fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.payRange = str
                fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.notifyChange()
            }
        }
    }
}
