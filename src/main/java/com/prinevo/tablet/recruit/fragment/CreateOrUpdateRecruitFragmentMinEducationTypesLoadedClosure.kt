/*
 * If the fragment is attached, hides its loading dialog and shows a popup of the loaded types,
 * passing CreateOrUpdateRecruitFragmentMinEducationSelectedClosure to store the choice.
 */
package com.prinevo.tablet.recruit.fragment

import com.prinevo.tablet.common.model.ListTypeJobFairModel

internal class CreateOrUpdateRecruitFragmentMinEducationTypesLoadedClosure(private val fragment: CreateOrUpdateRecruitFragment) : Function1<ListTypeJobFairModel, Unit> {
    override operator fun invoke(model: ListTypeJobFairModel) {
        if (fragment.isAdded) {
            fragment.hideLoadingDialog()
            fragment.showPopup(model, CreateOrUpdateRecruitFragmentMinEducationSelectedClosure(fragment))
        }
    }
}
