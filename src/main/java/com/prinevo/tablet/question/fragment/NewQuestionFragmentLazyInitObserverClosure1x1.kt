package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.ListBankBannerModel

class NewQuestionFragmentLazyInitObserverClosure1x1(
    private val fragment: NewQuestionFragment
) : (ListBankBannerModel) -> Unit {
    override fun invoke(model: ListBankBannerModel) {
        fragment.questionVM.bannerData = model.data.list.toMutableList()
        fragment.setBannerAdapter(fragment.questionVM.bannerData)
    }
}
