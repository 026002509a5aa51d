/*
 * Handles the health-service login reply. A status other than "0" or an empty guid shows a toast
 * and stops. Otherwise it opens YT_URL in a web view, passing guid, userID and vip as query
 * parameters.
 */
package com.prinevo.tablet.home.fragment

import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.model.YtModel
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 健康服务登录结果：拿到guid后打开健康服务页面
 */
internal class YtModelCallback(
    private val fragment: NewHomeFragment,
) : (YtModel) -> Unit {
    override fun invoke(model: YtModel) {
        fragment.hideLoadingDialog()
        if (!fragment.isAdded) return

        if (model.status != "0" || StringUtils.isEmpty(model.data.guid)) {
            // Falls back to a fixed message when the server's message is empty.
            ToastUtils.show(if (StringUtils.isEmpty(model.message)) "健康服务暂不可用" else model.message)
            return
        }
        ActivityUtils.startActivity(
            WebViewActivity.createIntent(
                fragment.requireContext(),
                "$YT_URL?guid=${model.data.guid}&userID=${model.data.userID}&vip=${model.data.vip}",
                true,
                true
            )
        )
    }

    companion object {
        const val YT_URL = "https://health.example/index.html"
    }
}
