/*
 * Receives a handout identification result. If the fragment is still attached, it opens
 * ShowFragmentActivity with the handouts fragment type; the model's content is not read.
 */
package com.prinevo.tablet.home.fragment

import com.prinevo.tablet.common.activity.ShowFragmentActivity
import com.prinevo.tablet.common.model.IdentificationModel
import com.zjy.xbase.utils.ActivityUtils

/**
 * 讲义身份校验处理器
 */
internal class HandoutsIdentificationHandler(
    private val fragment: AllLiveFragment,
) : (IdentificationModel) -> Unit {
    override fun invoke(model: IdentificationModel) {
        // A result can arrive after the fragment is detached, and requireContext would then throw,
        // so the handler stops here.
        if (!fragment.isAdded) return

        ActivityUtils.startActivity(
            ShowFragmentActivity.createIntent(fragment.requireContext(), "TYPE_HANDOUTS_FRAGMENT", false),
        )
    }
}
