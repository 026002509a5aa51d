/*
 * When the fragment is attached, hides the loading dialog and opens a popup of the loaded types;
 * the chosen string becomes jobYear of the temporary job-seeker bean, whose holder is then
 * notified.
 */
package com.prinevo.tablet.recruit.fragment

import com.prinevo.tablet.common.model.ListTypeJobFairModel

internal class CreateOrUpdateApplyingForJobsFragmentJobYearTypesLoadedClosure(private val fragment: CreateOrUpdateApplyingForJobsFragment) :
    (ListTypeJobFairModel) -> Unit {

    override fun invoke(model: ListTypeJobFairModel) {

        if (!fragment.isAdded) {
            return
        }

        fragment.hideLoadingDialog()
        fragment.showPopup(model) { str ->
            fragment.applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.get()?.jobYear = str

            fragment.applyingForJobsInfoVM.tmpSaveOrUpdateJobSeekerBean.notifyChange()//  触发视图重新地刷新
        }
    }
}
