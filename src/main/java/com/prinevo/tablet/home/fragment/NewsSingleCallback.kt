/*
 * Once the detail request succeeds, opens a local web view showing the fetched article content
 * under the list item's title.
 */
package com.prinevo.tablet.home.fragment

import com.prinevo.tablet.common.activity.LocalWebViewActivity
import com.prinevo.tablet.common.model.NewsListModel
import com.prinevo.tablet.common.model.NewsSingleModel
import com.zjy.xbase.utils.ActivityUtils

/**
 * 资讯详情获取成功：打开详情页
 */
internal class NewsSingleCallback(
    private val fragment: NewHomeFragment,
    private val data: NewsListModel.Data,
) : (NewsSingleModel) -> Unit {
    override fun invoke(model: NewsSingleModel) {
        // The dialog is hidden before the attached check, so it is cleared even when the fragment
        // has gone.
        fragment.hideLoadingDialog()
        if (!fragment.isAdded) return

        ActivityUtils.startActivity(
            LocalWebViewActivity.createIntent(fragment.requireContext(), data.title, model.data.content)
        )
    }
}
