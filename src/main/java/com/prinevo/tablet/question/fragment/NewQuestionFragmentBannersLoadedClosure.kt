/*
 * On a banner response, copies the list into a new mutable list in the view model, then passes
 * that stored list to the fragment's banner setup.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.ListBankBannerModel

class NewQuestionFragmentBannersLoadedClosure(
    private val fragment: NewQuestionFragment
) : (ListBankBannerModel) -> Unit {
    override fun invoke(model: ListBankBannerModel) {
        fragment.questionVM.bannerData = model.data.list.toMutableList()
        fragment.setBannerAdapter(fragment.questionVM.bannerData)
    }
}
