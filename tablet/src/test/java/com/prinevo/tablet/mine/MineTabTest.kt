/*
 * Runs the mine tab under Robolectric, landscape by default and portrait in one test. Each test
 * logs in through Mine, hosts the tab by its route, clicks a menu item and waits for the texts
 * that item should show. The user on screen has to match the user the login returned.
 */
package com.prinevo.tablet.mine

import com.prinevo.tablet.AppTest
import com.prinevo.tablet.Robo
import com.prinevo.tablet.common.activity.ShowFragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mine tab shows the logged-in user; its items open in the side pane (landscape) or in ShowFragmentActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MineTabTest : AppTest() {
    @Test
    fun showsTheUserFromTheServerAndOpensItemsBesideTheMenu() {
        val user = Mine.login()
        val a = Mine.tab("/mine/fragment/MineFragment")
        // The nickname comes from the JSON object that Mine.login() returned, so the header has to
        // show the same user the server sent.
        Mine.waitFor(a, user["nickname"].asString, "当前版本号：1.0.0", "请选择左侧功能")
        Mine.click(a, R.id.mbMyLike)
        Mine.waitFor(a, "我的喜欢", "暂无数据")
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    fun inPortraitAnItemOpensItsOwnScreen() {
        Mine.login()
        val a = Mine.tab("/mine/fragment/MineFragment")
        Mine.click(a, R.id.mbLocalVideo)
        // In portrait the item does not fill a pane beside the menu. It starts a
        // ShowFragmentActivity, which Mine.next picks up before the test waits on it.
        val screen = Mine.next(a, ShowFragmentActivity::class.java)
        Mine.waitFor(screen, "我的缓存", "暂无数据")
        println("screen: " + Robo.screen(screen))
    }
}
