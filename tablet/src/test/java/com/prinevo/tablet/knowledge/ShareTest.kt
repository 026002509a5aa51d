/*
 * Shares the first knowledge video to a WeChat friend and checks the server's view count for kv1
 * went up by one. It also checks the share popup closed afterwards.
 */
package com.prinevo.tablet.knowledge

import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.R
import com.prinevo.tablet.mine.Mine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sharing a short video: ShareTypePopup hands it to the WeChat SDK, which answers without WeChat installed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ShareTest : AppTest() {
    private fun views() = Mine.call("api/knowledgeVideo/list?token=" + Mine.token()).getAsJsonArray("data")
        .map { it.asJsonObject }.single { it["id"].asString == "kv1" }["watchNumber"].asInt

    @Test
    fun sharingAVideoToAFriendGoesToWeChatAndCountsTheView() {
        Mine.login()
        val k = Mine.tab("/knowledge/fragment/KnowLedgeFragment")
        Mine.waitFor(k, "资金时间价值三分钟讲透")
        Mine.click(k, R.id.ivShare)
        Mine.waitFor(k, "微信好友", "朋友圈")
        // The count is read after the popup opens and before the share, so the +1 below comes from
        // the share itself.
        val before = views()
        Mine.click(k, R.id.tvShareToFriends)
        Robo.waitUntil("the view counted") { Mine.settle(); views() == before + 1 }
        // The popup's WeChat text must disappear once the share is answered.
        Robo.waitUntil("the popup to close") { Mine.settle(); !Mine.shows(k, "微信好友") }
    }
}
