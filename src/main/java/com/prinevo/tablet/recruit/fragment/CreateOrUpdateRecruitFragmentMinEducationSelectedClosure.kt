/*
 * Writes the chosen string into minEducation of the temporary job-fair bean when one is held, then
 * calls notifyChange on its holder even if no bean is held.
 */
package com.prinevo.tablet.recruit.fragment

internal class CreateOrUpdateRecruitFragmentMinEducationSelectedClosure(private val fragment: CreateOrUpdateRecruitFragment) : (String) -> Unit {
    override fun invoke(str: String) {
        fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.minEducation = str
        fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.notifyChange()
    }
}
