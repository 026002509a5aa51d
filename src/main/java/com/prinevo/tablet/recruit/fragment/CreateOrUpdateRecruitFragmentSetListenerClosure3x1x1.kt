package com.prinevo.tablet.recruit.fragment

internal class CreateOrUpdateRecruitFragmentSetListenerClosure3x1x1(private val fragment: CreateOrUpdateRecruitFragment) : (String) -> Unit {
    override fun invoke(str: String) {
        fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.get()?.minEducation = str
        fragment.recruitInfoVM.tmpSaveOrUpdateJobFairBean.notifyChange()
    }
}
